package com.seltatra.gaia.server.am;

import android.content.Intent;

import java.util.LinkedList;

/**
 * A guest task: its activities from root to top.
 */
public class TaskRecord {
    public final int taskId;
    public final String affinity;
    public final Intent intent;
    public final ActivityRecordG rootActivity;
    public final LinkedList<ActivityRecordG> activities = new LinkedList<>();

    public TaskRecord(int taskId, ActivityRecordG root) {
        this.taskId = taskId;
        this.rootActivity = root;
        this.affinity = root.taskAffinity;
        this.intent = root.intent;
    }

    public ActivityRecordG getTopActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }

    /**
     * An activity of the same user and affinity belongs in this task.
     */
    public boolean acceptsActivity(ActivityRecordG r) {
        return r.vuserId == rootActivity.vuserId && affinity != null && affinity.equals(r.taskAffinity);
    }
}
