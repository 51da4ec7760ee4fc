/*
 * Keeps a process-wide, in-memory cache of ad objects keyed by site name, each entry expiring a
 * fixed time after it is stored. The static helpers take the key from an AdPlaceSpec's config and
 * do nothing when the spec, its config or its site name is null, or when the enabled flag is
 * false. The show methods look up a live entry, consult AdManager's site policy, cast the entry to
 * AdDisplay and draw it.
 */
package app.resources2;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import app.core.callback.AdLoadListener;

import com.seltatra.fusionadsdk.internal.config.AdPlaceConfig;

import java.util.HashMap;

public class AdHost {

    private static final String TAG = "a";

    private static AdHost instance;


    public static void cacheSiteAd(AdPlaceSpec spec, boolean enabled, Object ad) {
        if (spec == null || !enabled) {
            return;
        }

        AdPlaceConfig cfg = spec.config;
        if(cfg != null && cfg.sitesName != null ) {
            AdHost.getInstance().put(spec.config.sitesName, ad);
        }
    }

    public static void clearSiteAd(AdPlaceSpec spec, boolean enabled) {
        if (spec == null || !enabled) {
            return;
        }
        AdPlaceConfig cfg = spec.config;
        if(cfg != null && cfg.sitesName != null ) {
            // Only unexpired entries are removed here; an expired entry stays in the map until its
            // key is put again.
            if (AdHost.getInstance().isValid(spec.config.sitesName)) {
                AdHost.getInstance().remove(spec.config.sitesName);
            }
        }
    }

    public static class CacheEntry {
        public Object value;
        public long expiryTime;

        public CacheEntry(Object value) {
            this.value = value;
            // 设置缓存过期时间为 50 分钟
            this.expiryTime = System.currentTimeMillis() + CACHE_TIME_MS;
        }
    }

    private HashMap<String, CacheEntry> entries = new HashMap<String, CacheEntry>();

    public AdHost() {

    }

    public static AdHost getInstance() {
        if (instance == null) {
            synchronized (AdHost.class) {
                if (instance == null) {
                    instance = new AdHost();
                }
            }
        }
        return instance;
    }


    /**
     * 3000 × 1000 = 3,000,000 ms, so an entry stored at time T stays live while the current time
     * is before T + 3,000,000.
     */
    private static final long CACHE_TIME_MS = 3000 * 1000;


    public void put(String key, Object value) {
        entries.put(key, new CacheEntry(value));
    }

    public boolean isValid(String key) {

        if (entries.containsKey(key)) {
            CacheEntry c = entries.get(key);
            return c.expiryTime > System.currentTimeMillis();
        }
        return false;
    }

    public Object get(String key) {
        CacheEntry c = entries.get(key);
        // Expired entries read as null, the same as absent keys, so callers cannot tell the two
        // cases apart.
        if (c != null && System.currentTimeMillis() < c.expiryTime) {
            return c.value;

        }
        return null;
    }

    public void remove(String key) {
        entries.remove(key);
    }


    public void show(String siteKey, Context context, ViewGroup root) {
        // The lookup runs before the policy check; when the site is disallowed or nothing live is
        // cached, this method returns without notifying anyone.
        Object ob = AdHost.getInstance().get(siteKey);

        if(AdManager.isSiteAllowed(siteKey) == false) {
            Log.d(TAG, "cancel show ad, have pay for no ad");
            return;
        }

        if (ob != null) {
            // A cached object that is not an AdDisplay fails here with a ClassCastException.
            AdDisplay d = (AdDisplay)ob;
            d.show(context, root);
        }
    }

    public void showWithListener(String siteKey, Context context, ViewGroup root, AdLoadListener listener) {

        if(AdManager.isSiteAllowed(siteKey) == false) {
            if(listener != null) {
                // site not allowed (paid for no ads)
                listener.onError(1106);
            }
            Log.d(TAG, "cancel show ad, have pay for no ad");
            return;
        }

        Object ob = AdHost.getInstance().get(siteKey);

        if (ob != null) {
            AdDisplay d = (AdDisplay)ob;
            // The listener is attached before show so it is already in place for any events that
            // show triggers; a null listener is passed through as is.
            d.attachListener(listener);
            d.show(context, root);
        } else {
            if (listener != null) {
                // no valid cached ad for this site
                listener.onError(1104);
            }

        }
    }
}
