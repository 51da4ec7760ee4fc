/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.model;

import com.android.launcher3.ItemInfo;

/**
 * Writes items into the launcher's model.
 */
public class ModelWriter {
    private final BgDataModel dataModel;

    public ModelWriter(BgDataModel dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * Puts the item at the place, adding it to the model when it has no id yet.
     */
    public void addOrMoveItemInDatabase(ItemInfo item, long container, long screenId, int cellX, int cellY) {
        synchronized (dataModel) {
            item.container = container;
            item.screenId = screenId;
            item.cellX = cellX;
            item.cellY = cellY;
            if (item.id == ItemInfo.NO_ID) {
                item.id = dataModel.newItemId();
            }
            dataModel.itemsIdMap.put(item.id, item);
        }
    }

    public void updateItemInDatabase(ItemInfo item) {
        synchronized (dataModel) {
            if (item.id != ItemInfo.NO_ID) {
                dataModel.itemsIdMap.put(item.id, item);
            }
        }
    }

    public void deleteItemFromDatabase(ItemInfo item) {
        synchronized (dataModel) {
            dataModel.itemsIdMap.remove(item.id);
        }
    }
}
