/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.view.View;

import com.android.launcher3.userevent.nano.LauncherLogProto;

/**
 * Where a dragged item comes from.
 */
public interface DragSource {
    void fillInLogContainerData(View v, ItemInfo info, LauncherLogProto.Target target, LauncherLogProto.Target targetParent);

    void onDropCompleted(View target, DropTarget.DragObject d, boolean success);
}
