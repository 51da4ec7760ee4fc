package com.seltatra.lib.media.ui.widget.dock;

import android.app.Activity;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import lib.core.common.utils.DisplayUtils;

/**
 * Where a docked player goes: the top-left point of an 80dp square in the bottom-right corner of the screen, 16dp
 * from its edges, measured below the status bar.
 */
public final class DockLocator {
    private static final int DOCK_SIZE_DP = 80;
    private static final int MARGIN_DP = 16;

    public static PointF getDockPoint(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int size = DisplayUtils.dpToPx(activity, DOCK_SIZE_DP);
        int margin = DisplayUtils.dpToPx(activity, MARGIN_DP);
        return new PointF(metrics.widthPixels - size - margin,
                metrics.heightPixels - DisplayUtils.getStatusBarHeight(activity) - size - margin);
    }

    private DockLocator() {
    }
}
