/*
 * Stateless singleton list callback that passes the list to ItemListHandler.access$3000 and
 * returns that same list instance, not a copy.
 */
package com.seltatra.hider.launcher;

import java.util.ArrayList;

public final class SortListProcessor implements ModelUpdater.ItemsCallback {
    public static final SortListProcessor INSTANCE = new SortListProcessor();

    private SortListProcessor() {}

    @Override
    public final ArrayList process(ArrayList itemInfosWorker) {
        ItemListHandler.access$3000(itemInfosWorker);
        return itemInfosWorker;
    }
}
