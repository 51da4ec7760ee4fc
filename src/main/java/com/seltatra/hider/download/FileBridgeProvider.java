/*
 * Extends the support library's file provider with a helper that builds the provider authority
 * from the app's package name plus a fixed suffix.
 */
package com.seltatra.hider.download;

import android.content.Context;

import androidx.core.content.FileProvider;

import util.LazyValue;

public class FileBridgeProvider extends FileProvider {
    private static final String BRIDGE_SUFFIX = ".file.bridge.provider";
    /**
     * For package p this gives p.file.bridge.provider, computed through a LazyValue from the first
     * context passed in.
     */
    private static final LazyValue<String,Context> authorityCache = new LazyValue<>(context-> context.getPackageName()+BRIDGE_SUFFIX);

    public static String getAuthority(Context context) {
        return authorityCache.get(context);
    }
}
