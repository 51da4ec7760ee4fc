/*
 * Counts activity starts for the whole process through one static instance. A decrement that
 * brings the count to zero or below releases the vault model, so the vault relocks once no counted
 * activity is started.
 */
package com.seltatra.hider.vault.commons;

import base.text.outline.util.LogHelper;
import util.LogTags;

public class ActivityCounter {

    private static final String TAG = LogTags.forClass(ActivityCounter.class);

    private static ActivityCounter INSTANCE = new ActivityCounter();

    private int activityCount = 0;

    private ActivityCounter() {

    }

    public static ActivityCounter getInstance() {
        return INSTANCE;
    }

    public int decrementCount() {
        activityCount--;
        LogHelper.logDebugBuilder(LogHelper.newBuilderFromString("dec:"), activityCount, TAG);
        // The release runs before the negative check, so an unbalanced stop (count 0 becoming -1)
        // still releases the model before the IllegalStateException is thrown.
        if (activityCount <= 0) {
            VaultModelHolder.create().release();
            if (activityCount < 0) {
                throw new IllegalStateException("START_ACTIVITY_COUNT_NEGATIVE");
            }
        }
        return activityCount;
    }

    public int incrementCount() {
        activityCount++;
        LogHelper.logDebugBuilder(LogHelper.newBuilderFromString("inc:"), activityCount, TAG);
        return activityCount;
    }
}
