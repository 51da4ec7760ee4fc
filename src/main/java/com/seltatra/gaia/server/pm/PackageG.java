package com.seltatra.gaia.server.pm;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A package as gaia runs it: its parsed components, and whether it can run now.
 */
public class PackageG {

    public enum State {
        NORMAL,
        NEED_FIX
    }

    /** Why a package needs fixing. */
    public enum StateCode {
        NONE,
        OPTIMIZE_WAITING,
        DEPEND_SYSTEM_MISSING,
        NEED_RELOCATE,
        NEED_REINSTALL,
        HELPER_MISSING,
        PACKAGE_DAMAGED,
        NEED_MIGRATING,
        INSTALL_ERROR,
        HELPER_NO_REL_START
    }

    /** A newer version of the package is installed on the device. */
    public static final int FLAG_UPDATE_AVAILABLE = 2;

    public final String packageName;

    public ApplicationInfo applicationInfo;

    public final List<PackageParserG.Component<ActivityInfo>> activities = new ArrayList<>();

    public final List<PackageParserG.ReceiverComponent> receivers = new ArrayList<>();

    public final List<PackageParserG.Component<ServiceInfo>> services = new ArrayList<>();

    public final List<PackageParserG.Component<ProviderInfo>> providers = new ArrayList<>();

    public final List<String> requestedPermissions = new ArrayList<>();

    public int mVersionCode;

    public int mVersionCodeMajor;

    public String mVersionName;

    public PackageSettingG mPackageSettingG;

    public State state;

    public StateCode stateCode = StateCode.NONE;

    public String stateMsg;

    private int stateFlags;

    public PackageG(String packageName, State state) {
        this.packageName = packageName;
        this.state = state;
    }

    public void setStateFlags(int flags) {
        stateFlags |= flags;
    }

    public boolean isRightState() {
        return state == State.NORMAL;
    }

    public long getLongVersionCode() {
        return ((long) mVersionCodeMajor << 32) | (mVersionCode & 0xffffffffL);
    }

    /**
     * Below zero when this version is older than the other install's.
     */
    public int compareVersion(PackageInfo other) {
        return Long.compare(getLongVersionCode(), other.getLongVersionCode());
    }

    /**
     * Whether an activity of the package shows in a launcher.
     */
    public boolean isLaunchable() {
        for (PackageParserG.Component<ActivityInfo> activity : activities) {
            for (PackageParserG.ActivityIntentInfo intent : activity.intents) {
                if (intent.filter.hasAction(Intent.ACTION_MAIN) && intent.filter.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "PackageG(" + packageName + ", " + state + (stateCode == StateCode.NONE ? "" : "/" + stateCode) + ")";
    }
}
