package com.seltatra.gaia.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.seltatra.gaia.BuildConfig;
import com.seltatra.gaia.helper.compat.bit32bit64.MirrorRunnable;

/**
 * The bridge between the run spaces of guests: the host's (primary, 64-bit guests) and the 32-bit helper's
 * (secondary). Each app has one; work sent to it runs in its space.
 */
public class Gaia32bit64bitProvider extends ContentProvider {

    public static final Uri PRIMARY_URI = Uri.parse("content://" + BuildConfig.VAULT_APPLICATION_ID + ".gaia.bridge");
    public static final Uri SECONDARY_URI = Uri.parse("content://" + BuildConfig.HELPER32_APPLICATION_ID + ".gaia.bridge");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (MirrorRunnable.METHOD_RUN.equals(method) && extras != null) {
            return MirrorRunnable.run(extras);
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
