package com.seltatra.gaia;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Google's service packages, which can't run inside gaia.
 */
public class GmsSupport {

    private static final Set<String> GMS_PACKAGES = new HashSet<>(Arrays.asList(
            "com.google.android.gms",
            "com.google.android.gsf",
            "com.google.android.gsf.login",
            "com.android.vending",
            "com.google.android.backuptransport"));

    public static boolean isGmsPackage(String packageName) {
        return GMS_PACKAGES.contains(packageName);
    }
}
