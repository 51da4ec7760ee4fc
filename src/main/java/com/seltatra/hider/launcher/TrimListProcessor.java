/*
 * Stateless singleton list callback that passes the list to ModelUpdater.access$3200 and returns
 * that same list instance, not a copy.
 */
package com.seltatra.hider.launcher;

import java.util.ArrayList;

public final class TrimListProcessor implements ModelUpdater.ItemsCallback {
    public static final TrimListProcessor INSTANCE = new TrimListProcessor();

    private TrimListProcessor() {}

    @Override
    public final ArrayList process(ArrayList itemInfosWorker) {
        ModelUpdater.access$3200(itemInfosWorker);
        return itemInfosWorker;
    }
}
