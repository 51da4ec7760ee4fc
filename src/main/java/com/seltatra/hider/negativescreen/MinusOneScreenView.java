/*
 * A full-screen overlay panel that slides horizontally by changing its translationX. It rests at 0
 * when shown and at minus its width when hidden. Touch drags and dragTo call applyTranslation,
 * which reports a 0 to 1 progress through ScrollCallback. On release, the panel either flings in
 * the direction of the swipe or snaps to the nearer end. When an animation ends, settle pins the
 * exact position and calls onShow or onHide. A callback must be set before any touch or animation,
 * since it is called without a null check, and the context must be an Activity because the width
 * helpers cast it.
 */
package com.seltatra.hider.negativescreen;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.seltatra.hider.prefs.DisplayUtil;
import com.seltatra.hider.prefs.Logger;

/**
 * the negative one screen view.
 */
public class MinusOneScreenView extends FrameLayout {
  private static final String TAG = Logger.tagWithPrefix("ng_", MinusOneScreenView.class);
  /**
   * Holds the latest fling animation so that a new fling can cancel one still running.
   */
  ObjectAnimator animator;
  /**
   * the call back for scroll effect
   */
  private ScrollCallback callback;
  /**
   * last progress set by dragTo
   */
  private float progress = 0;

  /**
   * the last touch location
   */
  private int lastX = 0;
  private int lastY = 0;

  /**
   * Becomes true once a move actually shifts the panel, and on ACTION_UP it decides whether to
   * fling or snap.
   */
  private boolean isScrolling = false;
  /**
   * retrieved from ViewConfiguration.
   */
  private int minFlingVelocity;
  /**
   * retrieved from ViewConfiguration.
   */
  private int maxFlingVelocity;
  private VelocityTracker velocityTracker;

  public MinusOneScreenView(Context context) {
    this(context, null);
  }

  public MinusOneScreenView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MinusOneScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public MinusOneScreenView(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initFlingVelocities();
  }

  static String getLogTag() {
    return TAG;
  }

  /**
   * Not focusable, so focus stays with the window below. Not touch modal, so touches outside the
   * window's bounds reach the windows behind. No layout limits and translucent bars let the
   * full-screen panel extend under the system bars.
   */
  public static WindowManager.LayoutParams createLayoutParams(Activity activity) {
    WindowManager.LayoutParams ret = new WindowManager.LayoutParams();
    ret.format = PixelFormat.TRANSPARENT;
    ret.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
    ret.gravity = Gravity.RIGHT | Gravity.BOTTOM;
    ret.width = ViewGroup.LayoutParams.MATCH_PARENT;
    ret.height = ViewGroup.LayoutParams.MATCH_PARENT;
    ret.x = 0;
    ret.y = 0;
    Logger.logVerbose(TAG, "getLayoutParams: " + ret.toString());
    return ret;
  }

  /**
   * check the position, decide to show or hide the negative screen.
   */
  private void settle() {
    // The threshold is half the width under int division. With width 1080, a translation of -540
    // hides the panel at -1080, while -539 shows it at 0.
    int mWidth = getMeasuredWidth();
    if (getTranslationX() <= -mWidth / 2) {
      setTranslationX(-mWidth);
      callback.onHide();
    } else {
      setTranslationX(0);
      callback.onShow();
    }
  }

  /**
   * notify the progress
   */
  private void notifyProgress(float progress) {
    // Only values strictly between 0 and 1 are forwarded, so the ends reach the callback only
    // through onShow and onHide.
    if (progress >= 1 || progress <= 0) {
      return;
    }
    callback.onProgress(progress);
  }

  /**
   * convert the translation to (0-1)
   */
  public float computeProgress(int translation) {
    int width;
    // Before measurement the screen width is used. After it, the smaller of the measured and
    // screen widths is used. With width 1080 and translation -270, progress is (1080-270)/1080 =
    // 0.75, where 1 means fully shown and 0 means hidden.
    if (getMeasuredWidth() == 0) {
      width = DisplayUtil.getScreenWidth((Activity) getContext());
    } else {
      width = Math.min(getMeasuredWidth(), DisplayUtil.getScreenWidth((Activity) getContext()));
    }
    float ret = Math.abs(Float.valueOf(width - Math.abs(translation)).floatValue() / width);
    Logger.logVerbose(TAG, "computerProgress, tranlationX=" + translation + "; width=" + width + "; getMeasuredWidth="
            + getMeasuredWidth() + "; progress=" + ret + "; getLeft=" + getLeft()
            + "; getTranslationX=" + getTranslationX());
    return ret;
  }

  /**
   * progress to translationX
   */
  public int translationForProgress(float p) {
    // Zero maps to the negative screen width, so it works before layout. Otherwise, with p 0.25
    // and width 1080, the result is (0.25-1)*1080 = -810.
    if (p == 0) {
      return -DisplayUtil.getScreenWidth((Activity) getContext());
    }
    return (int) ((p - 1) * getMeasuredWidth());
  }

  /**
   * fling open/close the negative one screen.
   */
  public void fling(boolean direction) {
    // Cancelling stops two animators from fighting over translationX. The framework also delivers
    // onAnimationEnd on cancel, so the old animation settles first.
    if (animator != null && animator.isRunning()) {
      animator.pause();
      animator.cancel();
      Logger.logVerbose(TAG, "to cancel before animal");
    }
    // True slides out to minus the width (hide), false slides back to 0 (show).
    if (direction) {
      animator = ObjectAnimator.ofFloat(this, "translationX", -Math.abs(getMeasuredWidth()));
    } else {
      animator = ObjectAnimator.ofFloat(this, "translationX", 0);
    }
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each frame converts the animated translation back into progress for the callback.
        notifyProgress(computeProgress((int) ((float) valueAnimator.getAnimatedValue())));
      }
    });
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // Snaps to the exact end position and reports show or hide.
        settle();
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
        Logger.logVerbose(getLogTag(), "----repeat: ");
      }
    });
    Logger.logVerbose(TAG, "fling: getMeasuredWidth=" + getMeasuredWidth()
            + ", out=" + direction + ";getTranslationX" + getTranslationX());
    animator.setDuration(50);
    animator.setInterpolator(new AccelerateInterpolator());
    animator.start();
  }

  /**
   * initialize the fling velocities, to handle the fling gesture.
   */
  public void initFlingVelocities() {
    // Without a context, the unscaled static values are used instead of density-scaled ones.
    if (getContext() == null) {
      minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
      maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    } else {
      final ViewConfiguration configuration = ViewConfiguration.get(getContext());
      minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
      maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }
  }

  /**
   * position the negative-one-screen
   */
  public void applyTranslation(int translationWidth) {
    // Moves first, then reports, so the callback sees the same translation the view now has.
    setTranslationX(translationWidth);
    notifyProgress(computeProgress(translationWidth));
  }

  /**
   * to release the velocity tracker,clear the data in it.
   */
  public void releaseVelocityTracker() {
    // Clear, then recycle into the framework pool. Nulling the field makes the next touch obtain a
    // fresh tracker.
    if (velocityTracker != null) {
      velocityTracker.clear();
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  /**
   * clamp the progress and move the view to it.
   */
  public void dragTo(float progress) {
    // Clamps to [0, 1], so 1.3 places the panel at 0 and -0.2 places it at minus the screen width.
    float leftLimit = 0;
    float rightLimit = 1;
    progress = Math.min(progress, rightLimit);
    progress = Math.max(progress, leftLimit);
    this.progress = progress;
    applyTranslation(translationForProgress(progress));
  }

  public void setCallback(ScrollCallback callback) {
    this.callback = callback;
  }

  /**
   * animate to the nearer end.
   */
  public void snapToNearest() {
    // Uses the same half-width rule as settle, so the fling target matches the final state.
    float thresshold = -getMeasuredWidth() / 2;
    if (getTranslationX() <= thresshold) {
      fling(true);
    } else {
      fling(false);
    }
  }

  /**
   * intercept all the touch events, to enable scroll.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning true for every event, including ACTION_DOWN, keeps the later MOVE and UP events
    // coming to this view.
    boolean succ = true;
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(event);

    final int x = (int) event.getX();
    final int y = (int) event.getY();
    Logger.logVerbose(TAG, new Object[]{"onTouchEvent, event.action"
            + "=" + event.getAction()
            + "; isScrolling=" + isScrolling});
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastX = x;
        lastY = y;
        break;
      case MotionEvent.ACTION_MOVE:
        // The name previousTranslation holds the target, current + deltaX. A move is ignored only
        // when the panel is already at or right of 0 and the target is still right of 0. For
        // example, current -300 and delta +20 gives -280, clamped to [-width, 0]. Because lastX is
        // updated only when a move applies, ignored deltas carry over into the next move.
        final int deltaX = x - lastX;
        if (deltaX != 0) {
          final int currentTranslation = (int) getTranslationX();
          final int previousTranslation = currentTranslation + deltaX;
          if (!(previousTranslation <= 0 || currentTranslation < 0)) {
            break;
          }
          isScrolling = true;
          applyTranslation(Math.min(0, Math.max(previousTranslation, -getMeasuredWidth())));
          lastX = x;
          lastY = y;
        }
        break;

      case MotionEvent.ACTION_CANCEL:
        releaseVelocityTracker();
        break;
      case MotionEvent.ACTION_UP:
        if (isScrolling) {
          isScrolling = false;
          // Velocity is computed in pixels per second, capped at maxFlingVelocity, for the first
          // pointer.
          final int pointerId = event.getPointerId(0);
          final VelocityTracker t = velocityTracker;
          t.computeCurrentVelocity(1000, maxFlingVelocity);
          final float velocityX = t.getXVelocity(pointerId);
          Logger.logVerbose(TAG, "when MotionEvent.ACTION_UP:" + " velocityX="
                  + velocityX + "; mMinimumFlingVelocity=" + minFlingVelocity + "; mMaximumFlingVelocity="
                  + maxFlingVelocity + "; getTranslationX=" + getTranslationX());
          // A fast swipe flings by sign, where a leftward negative velocity hides the panel. A
          // slower one snaps to whichever end is nearer.
          if (Math.abs(velocityX) > minFlingVelocity) {
            Logger.logVerbose(TAG, "do fling");
            fling(velocityX < 0);
          } else {
            Logger.logVerbose(TAG, "do try fly in");
            snapToNearest();
          }
        }
        // The tracker is released after every ACTION_UP, whether or not a scroll happened.
        releaseVelocityTracker();
        break;
      default:
        break;
    }
    return succ;
  }


  /**
   * callback for the scroll change.
   */
  public interface ScrollCallback {
    /**
     * notify the progress in（0-1）
     */
    void onProgress(float progress);

    /**
     * notify to show the negative-one-screen
     */
    void onShow();

    /**
     * notify to hide the negative-one-screen
     */
    void onHide();
  }


}
