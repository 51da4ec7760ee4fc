/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.seltatra.hider.launcher.BadgeDrawer;

/**
 * The view of a shortcut or an app: its icon above its title, and a badge the app may draw on the icon.
 */
public class BubbleTextView extends TextView {
    private BadgeDrawer badgeDrawer;

    public BubbleTextView(Context context) {
        super(context);
    }

    public void setBadgeDrawer(BadgeDrawer badgeDrawer) {
        this.badgeDrawer = badgeDrawer;
        invalidate();
    }

    public BadgeDrawer getBadgeDrawer() {
        return badgeDrawer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable icon = getCompoundDrawables()[1];
        if (badgeDrawer != null && icon != null) {
            badgeDrawer.onDrawBadge(this, canvas, new Rect(icon.getBounds()), new Point(getScrollX(), getScrollY()));
        }
    }
}
