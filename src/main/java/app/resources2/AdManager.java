/*
 * Central static registry for ad setup, with all state static and shared by the whole process.
 * init2 reads the network initializer list from AdConfigManager, creates each initializer
 * reflectively, initializes it, and records the ad classes that its AdInitializers annotation
 * declares under the network name. An optional AdPolicy gates display, and everything is allowed
 * while none is set. An AdProvider tracker is held here for other code to fetch.
 */
package app.resources2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads.analytics.event.provider.AdProvider;
import app.ads.core.AdInitializer2;
import app.ads.core.annotation.AdInitializers;

import com.google.gson.Gson;
import com.seltatra.fusionadsdk.internal.config.AdConfigManager;
import com.seltatra.fusionadsdk.internal.config.AdNetworkInitializerConfig;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the configured ad network initializers and keeps the ad classes
 * they register per network name, together with the global ad policy.
 */
public class AdManager {

    private static final String TAG = "765-" + AdManager.class.getSimpleName();

    private static HashMap<String, Class> interstitialInitializers = new HashMap<>();
    private static HashMap<String, Class> nativeInitializers = new HashMap<>();

    private static HashMap<String, Class> bannerInitializers = new HashMap<>();

    private static HashMap<String, Class> nativeFakeInterstitialInitializers = new HashMap<>();
    private static HashMap<String, Class> nativeInterstitialInitializers = new HashMap<>();

    /**
     * Every class in an annotated array maps to the same network name, so when an array holds
     * several classes only the last one remains; a class without the annotation registers nothing.
     */
    public static void registerAnnotatedInitializers(Class clazz) {

        AdInitializers cfg = (AdInitializers) clazz.getAnnotation(AdInitializers.class);
        if (cfg != null) {
            String name = cfg.name();

            for (Class c : cfg.interstitials()) {
                interstitialInitializers.put(name, c);
                Log.d(TAG, name + ", add initializer:" + c.toString());
            }

            for (Class c : cfg.natives()) {
                nativeInitializers.put(name, c);
            }

            for (Class c : cfg.banners()) {
                bannerInitializers.put(name, c);
            }

            for (Class c : cfg.nativeFakeInterstitials()) {
                nativeFakeInterstitialInitializers.put(name, c);
            }

            for (Class c : cfg.nativeIntersititials()) {
                nativeInterstitialInitializers.put(name, c);
            }
        }
    }


    /**
     * Null until setPolicy is called; while it is null, every place and site is allowed.
     */
    private static AdPolicy policy = null;

    /**
     * 是否允许广告展示
     */
    public static boolean canShowPlace(AdPlaceSpec spec) {
        if (policy != null) {
            return policy.canShowPlace(spec);
        }
        return true;
    }


    /**
     * 指定广告位 是否允许展示
     */
    public static boolean isSiteAllowed(String siteName) {
        if (policy != null) {
            return policy.isSiteAllowed(siteName);
        }
        return true;
    }

    public static AdPolicy getPolicy() {
        return policy;
    }

    public static AdProvider getTracker() {
        return tracker;
    }

    private static AdProvider tracker = null;

    public static Class getInterstitialInitializer(String name) {
        return interstitialInitializers.get(name);
    }

    public static Class getNativeFakeInterstitialInitializer(String name) {
        return nativeFakeInterstitialInitializers.get(name);
    }

    public static Class getNativeInterstitialInitializer(String name) {
        return nativeInterstitialInitializers.get(name);
    }


    public static Class getNativeInitializer(String name) {
        return nativeInitializers.get(name);
    }


    private static ArrayList<AdInitializer2> initializers = new ArrayList<>();

    private static boolean initialized = false;

    public static boolean init2(Context context) {

        // Returns early once an earlier call completed; a call that returned false leaves
        // initialized unset, so a later call retries.
        if(isInitialized()) {
            return true;
        }

        AdConfigManager.instance().init(context);

        AdNetworkInitializerConfig[] list = AdConfigManager.instance().getAdnetworkInitializer();
        if (list == null) {
            Log.d(TAG, "no adnetwork initializer");
            return false;
        }
        Gson gson = new Gson();
        Log.d(TAG, " adNetwork initializer: " + gson.toJson(list));
        for (AdNetworkInitializerConfig item : list) {
            try {
                AdInitializer2 ad = null;
                Class cls = Class.forName(item.initializer);
                // Each configured initializer needs a public no-argument constructor and must
                // implement AdInitializer2.
                ad = (AdInitializer2) cls.getConstructor().newInstance();
                ad.initialize(context, item.params);
                initializers.add(ad);

                // Ad classes are registered only after initialize succeeds, so a failing network
                // contributes no ad classes.
                registerAnnotatedInitializers(cls);

            } catch (Throwable e) {
                // Any failure, including a class that cannot be found, skips only this entry, and
                // the loop continues with the rest.
                Log.d(TAG, " init exception:" + e.getMessage(), e);
            }

        }

        // Set even when every entry failed, so the method then returns true and will not try
        // again.
        initialized = true;

        return initialized;
    }


    public static boolean isInitialized() {
        return initialized;
    }

    public static void notifyActivity(Activity activity) {
        // Only initializers that initialized without throwing are in this list, in config order.
        for (AdInitializer2 l : initializers) {
            l.show(activity);
        }
    }

    public static void setPolicy(AdPolicy p) {
        AdManager.policy = p;
    }

    public static void setTracker(AdProvider p) {
        tracker = p;
    }
}
