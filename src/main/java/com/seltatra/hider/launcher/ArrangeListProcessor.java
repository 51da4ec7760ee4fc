/*
 * Stateless singleton list callback that passes the list to ItemListHandler.access$3100 and
 * returns that same list instance, not a copy.
 */
package com.seltatra.hider.launcher;

import java.util.ArrayList;

public final class ArrangeListProcessor implements ModelUpdater.ItemsCallback {
    public static final ArrangeListProcessor INSTANCE = new ArrangeListProcessor();

    private ArrangeListProcessor() {}

    @Override
    public final ArrayList process(ArrayList itemInfosWorker) {
        ItemListHandler.access$3100(itemInfosWorker);
        return itemInfosWorker;
    }
}
