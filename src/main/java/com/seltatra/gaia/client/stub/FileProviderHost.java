/*
 * A FileProvider subclass that also exposes its authority string, formed from the package name of
 * the given Context plus a fixed suffix and held in a LazyValue.
 */
package com.seltatra.gaia.client.stub;

import androidx.core.content.FileProvider;

import android.content.Context;

import com.seltatra.gaia.GaiaConfig;

import util.LazyValue;

public class FileProviderHost extends FileProvider {
    private static final String LOG_TAG = GaiaConfig.makeTag(FileProviderHost.class);

    private static final String AUTHORITY_SUFFIX = ".host.fileprovider";
    /**
     * Example: package a.b gives the authority a.b.host.fileprovider.
     */
    private static final LazyValue<String, Context> AUTHORITY_CACHE = new LazyValue<>((ctx) -> ctx.getPackageName() + AUTHORITY_SUFFIX);

    public static String getHostAuthority(Context ctx) {
        return AUTHORITY_CACHE.get(ctx);
    }
}
