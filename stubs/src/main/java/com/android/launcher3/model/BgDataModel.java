/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.model;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.util.LongArrayMap;

/**
 * The launcher's items, kept in memory; callers synchronize on the model.
 */
public class BgDataModel {
    public final LongArrayMap<ItemInfo> itemsIdMap = new LongArrayMap<>();
    private long nextId = 1;

    long newItemId() {
        return nextId++;
    }
}
