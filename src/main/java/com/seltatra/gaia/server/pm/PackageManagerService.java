package com.seltatra.gaia.server.pm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.SparseArray;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.os.GaiaPaths;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.os.ParceledListSliceG;
import com.seltatra.gaia.remote.AppMustPermission;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.server.IPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The package manager of the guests: it answers for the packages installed in gaia as the platform's does for
 * the device's, per virtual user.
 */
public class PackageManagerService extends IPackageManager.Stub {

    private static final String TAG = GaiaConfig.makeTag(PackageManagerService.class);

    private static final PackageManagerService INSTANCE = new PackageManagerService();

    private final ReentrantReadWriteLock packageLock = new ReentrantReadWriteLock();

    private final Map<String, PackageG> packages = new ConcurrentHashMap<>();

    public static PackageManagerService get() {
        return INSTANCE;
    }

    public static PackageManagerService getInstance() {
        return INSTANCE;
    }

    public ReentrantReadWriteLock getPackageLock() {
        return packageLock;
    }

    public PackageG getPackage(String packageName) {
        return packages.get(packageName);
    }

    public void addPackage(PackageG pkg) {
        packages.put(pkg.packageName, pkg);
    }

    public void removePackage(PackageG pkg) {
        packages.remove(pkg.packageName);
    }

    /**
     * Every virtual user some package is installed for.
     */
    public int[] getAllUserIds() {
        Set<Integer> users = new TreeSet<>();
        for (PackageG pkg : packages.values()) {
            SparseArray<PackageUserStateG> states = pkg.mPackageSettingG.userStateMap;
            for (int i = 0; i < states.size(); i++) {
                if (states.valueAt(i).installed) {
                    users.add(states.keyAt(i));
                }
            }
        }
        int[] ids = new int[users.size()];
        int i = 0;
        for (int user : users) {
            ids[i++] = user;
        }
        return ids;
    }

    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> services = queryIntentServices(intent, resolvedType, flags, userId).getList();
        return services.isEmpty() ? null : services.get(0);
    }

    private PackageG getInstalled(String packageName, int userId) {
        PackageG pkg = packageName == null ? null : packages.get(packageName);
        if (pkg == null || !isInstalled(pkg, userId)) {
            return null;
        }
        return pkg;
    }

    private static boolean isInstalled(PackageG pkg, int userId) {
        PackageUserStateG state = pkg.mPackageSettingG.userStateMap.get(userId);
        return state != null && state.installed;
    }

    /**
     * The package's ApplicationInfo as one virtual user sees it.
     */
    private static ApplicationInfo applicationInfoFor(PackageG pkg, int userId) {
        ApplicationInfo info = new ApplicationInfo(pkg.applicationInfo);
        info.uid = GaiaUserHandle.getVuid(userId, pkg.mPackageSettingG.appId);
        info.dataDir = GaiaPaths.getUserDataDir(userId, pkg.packageName).getPath();
        int enabledState = pkg.mPackageSettingG.getUserState(userId).enabledState;
        if (enabledState != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            info.enabled = enabledState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }
        return info;
    }

    static boolean isEnabled(PackageG pkg, ComponentInfo info, int flags, int userId) {
        if ((flags & PackageManager.MATCH_DISABLED_COMPONENTS) != 0) {
            return true;
        }
        PackageUserStateG state = pkg.mPackageSettingG.getUserState(userId);
        int componentState = state.getComponentState(info.name);
        if (componentState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            componentState = state.enabledState;
        }
        if (componentState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return info.enabled && info.applicationInfo.enabled;
        }
        return componentState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ComponentInfo> T copyFor(T info, PackageG pkg, int userId) {
        ComponentInfo copy;
        if (info instanceof ActivityInfo) {
            copy = new ActivityInfo((ActivityInfo) info);
        } else if (info instanceof ServiceInfo) {
            copy = new ServiceInfo((ServiceInfo) info);
        } else {
            copy = new ProviderInfo((ProviderInfo) info);
        }
        copy.applicationInfo = applicationInfoFor(pkg, userId);
        return (T) copy;
    }

    private static <T extends ComponentInfo> PackageParserG.Component<T> find(List<? extends PackageParserG.Component<T>> components, String className) {
        for (PackageParserG.Component<T> component : components) {
            if (component.info.name.equals(className)) {
                return component;
            }
        }
        return null;
    }

    private <T extends ComponentInfo> T getComponentInfo(ComponentName name, int flags, int userId,
                                                         ComponentKind kind) {
        PackageG pkg = getInstalled(name.getPackageName(), userId);
        if (pkg == null) {
            return null;
        }
        PackageParserG.Component<T> component = find(kind.<T>of(pkg), name.getClassName());
        if (component == null || !isEnabled(pkg, component.info, flags, userId)) {
            return null;
        }
        return copyFor(component.info, pkg, userId);
    }

    /** The component lists of a package, by kind. */
    private enum ComponentKind {
        ACTIVITY, RECEIVER, SERVICE, PROVIDER;

        @SuppressWarnings("unchecked")
        <T extends ComponentInfo> List<? extends PackageParserG.Component<T>> of(PackageG pkg) {
            switch (this) {
                case ACTIVITY:
                    return (List) pkg.activities;
                case RECEIVER:
                    return (List) pkg.receivers;
                case SERVICE:
                    return (List) pkg.services;
                default:
                    return (List) pkg.providers;
            }
        }
    }

    private ParceledListSliceG queryIntent(Intent intent, String resolvedType, int flags, int userId,
                                           ComponentKind kind) {
        List<ResolveInfo> result = new ArrayList<>();
        ComponentName component = intent.getComponent();
        if (component == null && intent.getSelector() != null) {
            intent = intent.getSelector();
            component = intent.getComponent();
        }
        if (component != null) {
            ComponentInfo info = getComponentInfo(component, flags, userId, kind);
            if (info != null) {
                result.add(toResolveInfo(info, null, 0));
            }
            return new ParceledListSliceG<>(result);
        }
        String type = resolvedType != null ? resolvedType : intent.getType();
        for (PackageG pkg : packages.values()) {
            if (intent.getPackage() != null && !intent.getPackage().equals(pkg.packageName)) {
                continue;
            }
            if (!pkg.isRightState() || !isInstalled(pkg, userId)) {
                continue;
            }
            for (PackageParserG.Component<ComponentInfo> candidate : kind.<ComponentInfo>of(pkg)) {
                if (!isEnabled(pkg, candidate.info, flags, userId)) {
                    continue;
                }
                for (PackageParserG.ActivityIntentInfo intentInfo : candidate.intents) {
                    IntentFilter filter = intentInfo.filter;
                    if ((flags & PackageManager.MATCH_DEFAULT_ONLY) != 0 && !filter.hasCategory(Intent.CATEGORY_DEFAULT)) {
                        continue;
                    }
                    int match = filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                            intent.getCategories(), TAG);
                    if (match >= 0) {
                        result.add(toResolveInfo(copyFor(candidate.info, pkg, userId), filter, match));
                        break;
                    }
                }
            }
        }
        Collections.sort(result, (a, b) -> Integer.compare(b.priority, a.priority));
        return new ParceledListSliceG<>(result);
    }

    private static ResolveInfo toResolveInfo(ComponentInfo info, IntentFilter filter, int match) {
        ResolveInfo ri = new ResolveInfo();
        if (info instanceof ActivityInfo) {
            ri.activityInfo = (ActivityInfo) info;
        } else if (info instanceof ServiceInfo) {
            ri.serviceInfo = (ServiceInfo) info;
        } else {
            ri.providerInfo = (ProviderInfo) info;
        }
        ri.filter = filter;
        ri.match = match;
        if (filter != null) {
            ri.priority = filter.getPriority();
            ri.isDefault = filter.hasCategory(Intent.CATEGORY_DEFAULT);
        }
        return ri;
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) {
        return getComponentInfo(component, flags, userId, ComponentKind.ACTIVITY);
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) {
        return getComponentInfo(component, flags, userId, ComponentKind.SERVICE);
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) {
        return getComponentInfo(component, flags, userId, ComponentKind.RECEIVER);
    }

    @Override
    public ProviderInfo getProviderByComponent(ComponentName component, int flags, int userId) {
        return getComponentInfo(component, flags, userId, ComponentKind.PROVIDER);
    }

    @Override
    public ProviderInfo getProviderInfo(String authority, int flags, int userId) {
        for (PackageG pkg : packages.values()) {
            if (!isInstalled(pkg, userId)) {
                continue;
            }
            for (PackageParserG.Component<ProviderInfo> provider : pkg.providers) {
                if (provider.info.authority != null
                        && Arrays.asList(provider.info.authority.split(";")).contains(authority)
                        && isEnabled(pkg, provider.info, flags, userId)) {
                    return copyFor(provider.info, pkg, userId);
                }
            }
        }
        return null;
    }

    @Override
    public boolean hasPackage(String packageName) {
        return packages.containsKey(packageName);
    }

    /**
     * Whether the package may get broadcasts: gaia keeps no stopped state, so an installed guest counts as launched.
     */
    public boolean hasLaunched(String packageName) {
        return hasPackage(packageName);
    }

    @Override
    public boolean isPackageAvailable(String packageName) {
        PackageG pkg = packages.get(packageName);
        return pkg != null && pkg.isRightState();
    }

    @Override
    public ParceledListSliceG queryContentProviders(String processName, int vuid, int flags) {
        List<ProviderInfo> result = new ArrayList<>();
        int userId = GaiaUserHandle.getVuserId(vuid);
        for (PackageG pkg : packages.values()) {
            if (pkg.mPackageSettingG.appId != GaiaUserHandle.getAppId(vuid) || !isInstalled(pkg, userId)) {
                continue;
            }
            for (PackageParserG.Component<ProviderInfo> provider : pkg.providers) {
                if ((processName == null || processName.equals(provider.info.processName))
                        && isEnabled(pkg, provider.info, flags, userId)) {
                    result.add(copyFor(provider.info, pkg, userId));
                }
            }
        }
        return new ParceledListSliceG<>(result);
    }

    @Override
    public ParceledListSliceG queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        return queryIntent(intent, resolvedType, flags, userId, ComponentKind.ACTIVITY);
    }

    @Override
    public ParceledListSliceG queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return queryIntent(intent, resolvedType, flags, userId, ComponentKind.SERVICE);
    }

    @Override
    public ParceledListSliceG queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        return queryIntent(intent, resolvedType, flags, userId, ComponentKind.RECEIVER);
    }

    @Override
    public ParceledListSliceG queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        return queryIntent(intent, resolvedType, flags, userId, ComponentKind.PROVIDER);
    }

    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> activities = queryIntentActivities(intent, resolvedType, flags, userId).getList();
        return activities.isEmpty() ? null : activities.get(0);
    }

    @Override
    public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) {
        return resolveIntent(intent, resolvedType, flags | PackageManager.MATCH_DEFAULT_ONLY, userId);
    }

    @Override
    public void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) {
        PackageG pkg = getInstalled(component.getPackageName(), userId);
        if (pkg == null) {
            return;
        }
        PackageUserStateG state = pkg.mPackageSettingG.getUserState(userId);
        if (newState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            state.componentStates.remove(component.getClassName());
        } else {
            state.componentStates.put(component.getClassName(), newState);
        }
        PackageRegistry.getInstance().saveUserState(pkg.mPackageSettingG);
    }

    @Override
    public int getComponentEnabledSetting(ComponentName component, int userId) {
        PackageG pkg = getInstalled(component.getPackageName(), userId);
        if (pkg == null) {
            return PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
        }
        return pkg.mPackageSettingG.getUserState(userId).getComponentState(component.getClassName());
    }

    @Override
    public int getApplicationEnabledSetting(String packageName, int userId) {
        PackageG pkg = getInstalled(packageName, userId);
        if (pkg == null) {
            return PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
        }
        return pkg.mPackageSettingG.getUserState(userId).enabledState;
    }

    @Override
    public boolean matchesIntent(ComponentName component, Intent intent, String resolvedType) {
        PackageG pkg = packages.get(component.getPackageName());
        if (pkg == null) {
            return false;
        }
        String type = resolvedType != null ? resolvedType : intent.getType();
        for (ComponentKind kind : ComponentKind.values()) {
            PackageParserG.Component<ComponentInfo> found = find(kind.<ComponentInfo>of(pkg), component.getClassName());
            if (found == null) {
                continue;
            }
            for (PackageParserG.ActivityIntentInfo intentInfo : found.intents) {
                if (intentInfo.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), TAG) >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Granted when the package asks for the permission and the host holds it.
     */
    @Override
    public int checkPermission(String permName, String packageName, int vuid) {
        PackageG pkg = getInstalled(packageName, GaiaUserHandle.getVuserId(vuid));
        if (pkg == null || !pkg.requestedPermissions.contains(permName)) {
            return PackageManager.PERMISSION_DENIED;
        }
        return hostContext().checkSelfPermission(permName);
    }

    @Override
    public List<PermissionGroupInfo> getAllPermissionGroups(int flags) {
        return hostContext().getPackageManager().getAllPermissionGroups(flags);
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) {
        try {
            return hostContext().getPackageManager().getPermissionGroupInfo(name, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public PermissionInfo getPermissionInfo(String name, int flags) {
        try {
            return hostContext().getPackageManager().getPermissionInfo(name, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) {
        PackageG pkg = getInstalled(packageName, userId);
        return pkg == null ? null : applicationInfoFor(pkg, userId);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags, int userId, boolean includeUninstalled) {
        PackageG pkg = packages.get(packageName);
        if (pkg == null || (!includeUninstalled && !isInstalled(pkg, userId))) {
            return null;
        }
        return toPackageInfo(pkg, flags, userId);
    }

    private static PackageInfo toPackageInfo(PackageG pkg, int flags, int userId) {
        PackageInfo info = new PackageInfo();
        PackageSettingG setting = pkg.mPackageSettingG;
        info.packageName = pkg.packageName;
        info.versionCode = pkg.mVersionCode;
        info.setLongVersionCode(pkg.getLongVersionCode());
        info.versionName = pkg.mVersionName;
        info.applicationInfo = applicationInfoFor(pkg, userId);
        info.firstInstallTime = setting.firstInstallTime;
        info.lastUpdateTime = setting.lastUpdateTime;
        info.splitNames = setting.splitCodePaths;
        if ((flags & PackageManager.GET_ACTIVITIES) != 0) {
            info.activities = toArray(pkg, pkg.activities, userId, new ActivityInfo[0]);
        }
        if ((flags & PackageManager.GET_RECEIVERS) != 0) {
            info.receivers = toArray(pkg, pkg.receivers, userId, new ActivityInfo[0]);
        }
        if ((flags & PackageManager.GET_SERVICES) != 0) {
            info.services = toArray(pkg, pkg.services, userId, new ServiceInfo[0]);
        }
        if ((flags & PackageManager.GET_PROVIDERS) != 0) {
            info.providers = toArray(pkg, pkg.providers, userId, new ProviderInfo[0]);
        }
        if ((flags & PackageManager.GET_PERMISSIONS) != 0) {
            info.requestedPermissions = pkg.requestedPermissions.toArray(new String[0]);
        }
        return info;
    }

    private static <T extends ComponentInfo> T[] toArray(PackageG pkg, List<? extends PackageParserG.Component<T>> components,
                                                         int userId, T[] empty) {
        List<T> infos = new ArrayList<>();
        for (PackageParserG.Component<T> component : components) {
            infos.add(copyFor(component.info, pkg, userId));
        }
        return infos.isEmpty() ? null : infos.toArray(empty);
    }

    @Override
    public ParceledListSliceG getInstalledPackages(int flags, int userId) {
        List<PackageInfo> result = new ArrayList<>();
        for (PackageG pkg : packages.values()) {
            if (isInstalled(pkg, userId)) {
                result.add(toPackageInfo(pkg, flags, userId));
            }
        }
        return new ParceledListSliceG<>(result);
    }

    @Override
    public ParceledListSliceG getPackagesForUser(int flags, int userId) {
        List<ApplicationInfo> result = new ArrayList<>();
        for (PackageG pkg : packages.values()) {
            if (isInstalled(pkg, userId)) {
                result.add(applicationInfoFor(pkg, userId));
            }
        }
        return new ParceledListSliceG<>(result);
    }

    @Override
    public GuestAppInfo getGuestAppInfo(String packageName) {
        PackageG pkg = packages.get(packageName);
        return pkg == null ? null : toGuestAppInfo(pkg);
    }

    public static GuestAppInfo toGuestAppInfo(PackageG pkg) {
        PackageSettingG setting = pkg.mPackageSettingG;
        SparseArray<PackageUserStateG> states = setting.userStateMap;
        int[] users = new int[states.size()];
        int count = 0;
        for (int i = 0; i < states.size(); i++) {
            if (states.valueAt(i).installed) {
                users[count++] = states.keyAt(i);
            }
        }
        return new GuestAppInfo(pkg.packageName, setting.apkPath, setting.splitCodePaths,
                Arrays.copyOf(users, count), pkg.applicationInfo);
    }

    @Override
    public List<GuestAppInfo> getGuestApps() {
        List<GuestAppInfo> result = new ArrayList<>();
        for (PackageG pkg : packages.values()) {
            result.add(toGuestAppInfo(pkg));
        }
        return result;
    }

    /**
     * The runtime permissions the package asks for, which the host must hold for it.
     */
    @Override
    public List<AppMustPermission> getAppMustPermissions(String packageName) {
        PackageG pkg = packages.get(packageName);
        if (pkg == null) {
            return Collections.emptyList();
        }
        List<String> dangerous = new ArrayList<>();
        for (String permission : pkg.requestedPermissions) {
            PermissionInfo info = getPermissionInfo(permission, 0);
            if (info != null && info.getProtection() == PermissionInfo.PROTECTION_DANGEROUS) {
                dangerous.add(permission);
            }
        }
        String label = TextUtils.isEmpty(pkg.applicationInfo.nonLocalizedLabel) ? packageName
                : pkg.applicationInfo.nonLocalizedLabel.toString();
        return Collections.singletonList(new AppMustPermission(packageName, label, pkg.mPackageSettingG.isInstalledInMirror(), dangerous));
    }

    @Override
    public String getNameForUid(int vuid) {
        String[] names = getPackagesForUid(vuid);
        return names == null ? null : names[0];
    }

    @Override
    public int getPackageUid(String packageName, int userId) {
        PackageG pkg = getInstalled(packageName, userId);
        return pkg == null ? -1 : GaiaUserHandle.getVuid(userId, pkg.mPackageSettingG.appId);
    }

    @Override
    public String[] getPackagesForUid(int vuid) {
        List<String> names = new ArrayList<>();
        for (PackageG pkg : packages.values()) {
            if (pkg.mPackageSettingG.appId == GaiaUserHandle.getAppId(vuid) && isInstalled(pkg, GaiaUserHandle.getVuserId(vuid))) {
                names.add(pkg.packageName);
            }
        }
        return names.isEmpty() ? null : names.toArray(new String[0]);
    }

    private static Context hostContext() {
        return ClientCore.getInstance().getContext();
    }
}
