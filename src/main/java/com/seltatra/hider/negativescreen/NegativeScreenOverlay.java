/*
 * Drives a full-screen view from launcher scroll events by replaying them as synthetic touch
 * events. onScrollInteractionBegin adds the view to the window and sends ACTION_DOWN, then sets
 * isBegin. onScrollChange sends ACTION_MOVE at a position scaled from progress.
 * onScrollInteractionEnd sends ACTION_UP and clears isBegin. The view's ScrollCallback reports
 * progress back through LauncherOverlayCallbacks and takes the view out of the window on hide.
 * Each step is posted to one main-thread handler, so begin, moves and end run in call order.
 */
package com.seltatra.hider.negativescreen;

import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.seltatra.hider.prefs.Logger;

/**
 * the overlay view for negative screen.
 */
public class NegativeScreenOverlay implements Launcher.LauncherOverlay {
  private static final String TAG = Logger.tagWithPrefix("ng_", NegativeScreenOverlay.class);
  private MinusOneScreenView screenView;
  private Handler handler;
  private WindowManager windowManager;
  private WindowManager.LayoutParams layoutParams;
  private Launcher launcher;
  /**
   * Uptime at which the current synthetic gesture started, shared by every event of that gesture;
   * 0 when no gesture is running.
   */
  private long downTime = 0;
  /**
   * Set only after the begin step succeeds, and cleared at end; moves and the up event are dropped
   * while it is false.
   */
  private boolean isBegin = false;
  private Launcher.LauncherOverlayCallbacks callbacks;

  public NegativeScreenOverlay(Launcher launcher) {
    this.launcher = launcher;
    // Bound to the launcher's main looper, so all window and view work runs on the UI thread in
    // the order it was posted.
    handler = new Handler(launcher.getMainLooper());
    layoutParams = MinusOneScreenView.createLayoutParams(launcher);
    windowManager = launcher.getWindowManager();
    isBegin = false;
    // Inflated with no parent; the view joins the window only through addView in the begin step.
    screenView = (MinusOneScreenView) LayoutInflater.from(launcher).inflate(R.layout.hider_negative_screen_container, null, false);
    screenView.setCallback(new MinusOneScreenView.ScrollCallback() {
      @Override
      public void onProgress(float progress) {
        Logger.logVerbose(TAG, "*****. progress:" + progress);
        if (screenView != null) {
          screenView.setVisibility(View.VISIBLE);
        }
        // Callbacks stay null until setOverlayCallbacks is called, and progress is not forwarded
        // before then.
        if (NegativeScreenOverlay.this.callbacks != null) {
          Logger.logVerbose(TAG, "MinusScreen callback, progress = " + progress);
          NegativeScreenOverlay.this.callbacks.onScrollChanged(progress);
        }
      }

      @Override
      public void onShow() {
        if (screenView != null) {
          screenView.setVisibility(View.VISIBLE);
        }
        if (NegativeScreenOverlay.this.callbacks != null) {
          Logger.logVerbose(TAG, "minusScreen callback onShow");
          // Reaching the shown state is reported as full progress 1.
          NegativeScreenOverlay.this.callbacks.onScrollChanged(1);
        }
      }

      @Override
      public void onHide() {
        Logger.logVerbose(TAG, "minusScreen callback onHide: isBegin="
                + isBegin
                + "tranlateX:"
                + screenView.getTranslationX()
                + ";left="
                + screenView.getX());
        if (NegativeScreenOverlay.this.callbacks != null) {
          NegativeScreenOverlay.this.callbacks.onScrollChanged(0);
        }
        // The view is removed only while it still has a parent; any failure is logged rather than
        // rethrown.
        try {
          if (screenView.getParent() != null) {
            screenView.setVisibility(View.GONE);
            windowManager.removeView(screenView);
          }
        } catch (Throwable e) {
          Logger.logVerbose(TAG, e, "removeView excpetion:" + e.getMessage());
        }
      }
    });
  }

  /**
   * feed a synthetic touch event to the screen view.
   */
  public void simulateTouch(long downTime, long currentTime, int action, int PointX, int PointY) {
    Logger.logVerbose(TAG, "simulationMotionEvent");
    // Uses meta state 0. The pooled event is recycled right after the view has handled it.
    final MotionEvent motionEvent = MotionEvent.obtain(downTime, currentTime, action, PointX, PointY, 0);
    if (screenView != null) {
      screenView.onTouchEvent(motionEvent);
    }
    motionEvent.recycle();
  }

  @Override
  public void onScrollChange(final float progress, final boolean rtl) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        // Ignores moves that arrive before the begin step has finished or after the end step.
        if (screenView != null && isBegin) {
          Logger.logVerbose(TAG, "onScrollChange, progress=" + progress + "; rtl=" + rtl
                  + " isBegin=" + isBegin + "; getleft=" + screenView.getLeft()
                  + "; getTranslationX=" + screenView.getTranslationX()
                  + "newX=" + ((-progress) * screenView.getMeasuredWidth()));
          // X is progress times the measured width, for example 0.5 × 1080 = 540; y stays 0.
          simulateTouch(NegativeScreenOverlay.this.downTime,
                  SystemClock.uptimeMillis(),
                  MotionEvent.ACTION_MOVE,
                  (int) ((progress) * screenView.getMeasuredWidth()), 0);
        }
      }
    });

  }

  /**
   * notify the begin of the gesture, to show the negative one screen.
   */
  @Override
  public void onScrollInteractionBegin() {
    // Set on the caller's thread before posting, so the queued runnable and later moves share this
    // start time.
    downTime = SystemClock.uptimeMillis();
    handler.post(new Runnable() {
                   @Override
                   public void run() {
                     try {
                       // An attached view is removed first, because adding a view that is already
                       // in the window throws.
                       if (screenView.getParent() != null) {
                         windowManager.removeView(screenView);
                       }
                       windowManager.addView(screenView, layoutParams);
                       // Starts at the position for progress 0 and hidden; the onProgress and
                       // onShow callbacks make it visible.
                       screenView.setTranslationX(screenView.translationForProgress(0));
                       screenView.setVisibility(View.GONE);
                       // DOWN at (0,0), with event time equal to the down time, opens the gesture
                       // that later MOVE and UP events continue.
                       simulateTouch(downTime, downTime, MotionEvent.ACTION_DOWN, 0, 0);
                       Logger.logVerbose(TAG, "onScrollInteractionBegin succ.");
                       // Reached only if every step above succeeded; after an exception, later
                       // moves are ignored.
                       isBegin = true;
                     } catch (Throwable e) {
                       Logger.logErrorWithThrowable(TAG, e, "onScrollInteractionBegin exception:" + e.getMessage());
                     }
                   }
                 }

    );
  }

  /**
   * notify the completion of the gesture, to finish the simulated touch.
   */
  @Override
  public void onScrollInteractionEnd() {
    Logger.logVerbose(TAG, "onScrollInteractionEnd");
    handler.post(new Runnable() {
                   @Override
                   public void run() {
                     if (screenView != null && isBegin) {
                       // Cleared before the UP is sent, so any move still queued after it is
                       // dropped.
                       isBegin = false;
                       // The gesture ends at half the measured width, for example x = 540 for a
                       // width of 1080.
                       simulateTouch(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, screenView.getMeasuredWidth() / 2, 0);
                       downTime = 0;
                     }
                   }
                 }

    );
  }

  @Override
  public void setOverlayCallbacks(Launcher.LauncherOverlayCallbacks callbacks) {
    // A null value stops progress from being forwarded to the launcher.
    this.callbacks = callbacks;
  }
}
