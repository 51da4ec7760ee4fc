/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.os.Handler;
import android.os.HandlerThread;

import com.android.launcher3.model.BaseModelUpdateTask;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.ModelWriter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The launcher's model: its items, and the thread that changes them.
 */
public class LauncherModel {
    public static final BgDataModel sBgDataModel = new BgDataModel();

    private static final HandlerThread workerThread = new HandlerThread("launcher-loader");

    static {
        workerThread.start();
    }

    private final Handler worker = new Handler(workerThread.getLooper());
    private final ModelWriter writer = new ModelWriter(sBgDataModel);
    private WeakReference<Launcher> callbacks = new WeakReference<>(null);

    public ModelWriter getWriter() {
        return writer;
    }

    void setLauncher(Launcher launcher) {
        callbacks = new WeakReference<>(launcher);
    }

    public void enqueueModelUpdateTask(BaseModelUpdateTask task) {
        task.init(this);
        worker.post(task);
    }

    /**
     * Shows the changed items again on the launcher, or removes them from it.
     */
    public void bindItemsChanged(ArrayList<ItemInfo> items, boolean removed) {
        Launcher launcher = callbacks.get();
        if (launcher != null) {
            launcher.runOnUiThread(() -> launcher.bindItemsChanged(items, removed));
        }
    }
}
