package com.seltatra.gaia.server.am;

import android.content.pm.ApplicationInfo;
import android.os.Process;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.IProcessClient;
import com.seltatra.gaia.os.GaiaUserHandle;

import java.util.HashSet;
import java.util.Set;

/**
 * A running guest process: the stub process of a vpid that runs one process of a guest package for a user.
 */
public class ProcessRecordG {

    /** The vpids from this one on run in the 32-bit helper. */
    public static final int FIRST_MIRROR_VPID = GaiaConfig.FIRST_HELPER_VPID;

    public final ApplicationInfo info;
    public final String processName;
    public final String packageName;
    public final Set<String> pkgList = new HashSet<>();
    public final int vuid;
    public final int vuserId;
    public final int vpid;
    /** The activity to be launched once the process is bound, when it was started for one. */
    public ActivityRecordG lazyStartActivity;
    public final Set<ServiceConnectionRecord> connections = new HashSet<>();

    private final int pid;
    private IProcessClient client;

    public ProcessRecordG(ApplicationInfo info, String processName, int vuid, int vpid, int pid) {
        this.info = info;
        this.processName = processName;
        this.packageName = info.packageName;
        this.vuid = vuid;
        this.vuserId = GaiaUserHandle.getVuserId(vuid);
        this.vpid = vpid;
        this.pid = pid;
        pkgList.add(info.packageName);
    }

    public int getPid() {
        return pid;
    }

    public IProcessClient getClient() {
        return client;
    }

    /**
     * The process answered the handshake with its client.
     */
    public void attach(IProcessClient client) {
        this.client = client;
    }

    public boolean isBound() {
        return client != null;
    }

    public boolean hasVpid() {
        return vpid >= 0;
    }

    public boolean isMirror() {
        return vpid >= FIRST_MIRROR_VPID;
    }

    public boolean isAlive() {
        return client != null && client.asBinder().isBinderAlive();
    }

    /**
     * Bound once and gone since.
     */
    public boolean isDead() {
        return client != null && !client.asBinder().isBinderAlive();
    }

    public void kill() {
        if (pid > 0 && pid != Process.myPid()) {
            Process.killProcess(pid);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProcessRecordG)) {
            return false;
        }
        ProcessRecordG other = (ProcessRecordG) o;
        return pid == other.pid && vuid == other.vuid && vpid == other.vpid && processName.equals(other.processName);
    }

    @Override
    public int hashCode() {
        return processName.hashCode() * 31 + vpid;
    }

    @Override
    public String toString() {
        return "ProcessRecordG(" + processName + ", vuid=" + vuid + ", vpid=" + vpid + ", pid=" + pid + ")";
    }
}
