package com.seltatra.lib.media.ui.widget.photoview.listener;

import android.view.View;

/**
 * A single tap on a photo view: on the photo, or beside it.
 */
public interface OnTapListener {
    void onTap(View view, float x, float y);

    void onOutsideTap();
}
