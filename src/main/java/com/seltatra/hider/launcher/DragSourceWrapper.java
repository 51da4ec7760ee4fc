/*
 * Wraps a launcher drag source so that a finished drop is held rather than reported at once; the
 * caller later hands it to the wrapped source through completeDrop or cancelDrop.
 */
package com.seltatra.hider.launcher;

import android.content.Context;
import android.view.View;

import com.android.launcher3.DragSource;
import com.android.launcher3.DropTarget;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.userevent.nano.LauncherLogProto;

public class DragSourceWrapper implements DragSource {
    private final DragSource source;
    private View view;
    private final Context context;
    private DropTarget.DragObject pendingDragObject;
    public DragSourceWrapper(DragSource source, View view, Context context) {
        this.source = source;
        this.context = context;
        this.view = view;
    }
    @Override
    public void fillInLogContainerData(View v, ItemInfo info, LauncherLogProto.Target target, LauncherLogProto.Target targetParent) {
        source.fillInLogContainerData(v, info, target, targetParent);
    }

    @Override
    public void onDropCompleted(View target, DropTarget.DragObject d, boolean success) {
        // Hold the drop until the user confirms or cancels it
        pendingDragObject = d;
    }

    /**
     * Needs an earlier onDropCompleted, or pendingDragObject is null; dragSource is pointed back
     * at the wrapped source, and the view given at construction is passed instead of the drop's
     * target.
     */
    public void completeDrop() {
        pendingDragObject.dragSource = source;
        source.onDropCompleted(view, pendingDragObject, true);
    }
    public void cancelDrop() {
        pendingDragObject.dragSource = source;
        pendingDragObject.cancelled = true;
        source.onDropCompleted(view, pendingDragObject, false);
    }
}
