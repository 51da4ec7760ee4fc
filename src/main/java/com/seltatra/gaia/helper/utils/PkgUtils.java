package com.seltatra.gaia.helper.utils;

import android.content.pm.ApplicationInfo;

/**
 * Facts about packages.
 */
public class PkgUtils {

    public static String getApkPath(ApplicationInfo info) {
        return info.publicSourceDir != null ? info.publicSourceDir : info.sourceDir;
    }

    public static String getLibraryPath(ApplicationInfo info, String abi) {
        return info.nativeLibraryDir;
    }

    public static String[] getSplitCodePaths(ApplicationInfo info) {
        return info.splitPublicSourceDirs != null ? info.splitPublicSourceDirs : info.splitSourceDirs;
    }
}
