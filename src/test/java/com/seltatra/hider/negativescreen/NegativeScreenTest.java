package com.seltatra.hider.negativescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerImpl;

import java.time.Duration;

import com.android.launcher3.Launcher;
import com.android.launcher3.Workspace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class NegativeScreenTest {

    private static void drag(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // low on the view: an empty spot of the desktop, below its icons
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() * 0.9f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // a frame apart, as the user's moves come
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static MinusOneScreenView screenOn(Launcher launcher) {
        ShadowWindowManagerImpl windows = Shadow.extract((WindowManagerImpl) launcher.getWindowManager());
        for (View view : windows.getViews()) {
            if (view instanceof MinusOneScreenView) {
                return (MinusOneScreenView) view;
            }
        }
        return null;
    }

    @Test
    public void draggingRightOnTheDesktopSlidesTheNegativeScreenIn() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Workspace workspace = launcher.getWorkspace();

        drag(workspace, MotionEvent.ACTION_DOWN, 0);
        drag(workspace, MotionEvent.ACTION_MOVE, workspace.getWidth() * 0.25f);
        drag(workspace, MotionEvent.ACTION_MOVE, workspace.getWidth() * 0.75f);
        MinusOneScreenView screen = screenOn(launcher);
        assertNotNull(screen);
        assertEquals(View.VISIBLE, screen.getVisibility());

        drag(workspace, MotionEvent.ACTION_UP, workspace.getWidth() * 0.75f);
        assertEquals(0f, screen.getTranslationX(), 0f);

        // dragged back to the left, the screen leaves the window
        drag(screen, MotionEvent.ACTION_DOWN, screen.getWidth() * 0.75f);
        drag(screen, MotionEvent.ACTION_MOVE, screen.getWidth() * 0.1f);
        drag(screen, MotionEvent.ACTION_UP, screen.getWidth() * 0.1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(screenOn(launcher));
    }
}
