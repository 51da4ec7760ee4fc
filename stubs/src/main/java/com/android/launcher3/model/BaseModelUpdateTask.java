/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.model;

import android.os.UserHandle;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.util.ItemInfoMatcher;

import java.util.ArrayList;

/**
 * A change of the launcher's model, run on the model's thread, that then rebinds what it changed.
 */
public abstract class BaseModelUpdateTask implements Runnable {
    private LauncherModel model;

    public void init(LauncherModel model) {
        this.model = model;
    }

    @Override
    public final void run() {
        execute(LauncherModel.sBgDataModel);
    }

    public abstract void execute(BgDataModel dataModel);

    public ModelWriter getModelWriter() {
        return model.getWriter();
    }

    /**
     * Shows the changed shortcuts again.
     */
    public void bindUpdatedShortcuts(ArrayList<ShortcutInfo> updated, UserHandle user) {
        model.bindItemsChanged(new ArrayList<ItemInfo>(updated), false);
    }

    /**
     * Removes the matching items from the model and the workspace.
     */
    public void deleteAndBindComponentsRemoved(ItemInfoMatcher matcher) {
        ArrayList<ItemInfo> removed = new ArrayList<>();
        BgDataModel dataModel = LauncherModel.sBgDataModel;
        synchronized (dataModel) {
            for (ItemInfo item : dataModel.itemsIdMap) {
                if (matcher.matches(item)) {
                    removed.add(item);
                }
            }
            for (ItemInfo item : removed) {
                dataModel.itemsIdMap.remove(item.id);
            }
        }
        model.bindItemsChanged(removed, true);
    }
}
