package com.seltatra.fusionadsdk.internal.history;

import android.content.Context;
import android.text.format.DateUtils;

import shared.core.commons.pref.PreferenceItem;
import shared.core.commons.util.PreferenceFile;

import java.util.concurrent.ConcurrentHashMap;

/**
 * When ads were shown, by placement: kept across starts in a preferences file (the time of the last show and
 * the number of shows on that day), and counted since this process started.
 */
public class HistoryDao {

    private static final PreferenceFile FILE = new PreferenceFile("fusion_ad_history");
    private static final ConcurrentHashMap<String, Long> sessionCounts = new ConcurrentHashMap<>();

    public static HistoryCursor query(Context context, String placement) {
        long lastShowTime = lastShowTime(placement).get(context);
        return new HistoryCursor(lastShowTime != 0L, lastShowTime, showCount(placement).get(context));
    }

    /**
     * Adds a show now.
     */
    public static void record(Context context, String placement) {
        PreferenceItem<Long> lastShowTime = lastShowTime(placement);
        PreferenceItem<Integer> showCount = showCount(placement);
        int count = DateUtils.isToday(lastShowTime.get(context)) ? showCount.get(context) + 1 : 1;
        showCount.set(context, count);
        lastShowTime.set(context, System.currentTimeMillis());
        sessionCounts.merge(placement, 1L, Long::sum);
    }

    /**
     * The shows of the placement since this process started.
     */
    public static long sessionCount(String placement) {
        Long count = sessionCounts.get(placement);
        return count == null ? 0 : count;
    }

    private static PreferenceItem<Long> lastShowTime(String placement) {
        return new PreferenceItem<>(FILE, placement + ".last_show_time", 0L, Long.class);
    }

    private static PreferenceItem<Integer> showCount(String placement) {
        return new PreferenceItem<>(FILE, placement + ".show_count", 0, Integer.class);
    }
}
