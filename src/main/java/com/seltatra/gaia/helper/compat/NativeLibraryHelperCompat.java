package com.seltatra.gaia.helper.compat;

import java.util.Arrays;
import java.util.List;

/**
 * Tells the bitness of native ABIs.
 */
public class NativeLibraryHelperCompat {

    private static final List<String> ABIS_64 = Arrays.asList("arm64-v8a", "x86_64", "mips64");
    private static final List<String> ABIS_32 = Arrays.asList("armeabi", "armeabi-v7a", "x86", "mips");

    public static boolean is64BitAbi(String abi) {
        return abi != null && ABIS_64.contains(abi);
    }

    public static boolean is32BitAbi(String abi) {
        return abi != null && ABIS_32.contains(abi);
    }
}
