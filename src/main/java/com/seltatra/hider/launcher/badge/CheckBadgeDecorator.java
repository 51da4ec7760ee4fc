/*
 * Draws a circular white badge with a tinted check icon near the bottom-right corner of a launcher
 * icon, sized as a fixed fraction of the icon's height.
 */
package com.seltatra.hider.launcher.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import util.LazyValue;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;
import com.seltatra.hider.launcher.BadgeDrawer;

public class CheckBadgeDecorator implements BadgeDrawer
{

    public final static String importedMarker = "IMPORTED";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private static final float insetRatio = 0.3181822f;
    private static final float badgeScale = 1.36364f;

    @ColorInt
    private static final int checkColor   = 0xFF1482D7;
    @ColorInt
    private static final int backgroundColor = 0xFFFFFFFF;


    /**
     * Loaded on the first draw with that view's context and reused for every later badge; bounds
     * and tint are reset on each draw because one Drawable is shared.
     */
    private LazyValue<Drawable, Context> checkIcon = new LazyValue<>((context) -> {
        return context.getDrawable(R.drawable.hider_ic_badge_check);
    });


    /**
     * dimens shifts the badge right and down from the icon's bottom-right corner, and the center
     * is clamped so it never passes that corner. Example: a 100-pixel-high icon gives size about
     * 31.8. With dimens (0,0) the center sits 15.9 inside both edges, so the badge just fits the
     * corner; with dimens (40,40) the center clamps to the corner and half the badge hangs
     * outside.
     */
    @Override
    public void onDrawBadge(BubbleTextView view, Canvas c, Rect iconBounds, Point dimens)
    {

        double size = (iconBounds.height() + 0.0) * insetRatio;
        int iconRight = iconBounds.right;
        int iconBottom = iconBounds.bottom;
        double right = iconRight + dimens.x;

        // badge center, kept inside the icon bounds
        float centerY = (float) (iconBottom + dimens.y - size / 2);
        float centerX = Math.min(iconRight, (float) (right - size / 2));
        centerY = Math.min(iconBottom, centerY);

        float left = (float) (centerX - size / 2.0);
        float top = (float) (centerY - size / 2.0);

        float badgeRight = (float) (centerX + size / 2.0);
        float bottom = (float) (centerY + size / 2.0);
        // Half the side of a square rect, so the rounded rect is drawn as a circle.
        float radius = (float) size * 0.5f;
        RectF badgeRect = new RectF(left, top, badgeRight, bottom);

        paint.setColor(backgroundColor);
        c.drawRoundRect(badgeRect, radius, radius, paint);

        Drawable icon = checkIcon.get(view.getContext());
        icon.setBounds((int)left, (int)top, (int)badgeRight, (int)bottom);
        icon.setTint(checkColor);
        icon.draw(c);
    }
}
