package com.seltatra.hider.vault.commons;

import android.app.Activity;
import android.app.ActivityManager.TaskDescription;
import android.content.Context;

/**
 * The task descriptions (name and icon in recent apps) of the main and the disguise entry: the
 * disguise one is used once the vault is set up.
 */
public class TaskDescriptionModel {
    private final TaskDescription normal;
    private final TaskDescription disguise;
    private volatile int state;

    public TaskDescriptionModel(TaskDescription normal, TaskDescription disguise, int state) {
        this.normal = normal;
        this.disguise = disguise;
        this.state = state;
    }

    public void attach(Activity activity) {
        activity.setTaskDescription(state == 1 ? disguise : normal);
    }

    /**
     * The vault was left: the tasks show the disguise entry from now on.
     */
    public void detach(Context context) {
        state = 1;
    }
}
