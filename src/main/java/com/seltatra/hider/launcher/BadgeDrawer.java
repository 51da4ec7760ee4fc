/*
 * Callback that paints a badge on a launcher icon view, given the canvas, the bounds of the icon
 * drawable and a drawing offset.
 */
package com.seltatra.hider.launcher;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import com.android.launcher3.BubbleTextView;

public interface BadgeDrawer {
    void onDrawBadge(BubbleTextView iconView, Canvas c, Rect iconDrawableBounds, Point offset);
}
