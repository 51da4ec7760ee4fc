package com.seltatra.lib.media.ui.widget.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image view for a full-size photo, with its touch handling in a {@link PhotoViewAttacher}: taps, and zoom when
 * enabled. A click listener set on the view still gets its clicks.
 */
public class AttachPhotoView extends ImageView {
    private final PhotoViewAttacher attacher;

    public AttachPhotoView(Context context) {
        this(context, null);
    }

    public AttachPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attacher = new PhotoViewAttacher(this);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    /** Back to the whole photo, unzoomed. */
    public void reset() {
        attacher.reset();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean clicked = super.onTouchEvent(event);
        return attacher.onTouch(event) || clicked;
    }
}
