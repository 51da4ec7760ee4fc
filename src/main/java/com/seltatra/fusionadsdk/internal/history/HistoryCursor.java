package com.seltatra.fusionadsdk.internal.history;

/**
 * The show history of one placement, read by {@link HistoryDao#query}: after a {@link #moveToNext()} that
 * returns true, the time of the last show and the number of shows on that day.
 */
public class HistoryCursor {

    public long lastShowTime;
    public int showCount;

    private final boolean found;
    private boolean moved;

    HistoryCursor(boolean found, long lastShowTime, int showCount) {
        this.found = found;
        this.lastShowTime = lastShowTime;
        this.showCount = showCount;
    }

    public boolean moveToNext() {
        if (moved) {
            return false;
        }
        moved = true;
        return found;
    }

    @Override
    public String toString() {
        return "{lastShowTime:" + lastShowTime + ",showCount:" + showCount + "}";
    }
}
