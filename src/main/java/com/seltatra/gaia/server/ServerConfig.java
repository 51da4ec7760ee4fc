package com.seltatra.gaia.server;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltatra.gaia.client.ClientCore;

/**
 * The server's settings, kept in the host's preferences.
 */
public class ServerConfig {

    private static final String PREF_NAME = "gaia_server_config";
    private static final String KEY_RECENTS_MODE = "recents_mode";
    private static final String KEY_SETTING_VALUE = "setting_value";

    private static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig get() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ClientCore.getInstance().getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 1: guests' tasks are kept out of the recent apps; 0: they show.
     */
    public int getRecentsMode() {
        return prefs().getInt(KEY_RECENTS_MODE, 0);
    }

    public void setRecentsMode(int mode) {
        prefs().edit().putInt(KEY_RECENTS_MODE, mode).apply();
    }

    public int getSettingValue() {
        return prefs().getInt(KEY_SETTING_VALUE, 0);
    }

    public void setSettingValue(int value) {
        prefs().edit().putInt(KEY_SETTING_VALUE, value).apply();
    }
}
