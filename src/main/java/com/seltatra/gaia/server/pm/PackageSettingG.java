package com.seltatra.gaia.server.pm;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.seltatra.gaia.helper.interfaces.ParcelableG;
import com.seltatra.gaia.os.GaiaPaths;

/**
 * What gaia keeps of an installed package: where its code lies, its app id, and its state per virtual user.
 * The user states are stored apart, in the package's {@link UserStore}.
 */
public class PackageSettingG implements Parcelable {

    public String packageName;

    public int appId;

    /** Runs the device's own APK in place instead of a copy. */
    public boolean useSystem;

    /** The device's install of the package, when there is one. Not stored. */
    public transient PackageInfo pkgInfoInSystem;

    /** The APK the package was installed from. */
    public String srcPath;

    public String apkPath;

    public String libPath;

    public String appPath;

    public String primaryAbi;

    public String[] splitCodePaths;

    public String[] dexFilePaths;

    public boolean launchable;

    public boolean installedInMirror;

    public long firstInstallTime;

    public long lastUpdateTime;

    public transient SparseArray<PackageUserStateG> userStateMap = new SparseArray<>();

    public PackageSettingG(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The state of one user; a new, not installed one when the user has none yet.
     */
    /**
     * Whether the receiver is enabled for the user, as the package manager finds components.
     */
    public static boolean isEnabledLPr(PackageParserG.ReceiverComponent receiver, int flags, int userId) {
        PackageG pkg = PackageManagerService.get().getPackage(receiver.info.packageName);
        return pkg != null && PackageManagerService.isEnabled(pkg, receiver.info, flags, userId);
    }

    public PackageUserStateG getUserState(int vuserId) {
        PackageUserStateG state = userStateMap.get(vuserId);
        if (state == null) {
            state = new PackageUserStateG();
            userStateMap.put(vuserId, state);
        }
        return state;
    }

    public boolean isInstalledInMirror() {
        return installedInMirror;
    }

    /**
     * A copied APK that lies outside gaia's folder for the package must be moved there first.
     */
    public boolean isNeedMigrate() {
        return !useSystem && apkPath != null
                && !apkPath.startsWith(GaiaPaths.getPackageDir(packageName).getPath());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageSettingG && packageName.equals(((PackageSettingG) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public String toString() {
        return "PackageSettingG(" + packageName + ", appId=" + appId + ", apk=" + apkPath + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(appId);
        dest.writeInt(useSystem ? 1 : 0);
        dest.writeString(srcPath);
        dest.writeString(apkPath);
        dest.writeString(libPath);
        dest.writeString(appPath);
        dest.writeString(primaryAbi);
        dest.writeStringArray(splitCodePaths);
        dest.writeStringArray(dexFilePaths);
        dest.writeInt(launchable ? 1 : 0);
        dest.writeInt(installedInMirror ? 1 : 0);
        dest.writeLong(firstInstallTime);
        dest.writeLong(lastUpdateTime);
    }

    protected PackageSettingG(Parcel in, int version) {
        packageName = in.readString();
        appId = in.readInt();
        useSystem = in.readInt() != 0;
        srcPath = in.readString();
        apkPath = in.readString();
        libPath = in.readString();
        appPath = in.readString();
        primaryAbi = in.readString();
        splitCodePaths = in.createStringArray();
        dexFilePaths = in.createStringArray();
        launchable = in.readInt() != 0;
        installedInMirror = in.readInt() != 0;
        firstInstallTime = in.readLong();
        lastUpdateTime = in.readLong();
    }

    public static final ParcelableG.ParcelableCreator<PackageSettingG> CREATOR =
            new ParcelableG.ParcelableCreator<PackageSettingG>() {
                @Override
                public PackageSettingG createFromParcel(Parcel in, int version) {
                    return new PackageSettingG(in, version);
                }

                @Override
                public PackageSettingG createFromParcel(Parcel in) {
                    return new PackageSettingG(in, Integer.MAX_VALUE);
                }

                @Override
                public PackageSettingG[] newArray(int size) {
                    return new PackageSettingG[size];
                }
            };
}
