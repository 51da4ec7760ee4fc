package com.seltatra.gaia;

import android.Manifest;

/**
 * Gaia's fixed values.
 */
public class GaiaConstants {

    /** The runtime permissions the host asks for so that hidden apps can run: their files live on storage. */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            GaiaConfig.KEY_PERMISSION,
    };
}
