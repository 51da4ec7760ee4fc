/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The drop target that removes an item.
 */
public class DeleteDropTarget extends TextView implements DropTarget {

    public DeleteDropTarget(Context context) {
        super(context);
    }

    public void onAccessibilityDrop(View view, ItemInfo item) {
        Launcher.getLauncher(getContext()).removeItem(item);
    }
}
