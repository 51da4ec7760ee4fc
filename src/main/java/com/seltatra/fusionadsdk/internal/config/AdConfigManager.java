package com.seltatra.fusionadsdk.internal.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.seltatra.remoteconfig.RemoteConfig;

/**
 * The ad configuration, read from the maker's remote settings: the networks to start under
 * {@link #KEY_NETWORK_INITIALIZER}, and each ad place under its site name, as JSON.
 */
public class AdConfigManager {

    public static final String KEY_NETWORK_INITIALIZER = "AD_NETWORK_INITIALIZER";

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    private final Gson gson = new Gson();
    private Context context;

    public static AdConfigManager instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The networks to start, or null when none is configured.
     */
    public AdNetworkInitializerConfig[] getAdnetworkInitializer() {
        return read(KEY_NETWORK_INITIALIZER, AdNetworkInitializerConfig[].class);
    }

    /**
     * The place of that site name, or null when the site is not configured.
     */
    public AdPlaceConfig getAdPlaceConfig(String sitesName) {
        AdPlaceConfig config = read(sitesName, AdPlaceConfig.class);
        if (config != null) {
            config.sitesName = sitesName;
        }
        return config;
    }

    private <T> T read(String key, Class<T> type) {
        String json = RemoteConfig.getInstance().getString(context, key);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, type);
    }
}
