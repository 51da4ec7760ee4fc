/*
 * Turns guest activity starts into starts of host stub activities and keeps the guest activity
 * records, tasks and states up to date. A start resolves the guest intent to an ActivityInfo, or
 * unpacks a pending intent carried by a stub intent, and builds an ActivityRecordG.
 * startTargetActivity then works out launch flags through ActivityLaunchRequest and looks for an
 * existing task or top activity to reuse. It either delivers a new intent to an existing record or
 * wraps the guest intent in a stub intent for a started process, sent at once or deferred until
 * that process is bound. The entry points and lifecycle callbacks hold the RunningData activity
 * write lock around the "Locked" methods and the record state changes, and share the RunningData
 * singleton and the resumedActivity field.
 */
package com.seltatra.gaia.server.am;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.util.Pair;

import util.BuildCompat;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.LaunchFlagsFormatter;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.client.stub.GuestDialogStub;
import com.seltatra.gaia.helper.compat.FinishActivityCompat;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.helper.utils.PkgUtils;
import com.seltatra.gaia.intent.StubIntentUtils;
import com.seltatra.gaia.naked.compat.android.app.ActivityOptionsCompat2;
import com.seltatra.gaia.remote.StubIntentBinder;
import com.seltatra.gaia.remote.StubIntentInfo;
import com.seltatra.gaia.server.GProcessSupervisorProvider;
import com.seltatra.gaia.server.ServerConfig;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.locks.Lock;

/**
 * Activities' Creating, Starting and Exit management, etc.
 */
class ActivityStarter {

    private static final String TAG = GaiaConfig.makeTag(ActivityStarter.class);

    /**
     * Registry of activity records, tasks and processes; the starting and lifecycle methods change
     * it only while holding its activity write lock.
     */
    private final RunningData runningData = RunningData.getInstance();
    private final ClientCore environment = ClientCore.get();
    /**
     * Used here only to bring a host task to the front by its task id before a new intent is
     * delivered to an activity in it.
     */
    private final ActivityManager activityManager = (ActivityManager) environment.getContext().getSystemService(Context.ACTIVITY_SERVICE);
    /**
     * Used only for the pending intent and send record lookups; activity resolution goes through
     * the static ActivityInfoResolver.resolveActivityInfo.
     */
    private final ActivityInfoResolver resolver;
    /**
     * Set only by onActivityResumed; startTargetActivity treats the task of this record as the
     * task currently on top.
     */
    private ActivityRecordG resumedActivity;

    /**
     * Represents a request for launching an activity.
     */
    private static class ActivityLaunchRequest {
        /**
         * Gives the request access to the starter's runningData for task and activity lookups.
         */
        private ActivityStarter starter;
        private Intent intent;
        private ActivityInfo info;
        /**
         * The record being started; its intent and info are taken over by the constructor.
         */
        private ActivityRecordG startRecord;
        /**
         * Cleared by resolveTargetTask when the source is no longer available, and replaced by
         * startTargetActivity with an activity of an existing task that the new record joins.
         */
        private ActivityRecordG sourceRecord;
        /**
         * task of the source activity, while that activity is still running
         */
        private TaskRecord targetTask;
        /**
         * Set only when NEW_TASK together with CLEAR_TASK clears an existing task;
         * startTargetActivity reads it just to decide whether to go on past the existing-task
         * check.
         */
        private TaskRecord reuseTask;
        /**
         * The activity is going to be added to the task of an existing activity.
         */
        private boolean intentDelivered;
        /**
         * Working copy of the launch flags, starting from the intent flags after
         * adjustLaunchFlags; startTargetActivity writes it back into the record's intent after
         * applyTaskFlags and resolveTargetTask.
         */
        private int launchFlags;
        private boolean launchTaskBehind;
        /**
         * Platform ActivityOptions object unwrapped from the record's options bundle; may be null,
         * which findExistingTask checks before reading a launch task id.
         */
        private Object activityOptions;
        /**
         * The three launch mode booleans come from the single info.launchMode value, so at most
         * one of them is true.
         */
        private boolean singleTop;
        private boolean singleTask;
        private boolean singleInstance;
        private boolean clearTop;
        /**
         * The start record itself when FLAG_ACTIVITY_PREVIOUS_IS_TOP is set, else null; it is
         * passed to getActivityBelow when the top task is searched.
         */
        private ActivityRecordG resetTaskRecord;

        /**
         * Fits NEW_DOCUMENT and MULTIPLE_TASK to the launch mode and document mode on Lollipop and
         * later; earlier releases get the flags back unchanged. Example: a singleTask activity
         * started with NEW_DOCUMENT returns early with both flags cleared, so its
         * documentLaunchMode is never looked at.
         */
        private static int adjustLaunchFlags(ActivityInfo aInfo, boolean launchSingleInstance, boolean launchSingleTask, int launchFlags) {
            if (BuildCompat.isAtLeastLollipop()) {
                if ((Intent.FLAG_ACTIVITY_NEW_DOCUMENT & launchFlags) != 0
                        && (launchSingleInstance || launchSingleTask)) {
                    // single instance and single task activities never start as a new document
                    return launchFlags & ~(
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                }
                // INTO_EXISTING and ALWAYS force NEW_DOCUMENT, NEVER removes MULTIPLE_TASK, and
                // NONE keeps what the caller asked for.
                switch (aInfo.documentLaunchMode) {
                    case ActivityInfo.DOCUMENT_LAUNCH_INTO_EXISTING:
                    case ActivityInfo.DOCUMENT_LAUNCH_ALWAYS:
                        return launchFlags | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
                    case ActivityInfo.DOCUMENT_LAUNCH_NEVER:
                        return launchFlags & ~Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
                    case ActivityInfo.DOCUMENT_LAUNCH_NONE:
                    default:
                        break;
                }
            }
            return launchFlags;
        }

        /**
         * Adds {@link Intent#FLAG_ACTIVITY_NEW_TASK} where the activity has to be launched into a new task.
         */
        private void applyTaskFlags() {
            // Must run before resolveTargetTask; a singleTop target without NEW_TASK keeps the
            // flags as they are and may join the source's task.
            if (sourceRecord == null) {
                // there is no source activity, so the activity is launched in a new task
                if ((launchFlags & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
                    launchFlags |= Intent.FLAG_ACTIVITY_NEW_TASK;
                }
            } else if (sourceRecord.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
                // nothing else may live in the task of a single instance source
                launchFlags |= Intent.FLAG_ACTIVITY_NEW_TASK;
            } else if (singleInstance || singleTask) {
                // The new activity should be in a new task
                launchFlags |= Intent.FLAG_ACTIVITY_NEW_TASK;
            }
        }

        /**
         * Decides the task of the source; when the source record is no longer available it is
         * dropped and NEW_TASK forced, so startTargetActivity then takes the no-source path.
         */
        private void resolveTargetTask() {
            if (sourceRecord == null) {
                targetTask = null;
            } else if (starter.runningData.isActivityAvailable(sourceRecord, 0)) {
                targetTask = sourceRecord.task;
            } else {
                // the source activity is gone, so start in a new task
                if ((launchFlags & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
                    launchFlags |= Intent.FLAG_ACTIVITY_NEW_TASK;
                }
                sourceRecord = null;
                targetTask = null;
            }
        }

        /**
         * Returns an activity whose task the start should go into, or null. Example: NEW_TASK
         * without MULTIPLE_TASK for a standard activity with no result record gives
         * putIntoExistingTask true, but a result record turns it false. A launch task id of zero
         * or more in the options takes precedence and returns the top of that task even when
         * putIntoExistingTask is false, or null when no task has that id.
         */
        private ActivityRecordG findExistingTask() {
            boolean putIntoExistingTask = ((launchFlags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0
                    && (launchFlags & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) == 0) || singleInstance
                    || singleTask;
            Logger.verbose(TAG, "mLaunchFlags: %s", LaunchFlagsFormatter.format(launchFlags));
            Logger.verbose(TAG, "putIntoExistingTask_1=%s", putIntoExistingTask);
            // If bring to front is requested, and no result is requested, and
            // we can find a task that was started with this same component,
            // then instead of launching bring that one to the front.
            putIntoExistingTask &= (startRecord.resultRecord == null);
            Logger.verbose(TAG, "putIntoExistingTask_2=%s", putIntoExistingTask);
            ActivityRecordG result = null;
            // The options check comes before the putIntoExistingTask test, so an explicit launch
            // task is honoured even for starts that expect a result.
            if (activityOptions != null) {
                // when a specific Task is given, use it.
                int launchTaskId = ActivityOptionsCompat2.Util.getLaunchTaskId(activityOptions);
                if (launchTaskId >= 0) {
                    Logger.verbose(TAG, "using ActivityOptions.launchTaskId=%d", launchTaskId);
                    TaskRecord launchTask = starter.runningData.getTaskRecord(launchTaskId);
                    if (launchTask != null) {
                        result = starter.runningData.getTopActivity(launchTask, 0);
                    }
                    Logger.debugf(TAG, "using topActivity of Task(%d): ", launchTaskId, result);
                    return result;
                }
            }
            if (putIntoExistingTask) {
                // A singleInstance target is searched with false as the third findActivity
                // argument; a LAUNCH_ADJACENT start passes !singleTask; every other case looks for
                // an equivalent record of the start record.
                if (singleInstance) {
                    result = starter.runningData.findActivity(intent, info, false);
                    Logger.debugf(TAG, "find SingleInstanceRecord with component: %s", result);
                } else if ((launchFlags & Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT) != 0) {
                    result = starter.runningData.findActivity(intent, info, !singleTask);
                    Logger.debugf(TAG, "find SingleInstanceRecord with %s: %s",
                            singleTask ? "intentFilters" : "component", result);
                } else {
                    result = starter.runningData.findEquivalentActivity(startRecord);
                    Logger.debugf(TAG, "find MatchedActivityRecord: %s", result);
                }
            }
            return result;
        }

        /**
         * The launch mode booleans are set first because adjustLaunchFlags needs them.
         * launchTaskBehind needs the option, a mode other than singleTask or singleInstance, and
         * NEW_DOCUMENT after adjustment. MULTIPLE_TASK is then added for NEW_DOCUMENT starts that
         * go behind or use DOCUMENT_LAUNCH_ALWAYS, so shouldLaunchDocument is false for them.
         * Example: a standard activity with DOCUMENT_LAUNCH_ALWAYS gets NEW_DOCUMENT from
         * adjustLaunchFlags and then MULTIPLE_TASK here, so each start asks for a separate
         * document task.
         */
        private ActivityLaunchRequest(ActivityStarter starter,
                                      ActivityRecordG startRecord, ActivityRecordG sourceRecord) {
            this.starter = starter;
            this.startRecord = startRecord;
            this.sourceRecord = sourceRecord;
            this.intent = startRecord.intent;
            this.info = startRecord.info;
            this.activityOptions = ActivityOptionsCompat2.Util.getActivityOptions(startRecord.options);

            singleTop = (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP);
            singleInstance = (info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE);
            singleTask = (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK);
            launchFlags = adjustLaunchFlags(info, singleInstance, singleTask, intent.getFlags());

            if (BuildCompat.isAtLeastLollipop()) {
                launchTaskBehind = ActivityOptionsCompat2.Util.getLaunchTaskBehind(activityOptions)
                        && !singleTask && !singleInstance
                        && (launchFlags & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0;

                if ((launchFlags & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0
                        && (launchTaskBehind
                        || info.documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_ALWAYS)) {
                    launchFlags |= Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
                }
            }

            intentDelivered = false;
            // Only a PREVIOUS_IS_TOP start keeps itself as the record that getActivityBelow is
            // told about.
            resetTaskRecord = (launchFlags & Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP) != 0 ? this.startRecord : null;
            clearTop = (launchFlags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;

            Logger.verbose(TAG, "mLaunchSingleTop=%s, mLaunchSingleInstance=%s, mLaunchSingleTask=%s",
                    singleTop, singleInstance, singleTask);
        }

    }


    ActivityStarter(ActivityInfoResolver resolver) {
        this.resolver = resolver;
    }


    /**
     * Marks the activities of the given task for finishing: all of them when no target is given,
     * otherwise those above the last activity matching the target, and finishes the marked ones.
     *
     * @param taskReal which real task to search target activity.
     * @param target   information of target activity, or null to clear the whole task.
     * @return the matching Activity in the Task that may receive the new intent, or null.
     */
    private ActivityRecordG markClearTask(TaskRecord taskReal, ActivityRecordG target, int launchFlags) {
        // markTarget starts true when no target is given, so every available activity is marked
        // and the whole task is finished. Activities are walked from first to last; those that are
        // not available are neither marked nor matched. After the first available activity with
        // the target's component and user is found, that one becomes match and every available
        // activity after it is marked, including later activities of the same component. Example:
        // task A, B, C with target B marks C and matches B.
        boolean markTarget = target == null;
        ActivityRecordG result = null;
        ActivityRecordG match = null;
        for (ActivityRecordG r : taskReal.activities) {
            if (!runningData.isActivityAvailable(r, 0)) {
                continue;
            }
            if (markTarget) {
                if (!r.marked) {
                    Logger.warnf(TAG, "performClearTaskLocked mark: %s", r);
                }
                r.marked = true;
                continue;
            }
            if (ComponentUtils.isSameComponent(r.component, target.component) &&
                    r.userId == target.userId) {
                match = r;
                markTarget = true;
            }
        }
        // A standard target started without SINGLE_TOP and not as a document has its match
        // finished as well, so null is returned and the caller starts a fresh instance; otherwise
        // the match is returned to receive the new intent. Example: A, B, C with standard B
        // finishes B and C; with singleTop B only C is finished and B is returned.
        if (match != null && match.launchMode == ActivityInfo.LAUNCH_MULTIPLE
                && (launchFlags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0
                && !shouldLaunchDocument(launchFlags)) {
            // a standard activity is started again, so the matching one is finished as well
            if (!match.marked) {
                Logger.warnf(TAG, "performClearTaskLocked mark ret: %s", match);
            }
            match.marked = true;
        } else {
            result = match;
        }
        // Nothing is finished when a target was given but no matching available activity was
        // found; when something is finished, every marked record in the task goes, including any
        // marked earlier.
        if (markTarget) {
            finishMarkedActivities(taskReal);
        }
        return result;
    }

    /**
     * Starts the redirected stub activities, in the caller's process where needed.
     *
     * @param intents       the redirected intents.
     * @param resolvedTypes MIME types of the intents.
     * @param callerToken   token of the activity the activities are started for.
     * @return the start result code.
     */
    private int realStartActivities(Intent[] intents, String[] resolvedTypes,
                                    IBinder callerToken, Bundle options) {
        // The caller package is the stub package of the caller's process, or the host package when
        // the caller record or its process is unknown.
        ActivityRecordG callerR = runningData.getActivityByToken(callerToken);
        String callerPackage = null;
        if (callerR != null && callerR.process != null) {
            callerPackage = GaiaConfig.getStubPackageName(callerR.process.vpid);
        }
        callerPackage = callerPackage != null ? callerPackage : ClientCore.get().getHostPackageName();
        // From Android N on, a known caller decides where the start runs: no process cancels it, a
        // process in another pid starts the intents through its client, and any failure of that
        // call is logged and turned into startCanceled. Other cases start from this process
        // through GuestActivityManager.
        if (BuildCompat.isAtLeastN() && callerR != null) {
            if (callerR.process == null) {
                Logger.infof(TAG, "cancel realStartActivities because process was gone: %s",
                        callerR);
                return FinishActivityCompat.startCanceled;
            }
            if (callerR.process.getPid() != Process.myPid()) {
                // start the activities from the caller's process
                if (!callerR.process.isAlive()) {
                    Logger.infof(TAG, "cancel realStartActivities because process is not alive: %s",
                            callerR);
                    return FinishActivityCompat.startCanceled;
                }
                try {
                    return callerR.process.getClient().startActivities(intents, resolvedTypes, callerToken, options);
                } catch (Throwable t) {
                    Logger.errorWithCause(TAG, "realStartActivities failed: " + t.getMessage(), t);
                }

                return FinishActivityCompat.startCanceled;
            }
        }
        return GuestActivityManager.get().startActivities(callerPackage, intents, resolvedTypes, callerToken, options);
    }

    /**
     * Starts the redirected stub activity, in the caller's process where needed.
     *
     * @param intent      the redirected intent.
     * @param callerToken token of the activity that receives the result.
     * @param resultWho   result key of the caller.
     * @return the start result code.
     */
    private int realStartActivity(Intent intent, IBinder callerToken, String resultWho, int requestCode, Bundle options) {
        // A copy of the bundle is handed on, so the record's own options bundle is not the object
        // passed to the start call.
        if (options != null) {
            options = new Bundle(options);
        }
        // Android refuses a start that both forwards a result and requests one, so the result key
        // and request code are dropped when FORWARD_RESULT is set.
        if (hasIntentFlag(intent, Intent.FLAG_ACTIVITY_FORWARD_RESULT)) {
            resultWho = null;
            requestCode = -1;
        }
        Logger.debugf(TAG, "realStartActivityLocked: resultTo=%s, resultWho=%s, requestCode=%s, options=%s, intent=%s",
                callerToken, resultWho, requestCode, options, intent);
        // Same caller package and process rules as realStartActivities: on N and later a caller in
        // another live process starts the stub intent through its client, and a gone or dead
        // process or a failing call gives startCanceled.
        ActivityRecordG callerR = runningData.getActivityByToken(callerToken);
        String callerPackage = null;
        if (callerR != null && callerR.process != null) {
            callerPackage = GaiaConfig.getStubPackageName(callerR.process.vpid);
        }
        callerPackage = callerPackage != null ? callerPackage : ClientCore.get().getHostPackageName();
        if (BuildCompat.isAtLeastN() && callerR != null) {
            if (callerR.process == null) {
                Logger.infof(TAG, "cancel realStartActivity because process was gone: %s",
                        callerR);
                return FinishActivityCompat.startCanceled;
            }
            if (callerR.process.getPid() != Process.myPid()) {
                // start the activity from the caller's process
                if (!callerR.process.isAlive()) {
                    Logger.infof(TAG, "cancel realStartActivity because process is not alive: %s",
                            callerR);
                    return FinishActivityCompat.startCanceled;
                }
                try {
                    return callerR.process.getClient().startActivity(intent, callerToken, resultWho, requestCode, options);
                } catch (Throwable t) {
                    Logger.errorWithCause(TAG, "realStartActivity failed: " + t.getMessage(), t);
                }

                return FinishActivityCompat.startCanceled;
            }
        }
        return GuestActivityManager.get().startActivity(callerPackage, intent, callerToken, resultWho, requestCode, options);
    }

    /**
     * Build a destination intent for the stub activity which carries the guest intent.
     *
     * @param sourceIntent appIntent to redirect.
     * @param userId       build intent for.
     * @param recordUuid   uuid of the activity record, a new one is generated when null.
     * @return the process to run in and the stub intent, both null when the process can not be started.
     */
    private Pair<ProcessRecordG, Intent> redirectActivityIntent(Intent sourceIntent, ActivityInfo sourceAInfo, int userId, String recordUuid) {
        // The process is started before anything is built; when it cannot be started a pair of two
        // nulls is returned, and callers test the intent half.
        Intent newIntent = new Intent(sourceIntent);
        ProcessRecordG targetProcess = GProcessSupervisorProvider.startProcess(sourceAInfo);
        if (targetProcess == null) {
            Logger.warnf(TAG, "failed to start process while redirectActivityIntent: %s", newIntent);
            return new Pair<>(null, null);
        }

        // The stub intent starts empty and takes over only forward-result, no-user-action and
        // no-history from the guest intent; task flags such as NEW_TASK are added later by the
        // callers.
        Intent destIntent = new Intent();
        int targetFlags = newIntent.getFlags();
        if ((targetFlags & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
            destIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        if ((targetFlags & Intent.FLAG_ACTIVITY_NO_USER_ACTION) != 0) {
            destIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        }
        if ((targetFlags & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
            destIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

        // stubActivity className
        destIntent.setClassName(GaiaConfig.getStubPackageName(targetProcess.vpid),
                fetchStubActivity(targetProcess.vpid, sourceAInfo));

        // The guest component is the intent's own component, else the one built from the info; an
        // alias with targetActivity set is replaced by the real target class in the same package.
        ComponentName componentName = newIntent.getComponent();
        componentName = componentName != null ? componentName : ComponentUtils.toComponentName(sourceAInfo);
        if (sourceAInfo.targetActivity != null) {
            componentName = new ComponentName(sourceAInfo.packageName,
                    ComponentUtils.resolveClassName(sourceAInfo.packageName, sourceAInfo.targetActivity));
        }
        // the target component travels as the MIME type of the stub intent
        destIntent.setType(componentName.flattenToString());
        newIntent.setComponent(componentName);

        // Records pass their own uuid here, and onActivityCreating looks records up by a uuid key,
        // so only starts without a record get a random one.
        if (recordUuid == null) {
            recordUuid = UUID.randomUUID().toString();
        }
        StubIntentBinder stubIntentBinder = new StubIntentBinder(recordUuid, newIntent, componentName, userId);
        stubIntentBinder.writeTo(destIntent);

        Logger.debugf(TAG, "redirectActivityIntent: stubIntent=%s", destIntent);

        return new Pair<>(targetProcess, destIntent);
    }

    private static boolean hasActivityFlag(ActivityInfo aInfo, int flag) {
        return (aInfo.flags & flag) != 0;
    }

    private static boolean hasIntentFlag(Intent destIntent, int flag) {
        return (destIntent.getFlags() & flag) != 0;
    }

    /**
     * Clears every bit of flag in the intent's flags and leaves the others unchanged.
     */
    private static void clearIntentFlags(Intent destIntent, int flag) {
        int flags = destIntent.getFlags();
        flags = flags & ~flag;
        destIntent.setFlags(flags);
    }

    private int startActivitiesLocked(int userId, Intent[] intents, String[] resolvedTypes,
                                      IBinder resultTo, Bundle options) {
        // Null arrays or arrays of different lengths throw before anything is looked up or
        // started.
        if (intents == null) {
            throw new NullPointerException(
                    "intents is null");
        }
        if (resolvedTypes == null) {
            throw new NullPointerException(
                    "resolvedTypes is null");
        }
        if (intents.length != resolvedTypes.length) {
            throw new IllegalArgumentException(
                    "intents are length different than resolvedTypes");
        }

        Logger.debugf(TAG, "startActivitiesLocked: intents[%s]=%s, resolvedTypes=%s, resultTo=%s," +
                " options=%s, vuserId=%s", intents.length, intents, resolvedTypes, resultTo, options, userId);

        // Dead records are dropped first, so getActivityByToken and the later availability checks
        // work on live records.
        runningData.clearDeadActivities();

        ActivityRecordG sourceRecord = runningData.getActivityByToken(resultTo);
        ActivityInfo[] infos = new ActivityInfo[intents.length];

        // Each entry ends in one of three states: resolved to a guest activity (intent and info
        // kept), resolved by the host to a system app (intent kept, info null, so
        // redirectActivities passes it through as is), or dropped (both null). The caller's
        // intents array is changed in place.
        for (int i = 0; i < intents.length; i++) {
            if (intents[i] == null) {
                infos[i] = null;
                continue;
            }
            infos[i] = ActivityInfoResolver.resolveActivityInfo(intents[i], userId);
            if (infos[i] != null) {
                continue;
            }
            ResolveInfo resolveInfo = ClientCore.get()
                    .getHostPackageManager().resolveActivity(intents[i], 0);
            if (resolveInfo == null || resolveInfo.activityInfo == null) {
                // drop intents that resolve to nothing
                intents[i] = null;
                infos[i] = null;
                continue;
            }
            // only system activities are kept unresolved, other intents are dropped
            if (!PkgUtils.isSystemApp(resolveInfo.activityInfo.applicationInfo)) {
                intents[i] = null;
                infos[i] = null;
                continue;
            }
            infos[i] = null;
        }
        intents = redirectActivities(userId, intents, infos, sourceRecord);

        // The resolved types array is passed on unchanged, one entry per original intent.
        return realStartActivities(intents, resolvedTypes, resultTo, options);
    }

    /**
     * pre-build intents with stub activities.
     *
     * @param lastRecord nullable
     * @return intents to start activity
     */
    private Intent[] redirectActivities(int userId, Intent[] intents, ActivityInfo[] infos, ActivityRecordG lastRecord) {
        // Builds a chain of records in which each one uses the previous record as its source; the
        // first uses lastRecord. Example: intents A and B with caller R give record A with source
        // R and record B with source A. Entries without intent or info are copied across
        // unchanged.
        Intent[] newIntents = new Intent[intents.length];
        ActivityRecordG preparedR = lastRecord;
        for (int index = 0; index < intents.length; index++) {
            Intent intent = intents[index];
            ActivityInfo info = infos[index];
            if (intent == null || info == null) {
                newIntents[index] = intent;
                continue;
            }
            Intent newIntent = new Intent(intent);
            newIntent.setComponent(ComponentUtils.toComponentName(info));
            // each record uses the previous one as its source
            ActivityRecordG newRecord = new ActivityRecordG(newIntent, info, null, preparedR, null, -1, null, userId);
            // The chain moves on even when the process for this record cannot be started, so the
            // next record still takes this one as its source.
            preparedR = newRecord;
            Pair<ProcessRecordG, Intent> targetProcIntent = redirectActivityIntent(newIntent, info, userId, newRecord.uuid);
            ProcessRecordG process = targetProcIntent.first;
            // Only records whose process was started get that process and are added to
            // runningData; a failed entry leaves null in the returned array.
            if ((newIntents[index] = targetProcIntent.second) != null) {
                newRecord.process = process;
                runningData.addActivity(newRecord);
            }
        }

        return newIntents;
    }

    private int startActivityFromSourceTaskLocked(ActivityRecordG record, TaskRecord reuseTask, ActivityRecordG matchedActivity) {
        // Starts the record inside reuseTask; matchedActivity must not be null when the record has
        // no resultTo, because its token then becomes the result target. Returns -1 when the stub
        // process cannot be started, else 0.
        Logger.debugf(TAG, "startActivityFromSourceTaskLocked: sourceTask=%s, intent=%s", reuseTask, record.intent);

        Pair<ProcessRecordG, Intent> targetProcResult = redirectActivityIntent(record.intent, record.info, record.userId, record.uuid);

        ProcessRecordG targetProcess = targetProcResult.first;
        Intent destIntent = targetProcResult.second;
        Logger.debugf(TAG, "startActivityFromSourceTaskLocked destIntent: %s", destIntent);
        if (destIntent == null) {
            Logger.error(TAG, "startActivityFromSourceTaskLocked bring up stub process failed for intent: " + record.intent);
            return -1;
        }
        record.process = targetProcess;
        // save record to searching
        runningData.addActivity(record);
        record.task = reuseTask;

        if (record.resultTo == null) {
            // the matched activity receives the result
            record.resultTo = matchedActivity.token;
            record.resultRecord = matchedActivity;
        }
        reuseTask.activities.addLast(record);

        record.stubIntent = destIntent;
        Logger.debugf(TAG, "startActivityFromSourceTaskLocked newTaskTop: %s", reuseTask.getTopActivity());
        // lazyStartActivity is a single field, so a second start for the same unbound process
        // replaces the first parked record; a bound process gets its stub intent at once.
        if (!targetProcess.isBound()) {
            Logger.debugf(TAG, "app not bound, set lazyStartActivity: %s", record);
            targetProcess.lazyStartActivity = record;
        } else {
            resumeStartActivity(record);
        }

        return 0;
    }

    /**
     * Starts the activity in a new task.
     *
     * @param record resolved info about target guest Activity to start.
     * @return 0 success. -1 error.
     */
    private int startActivityInNewTaskLocked(ActivityRecordG record) {
        // Each start made here opens a separate host task, because the stub intent carries
        // NEW_TASK, MULTIPLE_TASK and RESET_TASK_IF_NEEDED. The record gets no task here; it is
        // attached to one in onActivityCreating. Returns -1 when the stub process cannot be
        // started, else 0.
        Logger.debug(TAG, "startActivityInNewTaskLocked: " + record.intent);
        Pair<ProcessRecordG, Intent> targetProcResult = redirectActivityIntent(record.intent, record.info, record.userId, record.uuid);

        ProcessRecordG targetProcess = targetProcResult.first;
        Intent destIntent = targetProcResult.second;
        Logger.debugf(TAG, "startActivityInNewTaskLocked destIntent: %s", destIntent);
        if (destIntent == null) {
            Logger.error(TAG, "startActivityInNewTaskLocked bring up stub process failed for intent: " + record.intent);
            return -1;
        }
        record.process = targetProcess;
        // save record to searching
        runningData.addActivity(record);
        destIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        destIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        destIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        Logger.debug(TAG, "startActivityInNewTaskLocked before fix ");
        // The stub task is kept out of recents when the guest activity asks for it or the server
        // recents mode is 1.
        if (hasActivityFlag(record.info, ActivityInfo.FLAG_EXCLUDE_FROM_RECENTS)
                || ServerConfig.get().getRecentsMode() == 1) {
            destIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        if (hasIntentFlag(record.intent, Intent.FLAG_ACTIVITY_FORWARD_RESULT)) {
            destIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }

        Logger.debugf(TAG, "startActivityInNewTaskLocked Start stub activity in X: %s, isHostServer: %s",
                destIntent, environment.isHostServer());

        record.stubIntent = destIntent;

        if (!targetProcess.isBound()) {
            Logger.debugf(TAG, "app not bound, set lazyStartActivity: %s", record);
            targetProcess.lazyStartActivity = record;
        } else {
            resumeStartActivity(record);
        }

        return 0;
    }

    /**
     * Resolves the intent, or the intents of the pending intent a stub intent stands for,
     * builds the activity record and starts it.
     *
     * @param resultTo  token of the activity which receives the result.
     * @param resultWho result key of the caller.
     * @return 0 start activity succeed.
     */
    @SuppressLint("WrongConstant")
    private int startActivityLocked(int userId, Intent intent, IBinder resultTo,
                                    String resultWho, int requestCode, Bundle options) {
        // Returns 0 when the start was handled or deferred, intentNotResolved when no activity
        // matches, or the code of the underlying start call.
        if (intent == null) {
            throw new NullPointerException(
                    "intent is null");
        }
        Logger.debugf(TAG, "startActivityLocked: intent=%s, resultTo=%s, resultWho=%s, requestCode=%s, options=%s, vuserId=%s",
                intent, resultTo, resultWho, requestCode, options, userId);

        // handle the Pending Intent
        boolean sourceAsResult = false;
        boolean isStubIntent = StubIntentUtils.isStubIntent(intent);
        ActivityInfo aInfo;
        ActivityRecordG sourceRecord;
        Bundle sourceOptions;
        if (isStubIntent) {
            StubIntentInfo stubIntentInfo = new StubIntentInfo(intent);

            // Both the pending intent record and the latest send record are looked up by the uuid
            // carried in the stub intent; a missing pending record returns 0 without starting
            // anything.
            PendingIntentRecord pendingIntentRecord = resolver.getPendingIntentRecord(stubIntentInfo.uuid);
            PendingIntentRecord.SendRecord sendRecord = resolver.getSendRecord(stubIntentInfo.uuid);
            if (pendingIntentRecord == null) {
                Logger.errorf(TAG, "startActivityLocked: pendingIntentRecord not found for uuid=%s and intent=%s: record=%s, send=%s",
                        stubIntentInfo.uuid, intent, pendingIntentRecord, sendRecord);
                return 0;
            }

            // A pending record with no intent array also returns 0 without starting anything.
            Intent[] intents = pendingIntentRecord.getIntents();
            String[] resolvedTypes = pendingIntentRecord.getResolvedTypes();
            if (intents == null) {
                Logger.warnf(TAG, "startActivityLocked: pendingIntentRecord none intents to start: %s",
                        pendingIntentRecord);
                return 0;
            }

            String resolvedType = (sendRecord != null) ? sendRecord.resolvedType : null;
            intent = new Intent(pendingIntentRecord.getIntent());
            // The resolved type starts as the sender's. It is replaced by the recorded type when
            // the pending intent is immutable, when there is no fill-in intent, or when filling in
            // did not change the data. Example: a fill-in that sets new data keeps the sender's
            // type; a fill-in that only adds extras keeps the recorded type.
            if ((pendingIntentRecord.getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0) {
                // nothing of the sender is applied to an immutable pending intent
                resolvedType = pendingIntentRecord.getResolvedType();
            } else {
                if (sendRecord != null && sendRecord.fillInIntent != null) {
                    if ((Intent.FILL_IN_DATA & intent.fillIn(sendRecord.fillInIntent,
                            pendingIntentRecord.getFlags())) == 0) {
                        // the data was not filled in, keep the recorded type
                        resolvedType = pendingIntentRecord.getResolvedType();
                    }
                } else {
                    resolvedType = pendingIntentRecord.getResolvedType();
                }
                if (sendRecord != null) {
                    // the lowest four flag bits can not be changed by the sender
                    final int prevMergePFlags = sendRecord.flagsMask & ~0xf;
                    final int prevMergeRandom = sendRecord.flagsValues & prevMergePFlags;
                    intent.setFlags((intent.getFlags() & ~prevMergePFlags) | prevMergeRandom);
                }

            }
            intent.setDataAndType(intent.getData(), resolvedType);

            // the last intent is replaced by the filled-in one
            if (intents.length > 1) {
                Intent[] intentList = new Intent[intents.length];
                System.arraycopy(intents, 0, intentList, 0, intents.length);
                intentList[intents.length - 1] = intent;
                String[] typeList = resolvedTypes == null ? null : new String[resolvedTypes.length];
                if (resolvedTypes != null) {
                    System.arraycopy(resolvedTypes, 0, typeList, 0, resolvedTypes.length);
                    typeList[resolvedTypes.length - 1] = resolvedType;
                }
                return startActivitiesLocked(userId, intentList, typeList,
                        sendRecord != null ? sendRecord.resultTo : null, options);
            }
            Logger.debugf(TAG, "startActivityLocked: finalIntent=%s", intent);

            // An intent not resolved to a guest activity is handed to the system when the host
            // resolves it to a system app; otherwise aInfo stays null and the intentNotResolved
            // return below is taken.
            aInfo = ActivityInfoResolver.resolveActivityInfo(intent, userId);
            if (aInfo == null) {
                // let the system start its own activities
                ResolveInfo resolveInfo = ClientCore.get().getHostPackageManager().resolveActivity(intent, 0);
                if (resolveInfo != null && resolveInfo.activityInfo != null
                        && PkgUtils.isSystemApp(resolveInfo.activityInfo.applicationInfo)) {
                    Logger.warnf(TAG, "startActivityLocked start system intent: %s", intent);
                    return realStartActivity(intent, resultTo, null, -1,
                            sendRecord != null ? sendRecord.options : null);
                }
            }

            // For a pending intent the source, result key, request code and options come from the
            // send record, not from the arguments of this call.
            sourceRecord = sendRecord != null ? runningData.getActivityByToken(sendRecord.resultTo) : null;
            resultWho = sendRecord != null ? sendRecord.resultWho : null;
            requestCode = sendRecord != null ? sendRecord.requestCode : -1;
            sourceOptions = sendRecord != null ? sendRecord.options : null;

            // With FORWARD_RESULT the source is replaced by the activity it would have returned
            // its result to, that activity's result link is cleared, and sourceAsResult makes it
            // the result record even when it is null.
            if (hasIntentFlag(intent, Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    && sourceRecord != null) {
                // the result goes to the activity the source would have returned it to
                sourceRecord = sourceRecord.resultRecord;
                if (sourceRecord != null) {
                    resultWho = sourceRecord.resultWho;
                    requestCode = sourceRecord.requestCode;
                    sourceRecord.resultRecord = null;
                }
                sourceAsResult = true;
            }
        } else {
            aInfo = ActivityInfoResolver.resolveActivityInfo(intent, userId);
            sourceRecord = runningData.getActivityByToken(resultTo);
            sourceOptions = options;
        }

        Logger.debugf(TAG, "startActivityLocked: sourceRecord=%s", sourceRecord);

        if (aInfo == null) {
            Logger.warnf(TAG, "startActivityLocked: intent not resolved: %s", intent);
            return FinishActivityCompat.intentNotResolved;
        }
        Logger.debugf(TAG, "startActivityLocked: resolved info: %s", aInfo);

        // A copy is made so setting the resolved component does not touch the intent that was
        // passed in.
        intent = new Intent(intent);

        intent.setComponent(ComponentUtils.toComponentName(aInfo));

        // A source is used as result record only when a result was requested (requestCode zero or
        // more) and the source is still available. Example: A starts B for result with request
        // code 5, and B starts C with FORWARD_RESULT; C's result record becomes A with request
        // code 5, and B's result link is cleared.
        ActivityRecordG resultRecord;
        if (sourceAsResult) {
            resultRecord = sourceRecord;
        } else if (sourceRecord != null) {
            if (requestCode >= 0 && runningData.isActivityAvailable(sourceRecord, 0)) {
                resultRecord = sourceRecord;
            } else {
                resultRecord = null;
            }
            if ((Intent.FLAG_ACTIVITY_FORWARD_RESULT & intent.getFlags()) != 0) {
                // forward the result request of the source activity
                final ActivityRecordG max = sourceRecord.resultRecord;
                final boolean validResultRequest = max != null
                        && runningData.isActivityAvailable(max, 0);
                resultRecord = validResultRequest ? max : null;
                resultWho = sourceRecord.resultWho;
                requestCode = sourceRecord.requestCode;
                sourceRecord.resultRecord = null;
            }
        } else {
            resultRecord = null;
        }
        Logger.debugf(TAG, "startActivityLocked: resultRecord=%s", resultRecord);

        ActivityRecordG record = new ActivityRecordG(intent, aInfo,
                resultRecord, sourceRecord, resultWho, requestCode, sourceOptions, userId);

        // The caller's token is stored as given, even for a pending intent whose source came from
        // the send record.
        record.resultTo = resultTo;

        return startTargetActivity(record);
    }

    private int startTargetActivity(ActivityRecordG startAR) {
        // Intent flags are adjusted before ActivityLaunchRequest is built, because its constructor
        // reads them from the record's intent.
        runningData.clearDeadActivities();

        adjustIntentFlags(startAR.intent, startAR.info);

        ActivityRecordG reuseTaskTop = null;
        final ActivityLaunchRequest sc = new ActivityLaunchRequest(this, startAR, startAR.sourceRecord);

        sc.applyTaskFlags();

        sc.resolveTargetTask();

        // From here on the record's intent carries the computed launch flags, which later flag
        // checks on the record read.
        startAR.intent.setFlags(sc.launchFlags);

        Logger.debugf(TAG, "startActivityLocked: target: %s", startAR);

        // existing task check
        ActivityRecordG existingTaskActivity = sc.findExistingTask();
        if (existingTaskActivity != null) {
            boolean delivered = false;
            ActivityRecordG topAfterClear;
            // For clear-top, document, singleInstance or singleTask starts, the activities above
            // the match are finished and, when a match survives, its task is brought to the front
            // and the new intent delivered to it.
            if (((sc.launchFlags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    || shouldLaunchDocument(sc.launchFlags)
                    || sc.singleInstance || sc.singleTask)
                    && (topAfterClear = markClearTask(existingTaskActivity.task, sc.startRecord, sc.launchFlags)) != null) {
                Logger.debug(TAG, "startActivityLocked: deliverNewIntent_1");
                activityManager.moveTaskToFront(topAfterClear.task.taskId, 0);
                deliverNewIntent(topAfterClear, startAR.intent, startAR.resultRecord);
                delivered = true;
            }

            // NEW_TASK together with CLEAR_TASK finishes every activity of the found task; setting
            // reuseTask only keeps the start going past the early return below.
            if ((sc.launchFlags & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)) {
                // clear the whole task and reuse it
                markClearTask(existingTaskActivity.task, null, sc.launchFlags);
                sc.reuseTask = existingTaskActivity.task;
            } else if ((sc.launchFlags & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0
                    && !sc.singleInstance && !sc.singleTask) {
                if (sc.startRecord.component.equals(existingTaskActivity.task.rootActivity.component)) {
                    if ((sc.launchFlags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0
                            && !sc.singleTop) {
                        if (existingTaskActivity.task.acceptsActivity(sc.startRecord)) {
                            sc.intentDelivered = true;
                            sc.sourceRecord = existingTaskActivity;
                        }
                    } else {
                        Logger.debug(TAG, "startActivityLocked: deliverNewIntent_2");
                        activityManager.moveTaskToFront(existingTaskActivity.task.taskId, 0);
                        deliverNewIntent(existingTaskActivity, startAR.intent, startAR.resultRecord);
                        delivered = true;
                    }
                } else if ((sc.launchFlags & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) == 0) {
                    sc.intentDelivered = true;
                    sc.sourceRecord = existingTaskActivity;
                }
            } else if (markClearTask(existingTaskActivity.task, sc.startRecord, sc.launchFlags) == null) {
                sc.intentDelivered = true;
                sc.sourceRecord = existingTaskActivity;
            }

            // Returns without starting when the start neither joins the found task nor reuses it;
            // an error is reported only when no new intent was delivered either.
            if (!sc.intentDelivered && sc.reuseTask == null) {
                if (!delivered) {
                    Logger.error(TAG, "!delivered && !sc.mAddingToTask && sc.mReuseTask == null, no action for startActivity");
                    final String redErrorMsg = "!delivered && !sc.mAddingToTask && sc.mReuseTask == null, no action for startActivity";
                    ErrorReporter.get().report(new RuntimeException(redErrorMsg), "startActivity", null);
                }
                return 0;
            }
        }

        // Top-of-stack check: the task of the last resumed activity is searched with
        // getActivityBelow, passing the PREVIOUS_IS_TOP record.
        TaskRecord topTask = null;
        final ActivityRecordG sourceTop = resumedActivity;
        if (sourceTop != null) {
            topTask = sourceTop.task;
        }
        if (topTask != null) {
            Logger.debugf(TAG, "startActivityLocked: currentTop: %s", topTask.getTopActivity());
            reuseTaskTop = runningData.getActivityBelow(topTask, sc.resetTaskRecord, 2);
        }
        Logger.debugf(TAG, "startActivityLocked: foundTop: %s", reuseTaskTop);
        // The top activity gets the new intent instead of a new instance when it has the same user
        // and component, a process with a client, and the start is single-top by flag or mode or
        // is singleTask. Example: a singleTop B started while B tops the resumed task goes to B.
        boolean shouldDeliver = reuseTaskTop != null && reuseTaskTop.userId == startAR.userId
                && reuseTaskTop.component.equals(sc.startRecord.component)
                && reuseTaskTop.process != null && reuseTaskTop.process.getClient() != null
                && ((sc.launchFlags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || sc.singleTop || sc.singleTask);

        // the activity is already on top: deliver the new intent to it
        if (shouldDeliver) {
            activityManager.moveTaskToFront(reuseTaskTop.task.taskId, 0);
            Logger.debug(TAG, "startActivityLocked: deliverNewIntent_3");
            deliverNewIntent(reuseTaskTop, startAR.intent, startAR.resultRecord);
            return 0;
        }

        // A start that expects no result, does not join an existing task and carries NEW_TASK
        // always gets a new task; a start that expects a result falls through so it can stay next
        // to its source.
        if (startAR.resultRecord == null && !sc.intentDelivered && (sc.launchFlags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            Logger.debug(TAG, "startActivityLocked: startActivityInNewTaskLocked_1");
            return startActivityInNewTaskLocked(startAR);
        }

        // With a source, a clear-top start reuses an activity in the source task when one
        // survives; a reorder-to-front start finishes the first instance of the same component in
        // that task and checks again that the task is still available before starting there.
        if (sc.sourceRecord != null) {
            ActivityRecordG matchedActivity = sc.sourceRecord;
            TaskRecord sourceTask = matchedActivity.task;
            boolean reuseSourceTask = sourceTask != null
                    && runningData.isTaskAvailable(sourceTask, 0);
            if (!sc.intentDelivered
                    && (sc.launchFlags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                if (reuseSourceTask) {
                    ActivityRecordG reuseTopActivity = markClearTask(sourceTask, sc.startRecord, sc.launchFlags);
                    if (reuseTopActivity != null) {
                        activityManager.moveTaskToFront(reuseTopActivity.task.taskId, 0);
                        Logger.debug(TAG, "startActivityLocked: deliverNewIntent_4");
                        deliverNewIntent(reuseTopActivity, startAR.intent, startAR.resultRecord);
                        return 0;
                    }
                }
            } else if (!sc.intentDelivered
                    && (sc.launchFlags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0 && reuseSourceTask
                    && markActivityInTask(sourceTask, sc.startRecord) != null) {
                Logger.debug(TAG, "startActivityLocked: reorderToFront clear exist activity");
                // remove the existing instance of the activity
                finishMarkedActivities(sourceTask);
                reuseSourceTask = runningData.isTaskAvailable(sourceTask, 0);
            }

            if (reuseSourceTask) {
                Logger.debug(TAG, "startActivityLocked: startActivityFromSourceTaskLocked_1");
                return startActivityFromSourceTaskLocked(startAR, sourceTask, matchedActivity);
            }
            Logger.debug(TAG, "startActivityLocked: startActivityInNewTaskLocked_2");
            return startActivityInNewTaskLocked(startAR);
        }

        // With no source, the task of the resumed activity is used when getActivityBelow found an
        // activity there, and that activity becomes the result target when the record has none;
        // otherwise a new task is started.
        if (reuseTaskTop != null) {
            Logger.debug(TAG, "startActivityLocked: startActivityFromSourceTaskLocked_2");
            return startActivityFromSourceTaskLocked(startAR, topTask, reuseTaskTop);
        }
        Logger.debug(TAG, "startActivityLocked: startActivityInNewTaskLocked_3");
        return startActivityInNewTaskLocked(startAR);
    }

    /**
     * Recents mode 0 removes EXCLUDE_FROM_RECENTS, mode 1 adds it, and any other mode leaves the
     * caller's choice; an activity declared without history also gets NO_HISTORY.
     */
    private void adjustIntentFlags(Intent destIntent, ActivityInfo info) {
        // exclusion from recents follows the server setting
        if (hasIntentFlag(destIntent, Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                && ServerConfig.get().getRecentsMode() == 0) {
            clearIntentFlags(destIntent, Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }
        if (!hasIntentFlag(destIntent, Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                && 1 == ServerConfig.get().getRecentsMode()) {
            destIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }

        if (hasActivityFlag(info, ActivityInfo.FLAG_NO_HISTORY)) {
            destIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
    }

    /**
     * Starts an activity which forwards its result to the activity of the caller token.
     */
    private int forwardStartActivityLocked(int userId, Intent intent, IBinder resultToActivity,
                                           IBinder callerToken, Bundle options) {
        // The intent is copied and given FORWARD_RESULT, and the new record uses the caller's
        // record as both result and source record while its resultTo is resultToActivity.
        if (intent == null) {
            throw new NullPointerException("intent is null");
        }
        intent = new Intent(intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

        Logger.debugf(TAG, "forwardStartActivityLocked: intent=%s, resultTo=%s, sourceToken=%s, options=%s, vuserId=%s",
                intent, resultToActivity, callerToken, options, userId);

        // System intents are started through realStartActivity; since the flag is set there, it
        // also drops the result key and request code.
        ActivityInfo aInfo = ActivityInfoResolver.resolveActivityInfo(intent, userId);
        if (aInfo == null) {
            // let the system start its own activities
            ResolveInfo resolveInfo = ClientCore.get().getHostPackageManager().resolveActivity(intent, 0);
            if (resolveInfo != null && resolveInfo.activityInfo != null
                    && PkgUtils.isSystemApp(resolveInfo.activityInfo.applicationInfo)) {
                Logger.warnf(TAG, "forwardStartActivityLocked start system intent: %s", intent);
                return realStartActivity(intent, resultToActivity, null, -1, options);
            }
        }
        // Catches both intents the host could not resolve and intents that resolve to apps outside
        // the system.
        if (aInfo == null) {
            Logger.warnf(TAG, "forwardStartActivityLocked: intent not resolved: %s", intent);
            return FinishActivityCompat.intentNotResolved;
        }
        Logger.debugf(TAG, "forwardStartActivityLocked: resolved info: %s", aInfo);

        intent.setComponent(ComponentUtils.toComponentName(aInfo));

        ActivityRecordG sourceAR = runningData.getActivityByToken(callerToken);

        ActivityRecordG redirectRecord = new ActivityRecordG(intent, aInfo, sourceAR, sourceAR, null, -1, options, userId);

        Logger.debugf(TAG, "forwardStartActivityLocked: sourceRecord=%s", sourceAR);

        redirectRecord.resultTo = resultToActivity;

        return startTargetActivity(redirectRecord);
    }


    /**
     * True only on Lollipop and later for NEW_DOCUMENT without MULTIPLE_TASK. Example:
     * NEW_DOCUMENT alone gives true; NEW_DOCUMENT with MULTIPLE_TASK gives false.
     */
    private static boolean shouldLaunchDocument(int mLaunchFlags) {
        if (BuildCompat.isAtLeastLollipop()
                && (mLaunchFlags
                & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0) {
            if ((mLaunchFlags
                    & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) == 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Marks the first activity of the task which matches the given one.
     *
     * @return the marked activity, or null when none matches.
     */
    private ActivityRecordG markActivityInTask(TaskRecord realRecord, ActivityRecordG start) {
        // Marks only the first activity from the start of the task with the same component and
        // user, without checking whether it is available, and finishes nothing; the caller calls
        // finishMarkedActivities afterwards.
        ActivityRecordG match = null;
        for (ActivityRecordG prev : realRecord.activities) {
            if (ComponentUtils.isSameComponent(prev.component, start.component)
                    && prev.userId == start.userId) {
                match = prev;
                break;
            }
        }
        if (match != null) {
            if (!match.marked) {
                Logger.warnf(TAG, "markActivityInTaskLocked mark: %s", match);
            }
            match.marked = true;
        } else {
            match = null;
        }
        return match;
    }

    /**
     * A null record is ignored; the creator package is the package of the result record, or null.
     */
    private void deliverNewIntent(ActivityRecordG activityRecord, Intent intent, ActivityRecordG callerActivity) {
        if (activityRecord == null) {
            return;
        }
        String callerPkg = callerActivity == null ? null : callerActivity.component.getPackageName();

        Logger.debugf(TAG, "deliverNewIntentLocked: creator=%s, targetRecord=%s, newIntent=%s",
                callerPkg, activityRecord, intent);
        // Any failure, including a record without a process, is logged and reported rather than
        // passed to the caller.
        try {
            activityRecord.process.getClient().performNewIntent(callerPkg, activityRecord.token, intent);
        } catch (Throwable t) {
            Logger.errorWithCause(TAG, "call client performNewIntent failed", t);
            final String errorMsg = "call client performNewIntent failed";
            ErrorReporter.get().report(new RuntimeException(errorMsg, t), "deliverNewIntent", null);
        }
    }

    /**
     * determine which stub activity hosts the activity.
     *
     * @return the stub activity name.
     */
    private String fetchStubActivity(int vuserId, ActivityInfo sourceAI) {
        // Called with the target process vpid; dialog-style guest activities get the dialog stub,
        // all others the normal stub.
        final String stubActivity = GuestDialogStub.isDialogStyle(sourceAI, vuserId) ?
                GaiaConfig.getDialogStubActivity(vuserId) : GaiaConfig.getStubActivity(vuserId);

        Logger.verbose(TAG, "fetchStubActivity: %s", stubActivity);
        return stubActivity;
    }

    /**
     * finish the marked activities of the task, from the top down.
     */
    private void finishMarkedActivities(TaskRecord realTaskRecord) {
        Logger.debugf(TAG, "finishMarkedActivityLocked: %s", realTaskRecord);
        // Walks the task from its last activity to its first. Only marked records still in
        // CREATING or CREATED status are asked to finish, after being flagged as finish-requested;
        // the marked flag is not cleared here, and a failing call is logged so the rest are still
        // handled.
        Iterator<ActivityRecordG> itr = realTaskRecord.activities.descendingIterator();
        while (itr.hasNext()) {
            ActivityRecordG r = itr.next();
            if (!r.marked) {
                continue;
            }
            Logger.debugf(TAG, "finishMarkedActivityLocked activity: %s", r);
            try {
                if ((r.status == ActivityRecordG.Status.CREATING
                        || r.status == ActivityRecordG.Status.CREATED)) {
                    r.markFinishRequested();
                    r.process.getClient().finishActivity(r.token);
                }
            } catch (RemoteException e) {
                Logger.exception(TAG, e);
            } catch (Throwable t) {
                Logger.exception(TAG, t);
            }
        }
    }

    private void moveTaskToFrontIfNeeded(ActivityLaunchRequest sc, ActivityRecordG matchedActivity) {
        final ActivityRecordG activityRecord = resumedActivity;
        final TaskRecord topTask = activityRecord == null ? null : activityRecord.task;
        if (topTask != null && topTask != matchedActivity.task) {
            activityManager.moveTaskToFront(matchedActivity.task.taskId, 0);
        }
    }

    ActivityRecordG onActivityResumed(IBinder token) {
        // Records the resumed activity under the write lock and returns it, or null for an unknown
        // token; the process supervisor is told about the resume only for records with a process
        // and a package other than the host package.
        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        ActivityRecordG record;
        try {
            record = runningData.getActivityByToken(token);
            Logger.debugf(TAG, "onActivityResumed: %s", record);
            if (record == null) {
                return null;
            }
            record.markResumed();
            resumedActivity = record;

            if (record.process != null &&
                    !GaiaConfig.isHostPackage(record.component.getPackageName())) {
                GProcessSupervisorProvider.onProcessResumed(record.process);
            }
        } finally {
            writeLock.unlock();
        }
        return record;
    }

    /**
     * Replays the stub intent and result fields stored on the record, so stubIntent must have been
     * set by one of the start methods.
     */
    int resumeStartActivity(ActivityRecordG activityRecord) {
        return realStartActivity(activityRecord.stubIntent, activityRecord.resultTo,
                activityRecord.resultWho, activityRecord.requestCode, activityRecord.options);
    }

    public int startActivities(int vuserId, Intent[] intents, String[] resolvedTypes,
                               IBinder resultTo, Bundle options) {
        // Each public start takes the activity write lock and releases it in finally, so an
        // exception from the locked method does not leave it held.
        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        try {
            return startActivitiesLocked(vuserId, intents, resolvedTypes, resultTo, options);
        } finally {
            writeLock.unlock();
        }
    }

    int startActivity(int vuserId, Intent intent, IBinder resultTo,
                      String resultWho, int requestCode, Bundle options) {
        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        try {
            return startActivityLocked(vuserId, intent, resultTo, resultWho, requestCode, options);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Only changes the record's state; unlike onActivityDestroyed it does not remove the record
     * from runningData.
     */
    void releaseActivity(final ActivityRecordG activityRecord) {
        activityRecord.markDestroyed();
    }

    int forwardStartActivity(int vuserId, Intent intent, IBinder resultTo,
                             IBinder sourceToken, Bundle options) {
        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        try {
            return forwardStartActivityLocked(vuserId, intent, resultTo, sourceToken, options);
        } finally {
            writeLock.unlock();
        }
    }

    ComponentName getCallerComponent(IBinder token) {
        // Read without taking the activity lock; the result record wins over the source. Example:
        // an activity started for result by A from source S reports A; one started without a
        // result reports S.
        final ActivityRecordG thisNRecord = runningData.getActivityByToken(token);
        if (thisNRecord == null) {
            return null;
        }
        return thisNRecord.resultRecord != null ? thisNRecord.resultRecord.component
                : (thisNRecord.sourceRecord != null ? thisNRecord.sourceRecord.component : null);
    }

    String getCallerPackage(IBinder token) {
        // Same rule as getCallerComponent, returning the package name instead of the whole
        // component.
        final ActivityRecordG findRecord = runningData.getActivityByToken(token);
        if (findRecord == null) {
            return null;
        }
        return findRecord.resultRecord != null ? findRecord.resultRecord.component.getPackageName()
                : (findRecord.sourceRecord != null ? findRecord.sourceRecord.component.getPackageName() : null);
    }

    ComponentName getActivityComponent(IBinder token) {
        final ActivityRecordG thisNRecord = runningData.getActivityByToken(token);
        return thisNRecord == null ? null : thisNRecord.component;
    }

    String getActivityPackage(IBinder token) {
        final ActivityRecordG thisNRecord = runningData.getActivityByToken(token);
        return thisNRecord == null ? null : thisNRecord.component.getPackageName();
    }

    int getTaskIdForActivity(IBinder token) {
        // Returns -1 both for an unknown token and for a record not yet attached to a task.
        final ActivityRecordG thisNRecord = runningData.getActivityByToken(token);
        if (thisNRecord == null) {
            return -1;
        }
        if (thisNRecord.task == null) {
            Logger.warnf(TAG, "getTaskIdForActivity null task: %s", thisNRecord);
            return -1;
        }
        return thisNRecord.task.taskId;
    }

    int launchGuest(Intent intent, int userId) {
        // Resolution happens outside the lock; the record has no source and no result record, so
        // applyTaskFlags forces NEW_TASK and the start goes through the new-task or existing-task
        // paths.
        ActivityInfo aInfo = ActivityInfoResolver.resolveActivityInfo(intent, userId);

        if (aInfo == null) {
            Logger.warnf(TAG, "launchGuest: intent not resolved: %s", intent);
            return FinishActivityCompat.intentNotResolved;
        }
        Logger.debugf(TAG, "launchGuest: resolved info: %s", aInfo);

        intent = new Intent(intent);

        intent.setComponent(ComponentUtils.toComponentName(aInfo));

        ActivityRecordG record = new ActivityRecordG(intent, aInfo,
                null, null, null, -1, null, userId);

        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        int result = -1;
        try {
            result = startTargetActivity(record);
        } finally {
            writeLock.unlock();
        }

        return result;
    }

    ActivityRecordG onActivityCreated(IBinder token) {
        // Marks the record created under the write lock; an unknown token gives null.
        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        ActivityRecordG finishR;
        try {
            finishR = runningData.getActivityByToken(token);
            Logger.debugf(TAG, "onActivityCreated: %s", finishR);
            if (finishR == null) {
                return null;
            }
            finishR.markCreated();
        } finally {
            writeLock.unlock();
        }
        return finishR;
    }

    ActivityRecordG onActivityCreating(String uuid, IBinder token, int userId, Intent realIntent) {
        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        ActivityRecordG prepareR;
        try {
            // Finds the record prepared by a start through its uuid; an unknown uuid gives null.
            runningData.clearDeadActivities();
            prepareR = runningData.getActivityByKey(uuid);
            if (prepareR == null) {
                Logger.warnf(TAG, "onActivityCreating fail found activity(uuid=" + uuid + "): " + realIntent);
                return null;
            }

            // The task is looked up with getTaskRecord(userId) and created around this record when
            // missing, then registered in runningData.
            TaskRecord taskRecord = runningData.getTaskRecord(userId);
            if (taskRecord == null) {
                taskRecord = new TaskRecord(userId, prepareR);
                runningData.addTask(taskRecord);
                Logger.debugf(TAG, "onActivityCreating create new task: %s", taskRecord);
            }
            // move the record out of its previous task
            if (prepareR.task != null) {
                prepareR.task.activities.remove(prepareR);
                prepareR.task = null;
            }
            // A record started without a process gets the running process with the resolved
            // activity's process name and uid.
            if (!prepareR.hasProcess()) {
                ActivityInfo aInfo = ActivityInfoResolver.resolveActivityInfo(realIntent, prepareR.userId);
                prepareR.process = runningData.getProcessByName(aInfo.processName, aInfo.applicationInfo.uid);
            }
            // The record is bound to its token and task, registered again so token lookups find
            // it, and appended as the newest activity of the task.
            prepareR.attach(token, taskRecord);

            // save record to searching
            runningData.addActivity(prepareR);
            taskRecord.activities.addLast(prepareR);

            Logger.debugf(TAG, "onActivityCreating add activityRecord to task: %s", prepareR);
        } finally {
            writeLock.unlock();
        }
        return prepareR;
    }

    ActivityRecordG onActivityDestroyed(IBinder token) {
        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        ActivityRecordG finishR;
        try {
            // The record is removed from runningData before being marked destroyed; an unknown
            // token gives null.
            finishR = runningData.getActivityByToken(token);
            Logger.debugf(TAG, "onActivityDestroyed: %s", finishR);
            if (finishR == null) {
                return null;
            }
            runningData.removeActivityLocked(finishR, null);
            finishR.markDestroyed();
        } finally {
            writeLock.unlock();
        }
        return finishR;
    }

    /**
     * Mark the Activity as being destroyed.
     *
     * @param token which should be finished.
     * @return activity
     */
    ActivityRecordG onActivityDestroying(IBinder token) {
        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        ActivityRecordG finishR;
        try {
            // Only changes the record state under the write lock; the record stays registered
            // until onActivityDestroyed.
            finishR = runningData.getActivityByToken(token);
            Logger.debugf(TAG, "onActivityDestroying: %s", finishR);
            if (finishR == null) {
                return null;
            }
            finishR.markDestroying();
        } finally {
            writeLock.unlock();
        }
        return finishR;
    }

    /**
     * Mark the Activity is already called at finish.
     *
     * @param token be test.
     * @return activity
     */
    ActivityRecordG onActivityFinished(IBinder token, int userId) {
        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        ActivityRecordG finishR;
        try {
            // Marks the record finished under the write lock and returns it, or null for an
            // unknown token.
            finishR = runningData.getActivityByToken(token);
            Logger.debugf(TAG, "onActivityFinished: %s", finishR);
            if (finishR == null) {
                return null;
            }
            finishR.markFinished();
        } finally {
            writeLock.unlock();
        }
        return finishR;
    }

    /**
     * Mark the Activity is already called at finishing.
     *
     * @param token be test.
     * @return activity
     */
    ActivityRecordG onActivityFinishing(IBinder token) {
        final Lock writeLock = runningData.getActivityLock().writeLock();
        writeLock.lock();
        ActivityRecordG finishR;
        try {
            // Marks the record finishing under the write lock and returns it, or null for an
            // unknown token.
            finishR = runningData.getActivityByToken(token);
            Logger.debugf(TAG, "onActivityFinishing: %s", finishR);
            if (finishR == null) {
                return null;
            }
            finishR.markFinishing();
        } finally {
            writeLock.unlock();
        }
        return finishR;
    }

}
