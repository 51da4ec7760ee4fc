/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

/**
 * Where a dragged item can be dropped.
 */
public interface DropTarget {

    class DragObject {
        public DragSource dragSource;
        public ItemInfo dragInfo;
        public boolean cancelled;
    }
}
