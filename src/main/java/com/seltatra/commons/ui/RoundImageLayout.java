/*
 * Shows an image clipped to rounded corners. The radius is worked out once in initView from the
 * layout_width and layout_height written in XML, not from measured sizes. Background, image and
 * scale type are read from RoundImageLayout attributes and applied to the inner image view; the
 * card's outline provider is then copied onto this layout.
 */
package com.seltatra.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import lib.commons.base.R;

/**
 * 圆角的 ImageView：由 CardView 提供圆角，ImageView 设置背景和图像
 * <p>
 * 圆角半径为宽高中较小值的一半
 */
public class RoundImageLayout extends FromLayoutFileLayout {

    /**
     * The integer scaleType attribute is used as an index into this array, e.g. 6 selects
     * CENTER_CROP and 0 selects MATRIX.
     */
    private static final ImageView.ScaleType[] SCALE_TYPES = {
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
    };

    private CardView cardView;

    private AppCompatImageView imageView;

    public RoundImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getFromLayoutId() {
        return R.layout.layout_round_image;
    }

    @Override
    protected void initView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super.initView(context, attrs);
        // The casts expect an AppCompatImageView and a CardView under these ids; any other view
        // type throws ClassCastException.
        imageView = (AppCompatImageView) this.findViewById(R.id.image_view);
        cardView = (CardView) this.findViewById(R.id.card_view);

        TypedArray roundImageTypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundImageLayout, 0, 0);

        Drawable background = roundImageTypedArray.getDrawable(R.styleable.RoundImageLayout_background);
        if (background != null) {
            // The background goes on the inner image view, not on this layout.
            imageView.setBackgroundDrawable(background);
        }

        Drawable src = roundImageTypedArray.getDrawable(R.styleable.RoundImageLayout_src);
        if (src != null) {
            imageView.setImageDrawable(src);
        }

        // The two size attributes are read in this order, so index 0 is the width and index 1 is
        // the height in the lookups below.
        int[] attrsArray = new int[]{
                android.R.attr.layout_width,
                android.R.attr.layout_height
        };
        TypedArray minuteTypeArray =
                context.getTheme().obtainStyledAttributes(attrs, attrsArray, 0, 0);


        int scaleTypeIndex = roundImageTypedArray.getInt(R.styleable.RoundImageLayout_scaleType, -1);
        // -1 is the default when the attribute is absent, and the image view's own scale type is
        // then kept.
        if (scaleTypeIndex != -1) {
            imageView.setScaleType(SCALE_TYPES[scaleTypeIndex]);
        }

        // The fallback -2 is used when the attribute is missing from the XML.
        int width = minuteTypeArray.getLayoutDimension(0, -2);
        int height = minuteTypeArray.getLayoutDimension(1, -2);

        // Integer division, e.g. width 120px and height 80px give min 80 and radius 40. Later size
        // changes do not update it.
        int radius = Math.min(width, height) / 2;

        cardView.setRadius(radius);

        // Gives this layout the same outline provider as the inner card.
        setOutlineProvider(cardView.getOutlineProvider());
    }

    public ImageView getImageView() {
        return imageView;
    }
}
