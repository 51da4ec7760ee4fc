package com.seltatra.lib.media.ui.widget.photoview.listener;

/**
 * A photo view zoomed by the factor, about the focus point.
 */
public interface OnScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
