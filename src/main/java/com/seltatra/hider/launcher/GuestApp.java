/*
 * Extends a package-and-user key with the APK path and split flag of an installed package, and can
 * turn them back into an ApkInfo.
 */
package com.seltatra.hider.launcher;

import com.seltatra.gaia.remote.ApkInfo;

/**
 * Equality and hash come only from PkgUser, so two instances with the same package and user are
 * equal whatever their APK path.
 */
public class GuestApp extends PkgUser {
    private final String apkPath;
    private final boolean splitApk;

    public GuestApp(ApkInfo apkInfo, int userId) {
        super(apkInfo.pkgName, userId);
        this.apkPath = apkInfo.apkPath;
        this.splitApk = apkInfo.splitApk;
    }
    /**
     * An instance built from a bare identity has a null path and split set to false, so its
     * toApkInfo result carries no path; toKey does the same.
     */
    public static GuestApp fromPackageIdentity(PkgUser pkgId) {
        return new GuestApp(pkgId);
    }

    private GuestApp(PkgUser pkgUser) {
        super(pkgUser.getPackageName(), pkgUser.getUserId());
        this.apkPath = null;
        this.splitApk = false;
    }

    public static GuestApp toKey(PkgUser pkgId) {
        return fromPackageIdentity(pkgId);
    }

    public ApkInfo getApkInfo() {
        return toApkInfo();
    }

    public ApkInfo toApkInfo() {
        return new ApkInfo(this.getPackageName(), apkPath, splitApk);
    }
}
