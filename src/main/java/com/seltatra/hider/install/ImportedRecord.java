/*
 * Stores a persistent flag per package saying whether it was imported, in a shared preference
 * file. One preference item per package name is cached in a map, and a lazily created singleton
 * shares them.
 */
package com.seltatra.hider.install;

import android.content.Context;

import shared.core.commons.pref.PreferenceItem;
import shared.core.commons.util.PreferenceFile;
import util.LogTags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImportedRecord {

    private static final String TAG = LogTags.getTag(ImportedRecord.class);

    private static final String PREF_NAME = "pref_imported_record";

    private static ImportedRecord instance = null;

    private Map<String, PreferenceItem<Boolean>> recordCache;
    private PreferenceFile prefs;

    private ImportedRecord() {
        prefs = new PreferenceFile(PREF_NAME);
        recordCache = new ConcurrentHashMap<>();
    }

    /**
     * Creates an item defaulting to false on first use and reuses it afterwards; the context
     * parameter is not used here.
     */
    private PreferenceItem<Boolean> getRecord(Context context, String key) {
        PreferenceItem<Boolean> value = recordCache.get(key);
        if (value == null) {
            value = new PreferenceItem<>(prefs, key, false, Boolean.class);
            recordCache.put(key, value);
        }
        return value;
    }

    /**
     * Double-checked creation, so the lock is taken only while no instance exists.
     */
    public static ImportedRecord getInstance() {
        if (instance == null) {
            synchronized (ImportedRecord.class) {
                if (instance == null) {
                    instance = new ImportedRecord();
                }
            }
        }
        return instance;
    }

    public boolean isImported(Context context, String pkgName) {
        PreferenceItem<Boolean> record = getRecord(context, pkgName);
        return record.get(context);
    }

    public void markImported(Context context, String pkgName) {
        PreferenceItem<Boolean> record = getRecord(context, pkgName);
        // Writes only when the flag is still false, which avoids a write on repeated marks.
        if (!record.get(context)) {
            record.set(context, true);
        }
    }
}
