/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.extension;

import com.android.launcher3.DeleteDropTarget;
import com.android.launcher3.DropTarget;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.dragndrop.DragOptions;
import com.seltatra.hider.launcher.DropResult;

/**
 * The app's say on items dropped on the delete target; a result not handled leaves it to the launcher.
 */
public interface DeleteDropTargetExtension {
    DropResult<Void> completeDrop(DeleteDropTarget target, DropTarget.DragObject dragObject, ItemInfo item);

    void preOnDrop(DeleteDropTarget target, DropTarget.DragObject dragObject, DragOptions options);

    DropResult<Boolean> supportsDrop(ItemInfo item);
}
