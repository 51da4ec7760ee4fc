/*
 * Keeps the in-memory registries for guest processes, activities with their tasks, services, and
 * service connections. Each registry has its own read-write lock. It also keeps two pools of
 * virtual pid numbers, stored one file per vpid. Callers get the singleton and call
 * ensureInitialized, which starts the supervisor handler thread and loads the pools; they then add
 * and remove records as components come and go. Lookups hide records whose process is dead or
 * whose activity is finishing. Methods ending in Locked take no lock and expect the caller to hold
 * activityLock.
 */
package com.seltatra.gaia.server.am;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;

import androidx.annotation.NonNull;

import util.LimitedMap;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.LaunchFlagsFormatter;
import com.seltatra.gaia.client.stub.ServiceConnectionProxy;
import com.seltatra.gaia.helper.VersionedParcelFile;
import com.seltatra.gaia.helper.collection.MultiValueMap;
import com.seltatra.gaia.helper.collection.SparseArrayList;
import com.seltatra.gaia.helper.interfaces.ParcelableG;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.helper.utils.FileUtils;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.os.GaiaPaths;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.os.ParceledListSliceG;
import com.seltatra.gaia.remote.GaiaTaskInfo;
import com.seltatra.gaia.remote.GuestProcessInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Holds the running records:
 * ActivityRecords & TaskRecords to store the {@link ActivityRecordG}
 * ProcessRecords to store the {@link ProcessRecordG}
 */
public class RunningData {

    private static final String TAG = GaiaConfig.makeTag(RunningData.class);

    /**
     * Bit flags for the checkActivityState methods; each set bit relaxes one check. This one lets
     * hidden records count as available.
     */
    public static final int FLAG_IGNORE_HIDDEN = 1;

    /**
     * Lets records in STARTING status count as available; OR the flags together, so 3 relaxes both
     * checks.
     */
    public static final int FLAG_IGNORE_STARTING = 1 << 1;

    /**
     * Created eagerly, but the supervisor thread and the vpid pools exist only after
     * ensureInitialized has run.
     */
    private static final RunningData INSTANCE = new RunningData();

    /**
     * Volatile, so the unsynchronized first check in ensureInitialized sees the write made inside
     * the synchronized block.
     */
    private volatile boolean initialized = false;

    private HandlerThread supervisorThread;
    private Handler supervisorHandler;

    private final ReentrantReadWriteLock processLock = new ReentrantReadWriteLock();
    /**
     * Keyed by process name plus vuid, holding at most one record per pair; registerProcessCounts
     * releases the vpid count of a record it replaces.
     */
    private final KeyedMap<String, ProcessRecordG> processesByName = new KeyedMap<>();
    private final SparseArrayList<ProcessRecordG> processesByPid = new SparseArrayList<>();
    /**
     * Indexed by the client binder, so records without a client are absent; queryGuestProcessVpid2
     * checks conflicts only against these.
     */
    private final HashMap<IBinder, ProcessRecordG> processesByToken = new HashMap<>();

    /**
     * Records in processesByName that hold a vpid, split by pool; getAvailableVpidCount subtracts
     * them from the pool sizes. Guarded by processLock.
     */
    private int normalVpidCount = 0;
    private int mirrorVpidCount = 0;

    /**
     * The normal pool covers vpids 0–63 and the mirror pool 200–250; both are built in
     * loadPidPools.
     */
    private VpidPool normalVpidPool;
    private VpidPool mirrorVpidPool;

    private final ReentrantReadWriteLock activityLock = new ReentrantReadWriteLock();
    private final HashMap<IBinder, ActivityRecordG> activitiesByToken = new HashMap<>();
    /**
     * Every activity is in the key index, but only activities whose token is set are in the token
     * index, so an activity added before it has a token can be found by key only.
     */
    private final HashMap<String, ActivityRecordG> activitiesByKey = new HashMap<>();
    /**
     * Tasks keyed by taskId; the search methods walk it from the highest index down and return the
     * first match.
     */
    private final SparseArrayList<TaskRecord> taskRecords = new SparseArrayList<>();

    private final ReentrantReadWriteLock serviceLock = new ReentrantReadWriteLock();
    private final KeyedMap<ComponentName, ServiceRecord> serviceRecords = new KeyedMap<>();
    /**
     * Every connection record, grouped by its connection binder across all services, so one client
     * connection bound to several services maps to all of its records.
     */
    private final MultiValueMap<IBinder, ArrayList<ServiceConnectionRecord>> serviceConnections = new MultiValueMap<>();

    private RunningData() {
    }

    public static RunningData getInstance() {
        return INSTANCE;
    }

    private void initialize() {
        startSupervisorThread();
        loadPidPools();
    }

    private void releaseResources() {
    }

    /**
     * Loads every stored PidDist in the pid-dist directory and drops files that load as null. It
     * sorts the rest by last access time, oldest first, and gives the same list to both pools;
     * each pool keeps only entries whose vpid falls inside its range.
     */
    private void loadPidPools() {
        try {
            GaiaPaths paths = GaiaPaths.get();
            File pidDistDir = paths.getPidDistDir();
            File[] pidDistFiles = pidDistDir.listFiles();
            LinkedList<PidDist> pidDistList = new LinkedList<>();
            for (File f : pidDistFiles) {
                PidDistStore tmpStore = new PidDistStore(f);
                PidDist tmpDist = tmpStore.load();
                if (tmpDist != null) {
                    pidDistList.add(tmpDist);
                }
            }
            PidDist[] pidDists = pidDistList.toArray(new PidDist[pidDistList.size()]);
            Arrays.sort(pidDists);
            List<PidDist> pidDistSorted = Arrays.asList(pidDists);
            int normalPidMin = 0;
            int normalPidMax = 63;
            normalVpidPool = new VpidPool(normalPidMin, normalPidMax, pidDistSorted);
            int mirrorPidMin = 200;
            int mirrorPidMax = 250;
            mirrorVpidPool = new VpidPool(mirrorPidMin, mirrorPidMax, pidDistSorted);
        } catch (IOException e) {
            Logger.logException(TAG, "RunningData.init() failed: " + e.getMessage(), e);
            if (normalVpidPool == null) {
                normalVpidPool = new VpidPool(0, 63, new ArrayList<PidDist>());
            }
            if (mirrorVpidPool == null) {
                mirrorVpidPool = new VpidPool(200, 250, new ArrayList<PidDist>());
            }
        }
    }

    private void ensureVpidPools() {
    }

    //<editor-fold desc="[ProcessRecord] addProcess(), removeProcess(), getProcess">
    private void registerProcessCounts(ProcessRecordG r) {
        // Replaces any record already registered under the same name and vuid. A different record
        // there is killed and its count released before r is stored, so each name/vuid pair is
        // counted at most once. Example: two normal-pool records with vpids for the same name and
        // vuid; the count drops by one for the old record and rises by one for the new one, so it
        // ends unchanged.
        ProcessRecordG oldR = processesByName.get(r.processName, r.vuid);
        if (oldR != null) {
            if (!r.equals(oldR)) {
                Logger.warn(TAG, "NEVER HAPPEN: %s changed to %s, vpid changed", oldR, r);
                oldR.kill();
            }
            unregisterProcessCounts(oldR);
        }
        processesByName.put(r.processName, r.vuid, r);
        if (r.hasVpid()) {
            if (r.isMirror()) {
                mirrorVpidCount++;
            } else {
                normalVpidCount++;
            }
        }
    }

    private void unregisterProcessCounts(ProcessRecordG r) {
        // If the stored record has a different pid than r, it is another process under the same
        // name and vuid, so it is put back and the counters stay as they are. A counter is
        // decremented only when the matching record is removed.
        ProcessRecordG oldR = processesByName.remove(r.processName, r.vuid);
        if (oldR != null) {
            if (oldR.getPid() != r.getPid()) {
                processesByName.put(oldR.processName, oldR.vuid, oldR);

            } else {
                if (oldR.hasVpid()) {
                    if (oldR.isMirror()) {
                        mirrorVpidCount--;
                    } else {
                        normalVpidCount--;
                    }
                }
            }
        }
    }

    /**
     * Registers r in all three indexes under the process write lock. A previous record with the
     * same name and vuid leaves the name index and the counters first, but its pid and token
     * entries are not touched here.
     */
    public void addProcess(ProcessRecordG r) {
        Lock lock = processLock.writeLock();
        lock.lock();
        try {
            registerProcessCounts(r);
            processesByPid.put(r.getPid(), r);
            if (r.getClient() != null) {
                processesByToken.put(r.getClient().asBinder(), r);
            }
            Logger.debug(TAG, "ProcessRecord %s was added", r);

        } finally {
            lock.unlock();
        }
    }

    /**
     * Drops the record found for pid from every index and returns it; returns null when no record
     * has that pid.
     */
    public ProcessRecordG removeProcessByPid(int pid) {
        Lock lock = processLock.writeLock();
        lock.lock();
        try {
            ProcessRecordG r = processesByPid.get(pid);
            if (null != r) {
                unregisterProcessCounts(r);
                processesByPid.remove(r.getPid());
                if (r.getClient() != null) {
                    processesByToken.remove(r.getClient().asBinder());
                }
                Logger.verbose(TAG, "ProcessRecord %s was removed", r);
                return r;
            }
        } finally {
            lock.unlock();
        }
        return null;
    }

    public void removeProcess(ProcessRecordG r) {
        Lock lock = processLock.writeLock();
        lock.lock();
        try {
            unregisterProcessCounts(r);
            processesByPid.remove(r.getPid());
            if (r.getClient() != null) {
                processesByToken.remove(r.getClient().asBinder());
            }
            Logger.verbose(TAG, "ProcessRecord %s was removed", r);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null for a record marked dead even though it is still indexed; records leave the
     * indexes only through the remove methods.
     */
    public ProcessRecordG getProcessByPid(int pid) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            ProcessRecordG processRecord = processesByPid.get(pid);
            if (processRecord == null) {
                return null;
            }
            if (processRecord.isDead()) {
                return null;
            }
            return processRecord;

        } finally {
            lock.unlock();
        }
    }

    public void onProcessEvent(int pid, String pkgName) {
    }

    public ProcessRecordG getProcessByName(String processName, int vuid) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            ProcessRecordG processRecord = processesByName.get(processName, vuid);
            if (processRecord == null) {
                return null;
            }
            if (processRecord.isDead()) {
                return null;
            }
            return processRecord;

        } finally {
            lock.unlock();
        }
    }

    public ProcessRecordG getProcessByToken(IBinder token) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            ProcessRecordG processRecord = processesByToken.get(token);
            if (processRecord == null) {
                return null;
            }
            if (processRecord.isDead()) {
                return null;
            }
            return processRecord;

        } finally {
            lock.unlock();
        }
    }

    /**
     * Scans every live record in the name index. A vuserId of -1 matches any user. Membership is
     * tested on pkgList, so a process hosting several packages is returned for each of them.
     */
    public List<ProcessRecordG> getProcessesByPackage(String pkgName, int vuserId) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            ArrayList<ProcessRecordG> res = new ArrayList<>();
            for (KeyedMap.ValueIterator<String, ProcessRecordG> it = processesByName.iterator(); it.hasNext(); ) {
                ProcessRecordG r = it.next();
                if (!r.isDead()) {
                    if (vuserId != -1 && r.vuserId != vuserId) {
                        continue;
                    }
                    if (!r.pkgList.contains(pkgName)) {
                        continue;
                    }
                    res.add(r);
                }
            }
            return res;

        } finally {
            lock.unlock();
        }
    }

    /**
     * Walks the pid index by position; with mirrorOnly false it returns every live record, mirror
     * or not.
     */
    public List<ProcessRecordG> getProcesses(boolean mirrorOnly) {
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            ArrayList<ProcessRecordG> res = new ArrayList<>();
            for (int i = 0; i < processesByPid.size(); i++) {
                ProcessRecordG r = processesByPid.valueAt(i);
                if (r.isDead()) {
                    continue;
                }
                if (mirrorOnly) {
                    if (!r.isMirror()) {
                        continue;
                    }
                }
                res.add(r);
            }
            return res;

        } finally {
            lock.unlock();
        }
    }

    /**
     * Free slots equal the pool size minus the registered records holding a vpid from that pool:
     * 64 for vpids 0–63 and 51 for 200–250. Example: three normal processes with vpids give 64 - 3
     * = 61.
     */
    public int getAvailableVpidCount(boolean mirror) {
        ensureVpidPools();
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            int res;
            if (mirror) {
                res = 51 - mirrorVpidCount;
            } else {
                res = 64 - normalVpidCount;
            }
            return res;

        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the vpid assigned to the given guest process, a negative value if none was found,
     * or -1 if the vpid is already used by another running process.
     */
    public int queryGuestProcessVpid2(boolean mirror, int vuid, String packageName, String processName) {
        // Asks the pool for the vpid of this vuid and process; that pool call also saves the entry
        // to the vpid's file. A negative vpid is returned as is. The pool guards itself with its
        // own monitor, and the read lock here only covers the processesByToken scan.
        ensureVpidPools();
        Lock lock = processLock.readLock();
        lock.lock();
        try {
            int vpid;
            if (mirror) {
                vpid = mirrorVpidPool.allocatePidDist(vuid, packageName, processName).vpid;
            } else {
                vpid = normalVpidPool.allocatePidDist(vuid, packageName, processName).vpid;
            }
            if (vpid < 0) {
                Logger.warn(TAG, "queryGuestProcessVpid(mirror:%s) not found vpid: %s", mirror, processName);
                return vpid;
            }
            // A record holding the same vpid under the same process name and vuid is treated as
            // the owner and skipped; any other holder makes the result -1.
            for (ProcessRecordG r : processesByToken.values()) {
                if (r.vpid == vpid) {
                    if (r.processName.equals(processName) && r.vuid == vuid) {
                        continue;
                    }
                    Logger.error(TAG, "queryGuestProcessVpid(mirror:%s) process conflict: %s", mirror, r);
                    return -1;
                }
            }
            return vpid;
        } finally {
            lock.unlock();
        }
    }

    /**
     * The process's vpid was used just now: it is the last one to be handed to another process.
     */
    public void refreshPidDist(ProcessRecordG r) {
        // Marks the process's entry as just used without taking processLock, since the pool
        // synchronizes itself. Nothing changes if the pool's entry for this vuid and process name
        // now holds another vpid.
        VpidPool pool = r.isMirror() ? mirrorVpidPool : normalVpidPool;
        pool.refreshPidDist(r.vpid, r.vuid, r.packageName, r.processName);
    }

    /**
     * Any vpid above 63 goes to the mirror pool, whose entries hold only 200–250, so vpids 64–199
     * match nothing and give null.
     */
    public GuestProcessInfo getGuestProcessInfo(int vpid) {
        if (vpid > 63) {
            return mirrorVpidPool.findGuestProcessInfo(vpid);
        } else {
            return normalVpidPool.findGuestProcessInfo(vpid);
        }
    }
    //</editor-fold>


    //<editor-fold desc="[ServiceRecord] addService(),removeService">
    public void addServiceRecord(ServiceRecord r) {
        Lock lock = serviceLock.writeLock();
        lock.lock();
        try {
            // Keyed by component name and by the virtual user id derived from the service's
            // application uid; removeServiceRecord derives the same key.
            serviceRecords.put(ComponentUtils.toComponentName(r.serviceInfo),
                    GaiaUserHandle.getVuserId(r.serviceInfo.applicationInfo.uid), r);
        } finally {
            lock.unlock();
        }
    }

    public ServiceRecord getServiceFor(ServiceInfo info, boolean includeHiddenService) {
        return getService(ComponentUtils.toComponentName(info),
                GaiaUserHandle.getVuserId(info.applicationInfo.uid),
                includeHiddenService
        );
    }

    /**
     * Returns null when nothing is registered, when the record's process is known and dead, or
     * when the record is hidden and includeHiddenService is false. A record with no process yet is
     * returned.
     */
    public ServiceRecord getService(ComponentName name, int vuid, boolean includeHiddenService) {
        Lock lock = serviceLock.readLock();
        lock.lock();
        try {
            ServiceRecord r = serviceRecords.get(name, vuid);
            if (r == null) {
                return null;
            }
            if (r.process != null && r.process.isDead()) {
                return null;
            }
            if (r.hidden && !includeHiddenService) {
                return null;
            }

            return r;

        } finally {
            lock.unlock();
        }
    }

    public void removeServiceByName(ComponentName name, int vuid) {
        Lock lock = serviceLock.writeLock();
        lock.lock();
        try {
            serviceRecords.remove(name, vuid);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes every service record whose process has this pid, through the iterator while walking,
     * and returns them. Records with no process never match.
     */
    public List<ServiceRecord> removeServicesByPid(int pid) {
        LinkedList<ServiceRecord> res = new LinkedList<>();
        Lock lock = serviceLock.writeLock();
        lock.lock();
        try {
            for (KeyedMap.ValueIterator<ComponentName, ServiceRecord> it = serviceRecords.iterator(); it.hasNext(); ) {
                ServiceRecord r = it.next();
                if (r.process != null) {
                    if (r.process.getPid() == pid) {
                        res.add(r);
                        it.remove();
                    }
                }
            }
        } finally {
            lock.unlock();
        }
        return res;
    }

    public void removeServiceRecord(ServiceRecord r) {
        removeServiceByName(ComponentUtils.toComponentName(r.serviceInfo),
                GaiaUserHandle.getVuserId(r.serviceInfo.applicationInfo.uid)
        );
    }
    //</editor-fold>


    //<editor-fold desc="[ServiceConnectionRecord] addServiceConnection(), removeServiceConnection()">
    public void addServiceConnection(ServiceConnectionRecord r) {
        // Links r into five places under the service write lock: the service's per-binder list,
        // the binding's list, the activity's list when r has one, the client process's list, and
        // serviceConnections. removeServiceConnection undoes each of these, so any new place must
        // be added to both methods.
        Lock lock = serviceLock.writeLock();
        lock.lock();
        try {
            IBinder binder = r.connection.asBinder();
            ServiceBindingRecord binding = r.binding;
            ServiceRecord s = binding.service;
            ArrayList<ServiceConnectionRecord> clist = s.connections.get(binder);
            if (clist == null) {
                clist = new ArrayList<>();
                s.connections.put(binder, clist);
            }
            clist.add(r);
            binding.connections.add(r);
            if (r.activity != null) {
                r.activity.connections.add(r);
            }
            binding.client.connections.add(r);
            ArrayList<ServiceConnectionRecord> adjacents = serviceConnections.get(binder);
            if (adjacents == null) {
                adjacents = new ArrayList<>();
                serviceConnections.put(binder, adjacents);
            }
            adjacents.add(r);

        } finally {
            lock.unlock();
        }
    }

    public ArrayList<ServiceConnectionRecord> getServiceConnections(ServiceConnectionProxy scProxy) {
        Lock lock = serviceLock.readLock();
        lock.lock();
        try {
            return serviceConnections.get(scProxy.asBinder());

        } finally {
            lock.unlock();
        }
    }

    /**
     * Undoes addServiceConnection. Per-binder lists that become empty are dropped from their maps,
     * and a later add recreates them. When the binding has no connections left, its client is
     * removed from the intent binding's process set.
     */
    public void removeServiceConnection(ServiceConnectionRecord r, ProcessRecordG fromProcess, ActivityRecordG fromActivity) {
        final Lock lock = serviceLock.writeLock();
        lock.lock();
        try {
            IBinder binder = r.connection.asBinder();
            ServiceBindingRecord binding = r.binding;
            ServiceRecord s = binding.service;
            ArrayList<ServiceConnectionRecord> clist = s.connections.get(binder);
            if (clist != null) {
                clist.remove(r);
                if (clist.size() == 0) {
                    s.connections.remove(binder);
                }
            }
            binding.connections.remove(r);
            if (binding.connections.size() == 0) {
                binding.intentBinding.processes.remove(binding.client);
            }
            // The lists owned by fromActivity and fromProcess are skipped, so a caller tearing
            // down every connection of that activity or process can keep walking its own list
            // without it changing mid-walk.
            if (null != r.activity) {
                if (r.activity != fromActivity) {
                    r.activity.connections.remove(r);
                }
            }
            if (binding.client != fromProcess) {
                binding.client.connections.remove(r);
            }
            ArrayList<ServiceConnectionRecord> adjacents = serviceConnections.get(binder);
            if (adjacents != null) {
                adjacents.remove(r);
                if (adjacents.size() == 0) {
                    serviceConnections.remove(binder);
                }
            }

        } finally {
            lock.unlock();
        }
    }

    //</editor-fold>


    //<editor-fold desc="[ActivityRecord] addActivity()">
    public void addActivity(ActivityRecordG r) {
        // Takes the activity write lock and delegates. The Locked variants do no locking of their
        // own; callers must already hold activityLock, which getActivityLock exposes.
        Lock lock = activityLock.writeLock();
        lock.lock();
        try {
            addActivityLocked(r);

        } finally {
            lock.unlock();
        }
    }

    public void addActivityLocked(ActivityRecordG r) {
        if (r.token != null) {
            activitiesByToken.put(r.token, r);
        }
        activitiesByKey.put(r.key, r);
    }

    /**
     * Walks the token index and removes each activity of that process from both indexes and from
     * its task. Activities with a null token are not in the token index and are not found here.
     */
    public List<ActivityRecordG> removeActivitiesByPid(int pid) {
        final Lock lock = activityLock.writeLock();
        lock.lock();
        try {
            LinkedList<ActivityRecordG> items = new LinkedList<>();
            for (Iterator<ActivityRecordG> it =
                    activitiesByToken.values().iterator(); it.hasNext(); ) {
                ActivityRecordG r = it.next();
                if (r.process != null && pid == r.process.getPid()) {
                    removeActivityLocked(r, it);
                    items.add(r);
                }
            }
            return items;

        } finally {
            lock.unlock();
        }
    }

    public void removeActivity(ActivityRecordG r) {
        Lock lock = activityLock.writeLock();
        lock.lock();
        try {
            removeActivityLocked(r, null);

        } finally {
            lock.unlock();
        }
    }

    /**
     * An iterator, when given, removes r from whatever collection it walks: removeActivitiesByPid
     * passes one over the token index and clearDeadActivitiesLocked one over a task's list.
     * Without an iterator the token entry is removed directly. Clearing r.task makes
     * isActivityAvailableLocked report false for r afterwards.
     */
    public void removeActivityLocked(ActivityRecordG r, Iterator<ActivityRecordG> it) {
        if (it != null) {
            it.remove();
        } else {
            activitiesByToken.remove(r.token);
        }
        activitiesByKey.remove(r.key);
        if (r.task != null) {
            r.task.activities.remove(r);
            r.task = null;
        }
    }

    public void clearDeadActivities() {
        Lock lock = activityLock.writeLock();
        lock.lock();
        try {
            clearDeadActivitiesLocked();

        } finally {
            lock.unlock();
        }
    }

    /**
     * clean up the activityRecords whose application processes do not respond,
     * and release tasks left empty.
     */
    public void clearDeadActivitiesLocked() {
        // Removes from each task the activities whose process is no longer alive, then drops any
        // task left with no activities.
        for (int i = taskRecords.size() - 1; i >= 0; i--) {
            TaskRecord task = taskRecords.valueAt(i);
            for (Iterator<ActivityRecordG> it = task.activities.iterator(); it.hasNext(); ) {
                ActivityRecordG r = it.next();
                if (!r.isProcessAlive()) {
                    Logger.info(TAG, "process not respond, release activity record: %s", r);
                    // r.task is cleared first because this iterator walks the task's own list.
                    // removeActivityLocked then removes r through the iterator and skips its task
                    // step, which would otherwise modify the list mid-walk. The token entry is
                    // removed by hand because the iterator does not cover the token index.
                    r.task = null;
                    activitiesByToken.remove(r.token);
                    removeActivityLocked(r, it);
                }
            }
            if (task.activities.isEmpty()) {
                Logger.message(TAG, "TaskRecord(affinity:" + task.affinity + ") is empty, will release");
                taskRecords.remove(task.taskId);
            }
        }
    }

    public ActivityRecordG getActivityByToken(IBinder token) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return getActivityByTokenLocked(token);

        } finally {
            lock.unlock();
        }
    }

    public ActivityRecordG getActivityByTokenLocked(IBinder token) {
        return activitiesByToken.get(token);
    }

    public ActivityRecordG getActivityByKey(String key) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return getActivityByKeyLocked(key);

        } finally {
            lock.unlock();
        }
    }

    public ActivityRecordG getActivityByKeyLocked(String key) {
        return activitiesByKey.get(key);
    }

    public ActivityRecordG findActivity(Intent intent, ActivityInfo info, boolean compareFilter) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findActivityLocked(intent, info, compareFilter);

        } finally {
            lock.unlock();
        }
    }

    /**
     * When the resolved ActivityInfo names a target activity, the search compares against that
     * target's component instead of the intent's. Tasks are walked from the highest index, and
     * within a task activities are walked in list order. The first record of the same virtual user
     * that is available with flags 0 and matches wins: by Intent.filterEquals when compareFilter
     * is set, otherwise by equal component.
     */
    public ActivityRecordG findActivityLocked(Intent intent, ActivityInfo info, boolean compareFilter) {
        ComponentName intentComponent = intent.getComponent();
        if (info.targetActivity != null) {
            intentComponent = new ComponentName(info.packageName,
                    ComponentUtils.resolveClassName(info.packageName, info.targetActivity)
            );
        }
        int vuid = GaiaUserHandle.getVuserId(info.applicationInfo.uid);
        for (int i = taskRecords.size() - 1; i >= 0; i--) {
            for (ActivityRecordG record : taskRecords.valueAt(i).activities) {
                // isActivityAvailable takes the read lock again; ReentrantReadWriteLock allows
                // this for a thread that already holds the read or write lock.
                if (record.vuserId == vuid && isActivityAvailable(record, 0)) {
                    if (compareFilter) {
                        if (record.intent.filterEquals(intent)) {
                            return record;
                        }
                    } else if (record.component.equals(intentComponent)) {
                        return record;
                    }
                }
            }
        }
        return null;
    }

    public ActivityRecordG findEquivalentActivity(ActivityRecordG r) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findEquivalentActivityLocked(r);

        } finally {
            lock.unlock();
        }
    }

    /**
     * An exact match returns at once: a task whose base intent names r's component and whose data
     * equals r's, both null when neither has data. Otherwise the top of the first task with r's
     * affinity becomes the fallback, only if neither intent has data. Example: r has no data; task
     * 2 has another component but the same affinity, and task 1 has r's component. Task 2's top
     * becomes the fallback, then task 1 matches exactly and its top is returned.
     */
    public ActivityRecordG findEquivalentActivityLocked(ActivityRecordG r) {
        ActivityRecordG top;
        String taskAffinity = r.taskAffinity;
        ComponentName component = r.component;
        Intent rIntent = r.intent;
        boolean rHasData = ComponentUtils.hasData(rIntent);
        Uri rData = rHasData ? rIntent.getData() : null;
        ActivityRecordG altRecord = null;
        for (int i = taskRecords.size() - 1; i >= 0; i--) {
            TaskRecord task = taskRecords.valueAt(i);
            // The top is taken with flags 0, so hidden, starting and finishing activities are
            // passed over when picking it.
            top = getTopActivityLocked(task, 0);
            // skip tasks without a top activity, with launch mode 3 on top, or of another user
            if (top != null && top.launchMode != 3 && top.vuserId == r.vuserId) {
                Intent taskIntent = task.intent;
                boolean taskHasData = ComponentUtils.hasData(taskIntent);
                Uri taskData = taskHasData ? taskIntent.getData() : null;
                if (taskIntent != null && taskIntent.getComponent() != null
                        && taskIntent.getComponent().equals(component)
                        && Objects.equals(rData, taskData)) {
                    return top;
                }
                if (!rHasData && !taskHasData && altRecord == null) {
                    String affinity = task.affinity;
                    if (affinity != null && affinity.equals(taskAffinity)) {
                        altRecord = top;
                    }
                }
            }
        }

        return altRecord;
    }
    //</editor-fold>


    //<editor-fold desc="[TaskRecord] addTask()">
    public void addTask(TaskRecord task) {
        Lock lock = activityLock.writeLock();
        lock.lock();
        try {
            addTaskLocked(task);
        } finally {
            lock.unlock();
        }
    }

    public void addTaskLocked(TaskRecord task) {
        taskRecords.put(task.taskId, task);
    }

    public TaskRecord getTaskRecord(int taskId) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return getTaskRecordLocked(taskId);

        } finally {
            lock.unlock();
        }
    }

    public TaskRecord getTaskRecordLocked(int taskId) {
        return taskRecords.get(taskId);
    }

    //</editor-fold>


    //<editor-fold desc="[TaskRecord] findTask()">
    public TaskRecord findTaskByAffinity(String affinity, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findTaskByAffinityLocked(affinity, flags);

        } finally {
            lock.unlock();
        }
    }

    /**
     * affinity must be non-null since equals is called on it, and a task with a null affinity
     * never matches. Returns the first task from the highest index that has at least one activity
     * passing the state check for these flags.
     */
    public TaskRecord findTaskByAffinityLocked(String affinity, int flags) {
        for (int i = taskRecords.size() - 1; i >= 0; i--) {
            TaskRecord r = taskRecords.valueAt(i);
            if (affinity.equals(r.affinity)) {
                if (isTaskAvailableLocked(r, flags)) {
                    return r;
                }
            }
        }
        return null;
    }

    public TaskRecord findTaskByIntent(Intent intent, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findTaskByIntentLocked(intent, flags);

        } finally {
            lock.unlock();
        }
    }

    /**
     * Matches only the component of the task's base intent; tasks without a base intent are
     * skipped.
     */
    public TaskRecord findTaskByIntentLocked(Intent intent, int flags) {
        for (int i = taskRecords.size() - 1; i >= 0; i--) {
            TaskRecord r = taskRecords.valueAt(i);
            if (r.intent != null && ComponentUtils.isSameComponent(intent.getComponent(), r.intent.getComponent())) {
                if (isTaskAvailableLocked(r, flags)) {
                    return r;
                }
            }
        }
        return null;
    }
    //</editor-fold>


    //<editor-fold desc="[ActivityRecord][TaskRecord] checkActivity(), isActivityAvailable(), isTaskAvailable()">
    public boolean isActivityAvailable(ActivityRecordG r, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return isActivityAvailableLocked(r, flags);

        } finally {
            lock.unlock();
        }
    }

    /**
     * The record must still belong to a task; removeActivityLocked and clearDeadActivitiesLocked
     * clear that link.
     */
    public boolean isActivityAvailableLocked(ActivityRecordG r, int flags) {
        return r.task != null && checkActivityStateLocked(r, flags);
    }

    public boolean isTaskAvailable(TaskRecord r, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return isTaskAvailableLocked(r, flags);

        } finally {
            lock.unlock();
        }
    }

    /**
     * A task is available when any of its activities passes the state check; a task with no
     * activities never is.
     */
    public boolean isTaskAvailableLocked(TaskRecord r, int flags) {
        for (ActivityRecordG ar : r.activities) {
            if (checkActivityStateLocked(ar, flags)) {
                return true;
            }
        }
        return false;
    }

    public boolean checkActivityState(ActivityRecordG r, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return checkActivityStateLocked(r, flags);

        } finally {
            lock.unlock();
        }
    }

    /**
     * Hidden and STARTING records fail unless the matching flag is set, while STOPPING and the
     * finishing and destroying statuses fail regardless of flags. Example: with flags 2, a
     * non-hidden STARTING record passes, but a hidden one fails.
     */
    public boolean checkActivityStateLocked(ActivityRecordG r, int flags) {
        if ((flags & FLAG_IGNORE_HIDDEN) == 0) {
            if (r.hidden) {
                return false;
            }
        }
        if ((flags & FLAG_IGNORE_STARTING) == 0) {
            if (r.status == ActivityRecordG.Status.STARTING) {
                return false;
            }
        }
        if (r.status == ActivityRecordG.Status.STOPPING
                || r.status == ActivityRecordG.Status.FINISHING
                || r.status == ActivityRecordG.Status.FINISHED
                || r.status == ActivityRecordG.Status.DESTROYING
                || r.status == ActivityRecordG.Status.DESTROYED) {
            return false;
        }
        return true;
    }
    //</editor-fold>


    //<editor-fold desc="[ActivityRecord] getTopActivity(), getActivityBelow()">
    public ActivityRecordG getTopActivity(TaskRecord task, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return getTopActivityLocked(task, flags);

        } finally {
            lock.unlock();
        }
    }

    public ActivityRecordG getTopActivityLocked(TaskRecord task, int flags) {
        return findEquivalentActivityBelowLocked(task, null, flags);
    }

    public ActivityRecordG getActivityBelow(TaskRecord task, ActivityRecordG last, int flags) {
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            return findEquivalentActivityBelowLocked(task, last, flags);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Walks the task's activities from the end of the list backwards and returns the first that
     * passes the state check; with last null this is the top. Only the record identical to last is
     * skipped, so records nearer the end than last are still candidates.
     */
    public ActivityRecordG findEquivalentActivityBelowLocked(TaskRecord task, ActivityRecordG last, int flags) {
        Iterator<ActivityRecordG> it = task.activities.descendingIterator();
        while (it.hasNext()) {
            ActivityRecordG r = it.next();
            if (r == last) {
                continue;
            }
            if (checkActivityStateLocked(r, flags)) {
                return r;
            }
        }
        return null;
    }
    //</editor-fold>


    public GaiaTaskInfo getRecentTaskInfo(int id) {
        // Returns null when the task is unknown, has no activity passing the default checks, or
        // has no base intent. Otherwise the info carries the task id, the base intent, its
        // component and the top activity's component.
        Lock lock = activityLock.readLock();
        lock.lock();
        try {
            TaskRecord r = getTaskRecordLocked(id);
            if (r == null) {
                return null;
            }
            ActivityRecordG top = getTopActivityLocked(r, 0);
            if (top == null) {
                return null;
            }
            if (r.intent == null) {
                return null;
            }
            return new GaiaTaskInfo(
                    r.taskId,
                    r.intent,
                    r.intent.getComponent(),
                    top.component
            );

        } finally {
            lock.unlock();
        }
    }

    public ReentrantReadWriteLock getActivityLock() {
        return activityLock;
    }

    /**
     * Double-checked locking: the fast path reads the volatile flag without a lock, the first
     * caller runs initialize inside the monitor, and other callers wait there. The flag is set
     * only after initialize returns, so if it throws, a later call tries again.
     */
    public void ensureInitialized() {
        if (initialized) {
            return;
        }
        synchronized (this) {
            if (initialized) {
                return;
            }
            initialize();
            initialized = true;
        }
    }

    public Handler getHandler() {
        return supervisorHandler;
    }

    public HandlerThread getHandlerThread() {
        return supervisorThread;
    }

    private void startSupervisorThread() {
        // A handler thread at foreground priority; getHandler and getHandlerThread return null
        // until ensureInitialized has run.
        supervisorThread = new HandlerThread("SupervisorHighPriority", Process.THREAD_PRIORITY_FOREGROUND);
        supervisorThread.start();
        supervisorHandler = new RunningHandler(supervisorThread.getLooper());
    }

    /**
     * Lists the services whose process belongs to vuserId. The process name and client package
     * come from a fresh pid lookup and stay unset if that process is gone or dead. That lookup
     * takes processLock while serviceLock is held, which sets the lock order to service first,
     * then process.
     */
    public ParceledListSliceG<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum, int flags, int vuserId) {
        Lock lock = serviceLock.readLock();
        lock.lock();
        try {
            ArrayList<ActivityManager.RunningServiceInfo> res = new ArrayList<>(serviceRecords.size());
            for (KeyedMap.ValueIterator<ComponentName, ServiceRecord> it = serviceRecords.iterator(); it.hasNext(); ) {
                ServiceRecord r = it.next();
                if (r.process != null) {
                    if (r.process.vuserId == vuserId) {
                        ActivityManager.RunningServiceInfo tmp = new ActivityManager.RunningServiceInfo();
                        tmp.uid = r.process.vuid;
                        tmp.pid = r.process.getPid();
                        ProcessRecordG process = getProcessByPid(tmp.pid);
                        if (process != null) {
                            tmp.process = process.processName;
                            tmp.clientPackage = process.packageName;
                        }
                        tmp.activeSince = r.activeSince;
                        tmp.lastActivityTime = r.lastActivityTime;
                        tmp.clientCount = r.connections.size();
                        tmp.service = ComponentUtils.toComponentName(r.serviceInfo);
                        tmp.started = r.started;
                        res.add(tmp);
                    }
                }
            }
            return new ParceledListSliceG<>(res);

        } finally {
            lock.unlock();
        }
    }

    /**
     * Catching every Throwable in dispatchMessage logs a failing message instead of letting it end
     * the looper thread, so later messages still run. The constructor is private, so only
     * startSupervisorThread creates one.
     */
    public static class RunningHandler extends Handler {

        private RunningHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Throwable e) {
                Logger.logException(TAG, "RunningHandler received throwable message: " + e.getMessage(), e);
            }
        }
    }

    /**
     * One stored vpid assignment: which vuid, package and process last held a vpid, and when.
     * Instances order by lastAccessTS ascending, which is how loadPidPools puts the oldest first.
     */
    private static class PidDist implements Parcelable, Comparable<PidDist> {

        private static final int CURRENT_VERSION = 3;

        private int vpid;
        private int vuid;
        private String uuid;
        private String packageName;
        private String processName;
        private long lastAccessTS;

        public static final ParcelableG.ParcelableCreator<PidDist> CREATOR
                = new ParcelableG.ParcelableCreator<PidDist>() {
            @Override
            public PidDist createFromParcel(Parcel in) {
                // Without a version the reader is treated as version -1, which yields vuid -1,
                // vpid -1, and a null uuid and package.
                return new PidDist(in, -1);
            }

            @Override
            public PidDist createFromParcel(Parcel in, int version) {
                return new PidDist(in, version);
            }

            @Override
            public PidDist[] newArray(int size) {
                return new PidDist[size];
            }
        };

        /**
         * The key shared by a vuid and a process name; for example, vuid 10 and "app:remote" give
         * "10_app:remote".
         */
        private static String genUuid(int vuid, String processName) {
            return String.valueOf(vuid) + "_" + processName;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("(");
            LaunchFlagsFormatter.appendField(builder, "vpid", vpid);
            LaunchFlagsFormatter.appendField(builder, "uuid", uuid);
            LaunchFlagsFormatter.appendField(builder, "processName", processName);
            LaunchFlagsFormatter.appendField(builder, "lastAccessTS", lastAccessTS);
            LaunchFlagsFormatter.appendEnd(builder);
            return builder.toString();
        }

        private PidDist(int vuid, int vpid, String packageName, String processName) {
            this.vuid = vuid;
            this.vpid = vpid;
            this.uuid = genUuid(vuid, processName);
            this.packageName = packageName;
            this.processName = processName;
            this.lastAccessTS = System.currentTimeMillis();
        }

        /**
         * Reads fields in the order writeToParcel writes them, adjusted for older layouts. The
         * vuid and package exist only from version 3, and version 1 and below drop the vpid and
         * uuid. A vuid of -1 later makes findGuestProcessInfo return null.
         */
        private PidDist(Parcel in, int version) {
            if (version >= 3) {
                this.vuid = in.readInt();
            } else {
                this.vuid = -1;
            }
            this.vpid = in.readInt();
            this.uuid = in.readString();
            if (version <= 1) {
                // old version
                this.vpid = -1;
                this.uuid = null;
            }
            if (version >= 3) {
                this.packageName = in.readString();
            } else {
                this.packageName = null;
            }
            this.processName = in.readString();
            this.lastAccessTS = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Always writes the version-3 layout; the field order must stay in step with the
            // parcel constructor.
            out.writeInt(vuid);
            out.writeInt(vpid);
            out.writeString(uuid);
            out.writeString(packageName);
            out.writeString(processName);
            out.writeLong(lastAccessTS);
        }

        @Override
        public int compareTo(@NonNull PidDist another) {
            if (this.lastAccessTS > another.lastAccessTS) {
                return 1;
            } else if (this.lastAccessTS < another.lastAccessTS) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    private static class VpidPool {

        /**
         * Every vpid of the range, inserted in ascending order; membership decides which stored
         * entries belong to this pool.
         */
        private LinkedHashSet<Integer> vpids;
        private LimitedMap<String, PidDist> pidDists;

        /**
         * Builds one entry per vpid in the range: stored entries whose vpid lies inside it, plus
         * placeholders with vuid 0 and a "fake_" key for the rest. Placeholders are inserted
         * first, then stored entries oldest first. Example: range 0–63 with stored vpids 5 and 120
         * skips 120 and gives 63 placeholders followed by the vpid-5 entry.
         */
        private VpidPool(int vpidMin, int vpidMax, List<PidDist> pidDistSorted) {
            if (vpidMin > vpidMax) {
                throw new IllegalArgumentException("vpidMin(" + vpidMin
                        + ") > vpidMax(" + vpidMax + ")");
            }
            int size = vpidMax - vpidMin + 1;
            vpids = new LinkedHashSet<>(size);
            for (int vpid = vpidMin; vpid <= vpidMax; vpid++) {
                vpids.add(vpid);
            }
            HashSet<Integer> processedPids = new HashSet<>(size);
            pidDists = new LimitedMap<>(size);
            for (PidDist tmp : pidDistSorted) {
                if (!vpids.contains(tmp.vpid)) {
                    continue;
                }
                processedPids.add(tmp.vpid);
            }
            for (Integer vpid : vpids) {
                if (processedPids.contains(vpid)) {
                    continue;
                }
                String fakeUuid = makeFakeUuid(vpid);
                pidDists.put(fakeUuid, new PidDist(0, vpid, null, fakeUuid));
            }
            for (PidDist tmp : pidDistSorted) {
                if (!vpids.contains(tmp.vpid)) {
                    continue;
                }
                pidDists.put(tmp.uuid, tmp);
            }
        }

        private String makeFakeUuid(int vpid) {
            return "fake_" + String.valueOf(vpid);
        }

        /**
         * Linear scan for the first entry with that vpid. Entries read from pre-version-3 files
         * carry vuid -1 and give null, while a placeholder has vuid 0 and is reported with its
         * fake process name.
         */
        private synchronized GuestProcessInfo findGuestProcessInfo(int vpid) {
            Iterator<PidDist> it = pidDists.values().iterator();
            PidDist pidDist = null;
            while (it.hasNext()) {
                PidDist tmp = it.next();
                if (tmp.vpid == vpid) {
                    pidDist = tmp;
                    break;
                }
            }
            if (pidDist == null) {
                return null;
            }
            if (pidDist.vuid < 0) {
                return null;
            }
            GuestProcessInfo res = new GuestProcessInfo();
            res.packageName = pidDist.packageName;
            res.processName = pidDist.processName;
            res.vuid = pidDist.vuid;
            res.vpid = pidDist.vpid;
            return res;
        }

        /**
         * Puts a fresh entry for this vuid and process name, and takes its vpid from the entry
         * that put returns, which must be non-null. The new entry is then saved to that vpid's
         * file.
         */
        private synchronized PidDist allocatePidDist(int vuid, String packageName, String processName) {
            PidDist pd = new PidDist(vuid, -1, packageName, processName);
            PidDist rpd = pidDists.put(pd.uuid, pd);
            pd.vpid = rpd.vpid;
            pd.packageName = packageName;
            pd.lastAccessTS = System.currentTimeMillis();
            Logger.info(TAG, "queryPidDist revoke old pidDist%s to new pidDist%s", rpd, pd);
            PidDistStore pdStore = new PidDistStore(GaiaPaths.getPidDistFile(pd.vpid));
            pdStore.save(pd);
            return pd;
        }

        private synchronized void refreshPidDist(int vpid, int vuid, String packageName, String processName) {
            // Refreshes only while the entry under this vuid and process name still holds vpid.
            // The replacement keeps the uuid key with a new timestamp and is not written to disk,
            // since allocatePidDist is the only method here that saves.
            PidDist oldPidDist = pidDists.get(PidDist.genUuid(vuid, processName));
            if (oldPidDist == null || vpid != oldPidDist.vpid) {
                return;
            }
            PidDist pd = new PidDist(vuid, vpid, packageName, processName);
            pd.lastAccessTS = System.currentTimeMillis();
            pidDists.put(oldPidDist.uuid, pd);
        }
    }

    private static class PidDistStore extends VersionedParcelFile<PidDist> {

        // version 3 stores the vuid and the package name
        private final static int VERSION = 3;

        private final static char[] MAGIC = new char[]{
                'p',
                'i',
                'd',
                'D',
                'i',
                's',
                't'
        };

        /**
         * The version used to decode this file. It starts at the current version, and
         * onVersionConflict replaces it with the file's own version so readData applies the
         * matching rules. It is per instance, since each file gets its own store.
         */
        private int fileVersion = VERSION;

        private PidDistStore(File dataFile) {
            super(dataFile);
        }

        @Override
        public int getCurrentVersion() {
            return VERSION;
        }

        @Override
        public boolean onVersionConflict(int fromVersion, int toVersion) {
            Logger.debug(TAG, "onVersionConflict fileVersion=%d vs currentVersion=%d", fromVersion, toVersion);
            // Records fromVersion for readData and returns true.
            fileVersion = fromVersion;
            return true;
        }

        @Override
        public boolean checkMagic(Parcel fileHeader) {
            char[] buf = fileHeader.createCharArray();
            return Arrays.equals(buf, MAGIC);
        }

        @Override
        public void writeMagic(Parcel fileHeader) {
            fileHeader.writeCharArray(MAGIC);
        }

        @Override
        public PidDist readData(Parcel in) {
            return PidDist.CREATOR.createFromParcel(in, fileVersion);
        }

        @Override
        public void writeData(PidDist data, Parcel out) {
            data.writeToParcel(out, 0);
        }

        @Override
        public void clearStorage() {
            File f = getFile();
            FileUtils.deleteFile(f);
        }
    }
}
