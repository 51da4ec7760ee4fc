package com.seltatra.gaia.remote;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import base.common.core.util.BitmapUtils;

import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.naked.metadata.android.content.res.AssetManagerCAG;

/**
 * A package's APK files, and the label and icon they hold.
 */
public class ApkInfo implements Parcelable {
    public String pkgName;

    public String apkPath;

    /** The package also has split APKs. */
    public boolean splitApk;

    private transient String name;

    private transient Bitmap icon;

    public ApkInfo(String pkgName, String apkPath, boolean splitApk) {
        this.pkgName = pkgName;
        this.apkPath = apkPath;
        this.splitApk = splitApk;
    }

    /**
     * The app's label, read from its APK; the package name when the APK can't be read.
     */
    public synchronized String getName() {
        if (name == null) {
            load();
        }
        return name;
    }

    /**
     * The app's icon, read from its APK; null when the APK can't be read.
     */
    public synchronized Bitmap getIcon() {
        if (name == null) {
            load();
        }
        return icon;
    }

    private void load() {
        name = pkgName;
        PackageManager pm = ClientCore.getInstance().getContext().getPackageManager();
        PackageInfo archive = apkPath == null ? null : pm.getPackageArchiveInfo(apkPath, 0);
        if (archive == null) {
            return;
        }
        ApplicationInfo appInfo = archive.applicationInfo;
        Resources resources = loadResources();
        if (resources == null) {
            return;
        }
        try {
            if (appInfo.labelRes != 0) {
                name = resources.getText(appInfo.labelRes).toString();
            } else if (appInfo.nonLocalizedLabel != null) {
                name = appInfo.nonLocalizedLabel.toString();
            }
            if (appInfo.icon != 0) {
                Drawable drawable = resources.getDrawable(appInfo.icon, null);
                icon = BitmapUtils.toBitmap(drawable);
            }
        } catch (Resources.NotFoundException ignored) {
            // a label or icon the APK doesn't hold: keep what was found
        }
    }

    private Resources loadResources() {
        AssetManager assets = AssetManagerCAG.G.ctor().newInstance();
        if (assets == null) {
            return null;
        }
        AssetManagerCAG.G.addAssetPath().call(assets, apkPath);
        Resources host = ClientCore.getInstance().getContext().getResources();
        return new Resources(assets, host.getDisplayMetrics(), host.getConfiguration());
    }

    @Override
    public String toString() {
        return "ApkInfo(" + pkgName + ", " + apkPath + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkgName);
        dest.writeString(apkPath);
        dest.writeInt(splitApk ? 1 : 0);
    }

    protected ApkInfo(Parcel in) {
        pkgName = in.readString();
        apkPath = in.readString();
        splitApk = in.readInt() != 0;
    }

    public static final Creator<ApkInfo> CREATOR = new Creator<ApkInfo>() {
        @Override
        public ApkInfo createFromParcel(Parcel source) {
            return new ApkInfo(source);
        }

        @Override
        public ApkInfo[] newArray(int size) {
            return new ApkInfo[size];
        }
    };
}
