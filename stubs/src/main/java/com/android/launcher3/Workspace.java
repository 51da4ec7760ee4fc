/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.android.launcher3.userevent.nano.LauncherLogProto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The desktop: its screens in order, and the views on them.
 */
public class Workspace extends LinearLayout implements DragSource {
    /** The id of the empty screen that waits at the end until something is put on it. */
    public static final long EXTRA_EMPTY_SCREEN_ID = -201;

    static final int COUNT_X = 4;
    static final int COUNT_Y = 5;

    private final Map<Long, CellLayout> screens = new LinkedHashMap<>();
    private long nextScreenId = 0;
    private Launcher.LauncherOverlay overlay;
    private float downX;
    private boolean overlayScrolling;

    public Workspace(Context context) {
        super(context);
    }

    public ArrayList<Long> getScreenOrder() {
        return new ArrayList<>(screens.keySet());
    }

    public CellLayout getScreenWithId(long screenId) {
        return screens.get(screenId);
    }

    /**
     * Adds the extra empty screen at the end, when it isn't there.
     */
    public boolean addExtraEmptyScreen() {
        if (screens.containsKey(EXTRA_EMPTY_SCREEN_ID)) {
            return false;
        }
        insertScreen(EXTRA_EMPTY_SCREEN_ID);
        return true;
    }

    /**
     * Makes the extra empty screen a screen of its own.
     *
     * @return its new id
     */
    public long commitExtraEmptyScreen() {
        CellLayout extra = screens.remove(EXTRA_EMPTY_SCREEN_ID);
        long id = nextScreenId++;
        if (extra == null) {
            insertScreen(id);
        } else {
            screens.put(id, extra);
        }
        return id;
    }

    /**
     * A screen of the given id, created when the workspace lacks it.
     */
    CellLayout ensureScreen(long screenId) {
        CellLayout screen = screens.get(screenId);
        if (screen == null) {
            screen = insertScreen(screenId);
            nextScreenId = Math.max(nextScreenId, screenId + 1);
        }
        return screen;
    }

    private CellLayout insertScreen(long screenId) {
        CellLayout screen = new CellLayout(getContext(), COUNT_X, COUNT_Y);
        screens.put(screenId, screen);
        // a screen is as wide as the workspace; the ones after the first stand to its right
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return screen;
    }

    public void addInScreen(View view, ItemInfo info) {
        view.setTag(info);
        ensureScreen(info.screenId).addItemView(view, info);
    }

    void removeItem(ItemInfo info) {
        for (CellLayout screen : screens.values()) {
            for (int i = screen.getChildCount() - 1; i >= 0; i--) {
                View child = screen.getChildAt(i);
                if (child.getTag() == info) {
                    screen.removeItemView(child, info);
                }
            }
        }
    }

    void setLauncherOverlay(Launcher.LauncherOverlay overlay) {
        this.overlay = overlay;
    }

    /**
     * Takes a drag to the right from the items, for the overlay.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return overlay != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * A drag to the right scrolls the overlay in by the part of the width dragged, as Launcher3's overscroll
     * of its first screen does (the screens here do not page).
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // a long press on an empty spot shows the launcher's options
        boolean handled = super.onTouchEvent(ev);
        if (overlay == null) {
            return handled;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!overlayScrolling) {
                    overlayScrolling = true;
                    cancelLongPress();
                    overlay.onScrollInteractionBegin();
                }
                float progress = (ev.getX() - downX) / Math.max(1, getWidth());
                overlay.onScrollChange(Math.max(0, Math.min(1, progress)), false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overlayScrolling) {
                    overlayScrolling = false;
                    overlay.onScrollInteractionEnd();
                }
                break;
        }
        return true;
    }

    @Override
    public void fillInLogContainerData(View v, ItemInfo info, LauncherLogProto.Target target, LauncherLogProto.Target targetParent) {
    }

    /**
     * A drop of one of the workspace's items ended; a cancelled one leaves the item where it was.
     */
    @Override
    public void onDropCompleted(View target, DropTarget.DragObject d, boolean success) {
    }
}
