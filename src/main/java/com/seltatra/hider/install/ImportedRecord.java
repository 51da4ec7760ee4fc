package com.seltatra.hider.install;

import android.content.Context;

import base.core.common.util.ContextProperty;
import base.core.common.util.LogTags;
import base.core.common.util.PrefEntry;
import base.core.common.util.PrefStore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImportedRecord {

    private static final String TAG = LogTags.getTag(ImportedRecord.class);

    private static final String PREF_NAME = "pref_imported_record";

    private static ImportedRecord instance = null;

    private Map<String, ContextProperty<Boolean,Context>> recordCache;
    private PrefStore prefs;

    private ImportedRecord() {
        prefs = new PrefStore(PREF_NAME);
        recordCache = new ConcurrentHashMap<>();
    }

    private ContextProperty<Boolean,Context> getRecord(Context context, String key) {
        ContextProperty<Boolean,Context> value = recordCache.get(key);
        if (value == null) {
            PrefEntry<Boolean> delegate = PrefEntry.of(prefs, key, false, Boolean.class);
            value = new ContextProperty<>(delegate, delegate);
            recordCache.put(key, value);
        }
        return value;
    }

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
        ContextProperty<Boolean, Context> record = getRecord(context, pkgName);
        return record.get(context);
    }

    public void markImported(Context context, String pkgName) {
        ContextProperty<Boolean, Context> record = getRecord(context, pkgName);
        if (!record.get(context)) {
            record.set(context, true);
        }
    }
}
