/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One screen of the workspace: a grid of cells.
 */
public class CellLayout extends FrameLayout {
    private final int countX;
    private final int countY;
    private final boolean[][] occupied;

    public CellLayout(Context context, int countX, int countY) {
        super(context);
        this.countX = countX;
        this.countY = countY;
        this.occupied = new boolean[countX][countY];
    }

    public int getCountX() {
        return countX;
    }

    public int getCountY() {
        return countY;
    }

    public boolean isOccupied(int x, int y) {
        return occupied[x][y];
    }

    /**
     * Finds the first free area of the span, row by row.
     *
     * @param xy receives the area's top left cell
     */
    public boolean findCellForSpan(int[] xy, int spanX, int spanY) {
        for (int y = 0; y + spanY <= countY; y++) {
            for (int x = 0; x + spanX <= countX; x++) {
                if (isVacant(x, y, spanX, spanY)) {
                    xy[0] = x;
                    xy[1] = y;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isVacant(int x, int y, int spanX, int spanY) {
        for (int i = x; i < x + spanX; i++) {
            for (int j = y; j < y + spanY; j++) {
                if (occupied[i][j]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each item takes the cells of its span.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the screen takes the size it is given; its items are measured once, in their cells
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int cellWidth = getMeasuredWidth() / countX;
        int cellHeight = getMeasuredHeight() / countY;
        for (int i = 0; i < getChildCount(); i++) {
            ItemInfo info = (ItemInfo) getChildAt(i).getTag();
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth * info.spanX, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight * info.spanY, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cellWidth = (right - left) / countX;
        int cellHeight = (bottom - top) / countY;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo info = (ItemInfo) child.getTag();
            int x = info.cellX * cellWidth;
            int y = info.cellY * cellHeight;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    void addItemView(View view, ItemInfo info) {
        markCells(info, true);
        addView(view);
    }

    void removeItemView(View view, ItemInfo info) {
        markCells(info, false);
        removeView(view);
    }

    private void markCells(ItemInfo info, boolean value) {
        for (int i = info.cellX; i < info.cellX + info.spanX && i < countX; i++) {
            for (int j = info.cellY; j < info.cellY + info.spanY && j < countY; j++) {
                if (i >= 0 && j >= 0) {
                    occupied[i][j] = value;
                }
            }
        }
    }
}
