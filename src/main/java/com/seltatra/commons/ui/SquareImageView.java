/*
 * An image view that always passes its width constraint as the height constraint when measuring.
 */
package com.seltatra.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height constraint is ignored entirely, so a fixed layout_height has no
        // effect.
        super.onMeasure(widthMeasureSpec,widthMeasureSpec); // 测量后给的宽度，就用这个重置一下高度，使ImageView高宽相等
    }
}
