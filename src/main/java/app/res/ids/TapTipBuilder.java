package app.res.ids;

import android.graphics.Typeface;
import android.view.View;

/**
 * What a tap tip shows: the view it points at, its texts, colours (resource ids) and sizes (dp).
 */
public class TapTipBuilder {
    final View target;
    final String title;
    final String subtitle;
    int backgroundColor = android.R.color.black;
    float alpha = 0.9f;
    int textColor = android.R.color.white;
    int titleColor = android.R.color.white;
    int subtitleColor = android.R.color.white;
    int outerColor = android.R.color.white;
    int innerColor = android.R.color.white;
    boolean dismissOnTouchOutside = true;
    boolean shadow;
    boolean drawShadow;
    boolean tintTarget;
    Typeface typeface = Typeface.DEFAULT;
    int textSize = 20;
    int targetRadius = 44;
    int circleRadius = 120;

    private TapTipBuilder(View target, String title, String subtitle) {
        this.target = target;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static TapTipBuilder create(View target, String title, String subtitle) {
        return new TapTipBuilder(target, title, subtitle);
    }

    public TapTipBuilder setBackgroundColor(int colorRes) {
        backgroundColor = colorRes;
        return this;
    }

    public TapTipBuilder setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public TapTipBuilder setTextColor(int colorRes) {
        textColor = colorRes;
        return this;
    }

    public TapTipBuilder setTitleColor(int colorRes) {
        titleColor = colorRes;
        return this;
    }

    public TapTipBuilder setSubtitleColor(int colorRes) {
        subtitleColor = colorRes;
        return this;
    }

    public TapTipBuilder setOuterColor(int colorRes) {
        outerColor = colorRes;
        return this;
    }

    public TapTipBuilder setInnerColor(int colorRes) {
        innerColor = colorRes;
        return this;
    }

    public TapTipBuilder setDismissOnTouchOutside(boolean dismiss) {
        dismissOnTouchOutside = dismiss;
        return this;
    }

    public TapTipBuilder setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public TapTipBuilder setDrawShadow(boolean drawShadow) {
        this.drawShadow = drawShadow;
        return this;
    }

    public TapTipBuilder setTintTarget(boolean tint) {
        tintTarget = tint;
        return this;
    }

    public TapTipBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TapTipBuilder setTextSize(int sp) {
        textSize = sp;
        return this;
    }

    public TapTipBuilder setTargetRadius(int dp) {
        targetRadius = dp;
        return this;
    }

    public TapTipBuilder setCircleRadius(int dp) {
        circleRadius = dp;
        return this;
    }
}
