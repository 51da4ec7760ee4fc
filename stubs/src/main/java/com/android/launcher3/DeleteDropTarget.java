/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.dragndrop.DragOptions;
import com.android.launcher3.extension.DeleteDropTargetExtension;
import com.android.launcher3.extension.ExtensionFactory;
import com.seltatra.hider.launcher.DropResult;

/**
 * The drop target that removes an item.
 */
public class DeleteDropTarget extends TextView implements DropTarget {

    public DeleteDropTarget(Context context) {
        super(context);
    }

    /**
     * Whether the item may be dropped here: the app decides for its own items.
     */
    public boolean supportsDrop(ItemInfo item) {
        DeleteDropTargetExtension extension = ExtensionFactory.getDeleteDropTargetExtension();
        DropResult<Boolean> result = extension == null ? DropResult.failure() : extension.supportsDrop(item);
        return result.success ? Boolean.TRUE.equals(result.value) : true;
    }

    /**
     * The item was dropped here: the app may take the drop over (and finish it later), else the item is removed.
     */
    public void onDrop(DragObject dragObject) {
        DeleteDropTargetExtension extension = ExtensionFactory.getDeleteDropTargetExtension();
        if (extension != null) {
            extension.preOnDrop(this, dragObject, new DragOptions());
            if (extension.completeDrop(this, dragObject, dragObject.dragInfo).success) {
                dragObject.dragSource.onDropCompleted(this, dragObject, true);
                return;
            }
        }
        onAccessibilityDrop(null, dragObject.dragInfo);
        dragObject.dragSource.onDropCompleted(this, dragObject, true);
    }

    public void onAccessibilityDrop(View view, ItemInfo item) {
        Launcher.getLauncher(getContext()).removeItem(item);
    }
}
