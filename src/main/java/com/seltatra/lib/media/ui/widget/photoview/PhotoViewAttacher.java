package com.seltatra.lib.media.ui.widget.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.seltatra.lib.media.ui.widget.photoview.listener.OnScaleChangeListener;
import com.seltatra.lib.media.ui.widget.photoview.listener.OnTapListener;

/**
 * Touch handling of an {@link AttachPhotoView}: a single tap is told to the tap listener; when zoomable, a pinch or a
 * double tap zooms the photo (1x to 3x) and a drag pans the zoomed photo.
 */
public class PhotoViewAttacher {
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final ImageView view;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaling;
    private boolean zoomable = true;
    private float scale = MIN_SCALE;
    private OnTapListener tapListener;
    private OnScaleChangeListener scaleListener;

    PhotoViewAttacher(ImageView view) {
        this.view = view;
        gestures = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // a zoomed photo keeps the drag for panning
                view.getParent().requestDisallowInterceptTouchEvent(scale > MIN_SCALE);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    if (displayRect().contains(e.getX(), e.getY())) {
                        tapListener.onTap(view, e.getX(), e.getY());
                    } else {
                        tapListener.onOutsideTap();
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomable) {
                    float target = scale < MID_SCALE ? MID_SCALE : MIN_SCALE;
                    zoom(target / scale, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > MIN_SCALE) {
                    float maxX = view.getWidth() * (scale - 1) / 2;
                    float maxY = view.getHeight() * (scale - 1) / 2;
                    view.setTranslationX(clamp(view.getTranslationX() - distanceX, -maxX, maxX));
                    view.setTranslationY(clamp(view.getTranslationY() - distanceY, -maxY, maxY));
                }
                return true;
            }
        });
        scaling = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (zoomable) {
                    zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    boolean onTouch(MotionEvent event) {
        scaling.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }

    private void zoom(float factor, float focusX, float focusY) {
        float target = clamp(scale * factor, MIN_SCALE, MAX_SCALE);
        if (target == scale) {
            return;
        }
        float applied = target / scale;
        scale = target;
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (scale == MIN_SCALE) {
            view.setTranslationX(0);
            view.setTranslationY(0);
        } else {
            float maxX = view.getWidth() * (scale - 1) / 2;
            float maxY = view.getHeight() * (scale - 1) / 2;
            view.setTranslationX(clamp(view.getTranslationX(), -maxX, maxX));
            view.setTranslationY(clamp(view.getTranslationY(), -maxY, maxY));
        }
        if (scaleListener != null) {
            scaleListener.onScaleChange(applied, focusX, focusY);
        }
    }

    /** The photo's bounds in the view. */
    private RectF displayRect() {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        RectF rect = new RectF(drawable.getBounds());
        view.getImageMatrix().mapRect(rect);
        rect.offset(view.getPaddingLeft(), view.getPaddingTop());
        return rect;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    void reset() {
        scale = MIN_SCALE;
        view.setScaleX(MIN_SCALE);
        view.setScaleY(MIN_SCALE);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            reset();
        }
    }

    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        scaleListener = listener;
    }

    /** Turns the photo by the degrees, on top of any zoom. */
    public void setBaseRotation(float degrees) {
        view.setRotation(degrees);
    }
}
