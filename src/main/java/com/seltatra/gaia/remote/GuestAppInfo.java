package com.seltatra.gaia.remote;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.seltatra.gaia.os.GaiaPaths;
import com.seltatra.gaia.os.GaiaUserHandle;

import java.util.Arrays;

/**
 * A package installed in gaia, and the virtual users it is installed for.
 */
public class GuestAppInfo implements Parcelable {
    public String packageName;

    public String apkPath;

    public String[] splitCodePaths;

    public int[] vuserIds;

    public ApplicationInfo applicationInfo;

    public GuestAppInfo(String packageName, String apkPath, String[] splitCodePaths, int[] vuserIds,
                        ApplicationInfo applicationInfo) {
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.splitCodePaths = splitCodePaths;
        this.vuserIds = vuserIds;
        this.applicationInfo = applicationInfo;
    }

    public ApkInfo getApkInfo() {
        return new ApkInfo(packageName, apkPath, splitCodePaths != null && splitCodePaths.length > 0);
    }

    /**
     * The package's ApplicationInfo as one virtual uid sees it: that uid, and that user's data folder.
     */
    public ApplicationInfo getApplicationInfo(int vuid) {
        ApplicationInfo info = new ApplicationInfo(applicationInfo);
        info.uid = vuid;
        info.dataDir = GaiaPaths.getUserDataDir(GaiaUserHandle.getVuserId(vuid), packageName).getPath();
        return info;
    }

    @Override
    public String toString() {
        return "GuestAppInfo(" + packageName + ", users " + Arrays.toString(vuserIds) + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(apkPath);
        dest.writeStringArray(splitCodePaths);
        dest.writeIntArray(vuserIds);
        dest.writeParcelable(applicationInfo, flags);
    }

    protected GuestAppInfo(Parcel in) {
        packageName = in.readString();
        apkPath = in.readString();
        splitCodePaths = in.createStringArray();
        vuserIds = in.createIntArray();
        applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
    }

    public static final Creator<GuestAppInfo> CREATOR = new Creator<GuestAppInfo>() {
        @Override
        public GuestAppInfo createFromParcel(Parcel source) {
            return new GuestAppInfo(source);
        }

        @Override
        public GuestAppInfo[] newArray(int size) {
            return new GuestAppInfo[size];
        }
    };
}
