package com.seltatra.gaia.server.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.pkg.FrameworkPackageUserState;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.os.GaiaPaths;
import com.seltatra.gaia.os.GaiaUserHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parses a package's APK with the platform's parser into a {@link PackageG}, and fits it to run inside gaia.
 */
public class PackageParserG {

    private static final String TAG = GaiaConfig.makeTag(PackageParserG.class);

    /** The platform adds this activity to every parsed package; it is not the app's. */
    private static final String APP_DETAILS_ACTIVITY = "android.app.AppDetailsActivity";

    private static final Map<String, PackageG> cache = new ConcurrentHashMap<>();

    /** An intent filter of a component. */
    public static class ActivityIntentInfo {
        public final IntentFilter filter;

        ActivityIntentInfo(IntentFilter filter) {
            this.filter = filter;
        }
    }

    /** A component and the intent filters it declares. */
    public static class Component<T extends ComponentInfo> {
        public final T info;
        public final List<ActivityIntentInfo> intents = new ArrayList<>();

        Component(T info, List<? extends IntentFilter> filters) {
            this.info = info;
            for (IntentFilter filter : filters) {
                intents.add(new ActivityIntentInfo(new IntentFilter(filter)));
            }
        }
    }

    public static class ReceiverComponent extends Component<ActivityInfo> {
        ReceiverComponent(ActivityInfo info, List<? extends IntentFilter> filters) {
            super(info, filters);
        }
    }

    /**
     * Parses the setting's APK; null when it can't be read. A package parsed before from the same APK is reused.
     */
    public static PackageG buildPackage(PackageSettingG setting) {
        PackageG cached = cache.get(setting.packageName);
        if (cached != null && cached.mPackageSettingG == setting) {
            return cached;
        }
        try {
            PackageParser.Package parsed = new PackageParser().parsePackage(new File(setting.apkPath), 0);
            FrameworkPackageUserState state = FrameworkPackageUserState.DEFAULT;
            PackageG pkg = new PackageG(parsed.packageName, PackageG.State.NORMAL);
            pkg.applicationInfo = PackageParser.generateApplicationInfo(parsed, 0, state);
            pkg.mVersionCode = parsed.mVersionCode;
            pkg.mVersionCodeMajor = parsed.mVersionCodeMajor;
            pkg.mVersionName = parsed.mVersionName;
            pkg.requestedPermissions.addAll(parsed.requestedPermissions);
            for (PackageParser.Activity activity : parsed.activities) {
                if (!APP_DETAILS_ACTIVITY.equals(activity.className)) {
                    pkg.activities.add(new Component<>(PackageParser.generateActivityInfo(activity, 0, state, 0), activity.intents));
                }
            }
            for (PackageParser.Activity receiver : parsed.receivers) {
                pkg.receivers.add(new ReceiverComponent(PackageParser.generateActivityInfo(receiver, 0, state, 0), receiver.intents));
            }
            for (PackageParser.Service service : parsed.services) {
                pkg.services.add(new Component<>(PackageParser.generateServiceInfo(service, 0, state, 0), service.intents));
            }
            for (PackageParser.Provider provider : parsed.providers) {
                pkg.providers.add(new Component<>(PackageParser.generateProviderInfo(provider, 0, state, 0), provider.intents));
            }
            pkg.mPackageSettingG = setting;
            return pkg;
        } catch (Throwable e) {
            Logger.warn(TAG, "parse ", setting.apkPath, " failed", e);
            return null;
        }
    }

    /**
     * Points the package's ApplicationInfo, shared by its components, at gaia's copy and its main user's data.
     */
    public static void prepareLoad(PackageG pkg) {
        PackageSettingG setting = pkg.mPackageSettingG;
        ApplicationInfo info = pkg.applicationInfo;
        info.sourceDir = setting.apkPath;
        info.publicSourceDir = setting.apkPath;
        info.splitSourceDirs = setting.splitCodePaths;
        info.splitPublicSourceDirs = setting.splitCodePaths;
        info.nativeLibraryDir = setting.libPath;
        info.uid = GaiaUserHandle.getVuid(0, setting.appId);
        info.dataDir = GaiaPaths.getUserDataDir(0, pkg.packageName).getPath();
        for (Component<ActivityInfo> activity : pkg.activities) {
            activity.info.applicationInfo = info;
        }
        for (ReceiverComponent receiver : pkg.receivers) {
            receiver.info.applicationInfo = info;
        }
        for (Component<ServiceInfo> service : pkg.services) {
            service.info.applicationInfo = info;
        }
        for (Component<ProviderInfo> provider : pkg.providers) {
            provider.info.applicationInfo = info;
        }
    }

    public static void cachePackage(PackageG pkg) {
        cache.put(pkg.packageName, pkg);
    }

    public static void uncachePackage(PackageG pkg) {
        cache.remove(pkg.packageName);
    }
}
