package com.seltatra.gaia.server.am;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.os.GaiaUserHandle;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * A guest activity, from its start request to its destruction.
 */
public class ActivityRecordG {

    public enum Status {
        STARTING,
        CREATING,
        CREATED,
        RESUMED,
        STOPPING,
        FINISHING,
        FINISHED,
        DESTROYING,
        DESTROYED
    }

    /** Names the record until the stub activity has a token; {@link #key} is the same. */
    public final String uuid = UUID.randomUUID().toString();
    public final String key = uuid;
    public final Intent intent;
    public final ActivityInfo info;
    public final ComponentName component;
    public final int userId;
    public final int vuserId;
    public final int launchMode;
    public final String taskAffinity;
    public ActivityRecordG resultRecord;
    public final ActivityRecordG sourceRecord;
    public final String resultWho;
    public final int requestCode;
    public final Bundle options;

    public IBinder token;
    public IBinder resultTo;
    public TaskRecord task;
    public ProcessRecordG process;
    public Intent stubIntent;
    public boolean hidden;
    public boolean marked;
    public Status status = Status.STARTING;
    public final Set<ServiceConnectionRecord> connections = new HashSet<>();

    public ActivityRecordG(Intent intent, ActivityInfo info, ActivityRecordG resultRecord, ActivityRecordG sourceRecord,
                           String resultWho, int requestCode, Bundle options, int userId) {
        this.intent = intent;
        this.info = info;
        this.component = new ComponentName(info.packageName,
                info.targetActivity != null ? ComponentUtils.resolveClassName(info.packageName, info.targetActivity) : info.name);
        this.userId = userId;
        this.vuserId = info.applicationInfo != null ? GaiaUserHandle.getVuserId(info.applicationInfo.uid) : userId;
        this.launchMode = info.launchMode;
        this.taskAffinity = info.taskAffinity;
        this.resultRecord = resultRecord;
        this.sourceRecord = sourceRecord;
        this.resultWho = resultWho;
        this.requestCode = requestCode;
        this.options = options;
    }

    /**
     * The stub activity was created: its token, and the task it runs in.
     */
    public void attach(IBinder token, TaskRecord task) {
        this.token = token;
        this.task = task;
        status = Status.CREATING;
    }

    public boolean hasProcess() {
        return process != null;
    }

    public boolean isProcessAlive() {
        return process != null && !process.isDead();
    }

    public void markCreated() {
        status = Status.CREATED;
    }

    public void markResumed() {
        status = Status.RESUMED;
    }

    public void markFinishRequested() {
        marked = true;
    }

    public void markFinishing() {
        status = Status.FINISHING;
    }

    public void markFinished() {
        status = Status.FINISHED;
    }

    public void markDestroying() {
        status = Status.DESTROYING;
    }

    public void markDestroyed() {
        status = Status.DESTROYED;
    }

    @Override
    public String toString() {
        return "ActivityRecordG(" + component.flattenToShortString() + ", " + status + ", user " + userId + ")";
    }
}
