package com.seltatra.gaia.helper.utils;

import android.content.pm.ApplicationInfo;

import com.seltatra.gaia.BuildConfig;
import com.seltatra.gaia.GaiaConfig;

/**
 * Facts about packages.
 */
public class PkgUtils {

    public static boolean isSystemApp(ApplicationInfo info) {
        return info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static String getApkPath(ApplicationInfo info) {
        return info.publicSourceDir != null ? info.publicSourceDir : info.sourceDir;
    }

    public static String getLibraryPath(ApplicationInfo info, String abi) {
        return info.nativeLibraryDir;
    }

    public static String[] getSplitCodePaths(ApplicationInfo info) {
        return info.splitPublicSourceDirs != null ? info.splitPublicSourceDirs : info.splitSourceDirs;
    }

    /**
     * Whether the user sees the package among the hidden apps: any but the app itself and its helper apps.
     */
    public static boolean isUserVisible(String packageName) {
        return packageName != null && !packageName.equals(BuildConfig.VAULT_APPLICATION_ID)
                && !packageName.startsWith(BuildConfig.VAULT_APPLICATION_ID + ".");
    }

    /**
     * Whether a device app may be started for a guest: any but the app itself and its helper apps.
     */
    public static boolean isValidApp(ApplicationInfo info) {
        return info != null && !GaiaConfig.isHostPackage(info.packageName);
    }
}
