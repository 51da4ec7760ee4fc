package com.seltatra.hider.vault.commons;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * The vault's state for the app's other processes (authority <code>&lt;package&gt;.vault.provider</code>,
 * in the main process): see {@link VaultEntryController}.
 */
public class VaultContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        VaultModelHolder model = VaultModelHolder.create();
        switch (method) {
            case "getModel":
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_CERTIFICATED", model.isCertified(getContext()));
                bundle.putBoolean("KEY_ISSETUP", model.isSetup(getContext()));
                return bundle;
            case "releaseCertificate":
                model.release();
                break;
            case "incStartActivity":
                ActivityCounter.getInstance().incrementCount();
                break;
            case "decStartActivity":
                ActivityCounter.getInstance().decrementCount();
                break;
            default:
                break;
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
