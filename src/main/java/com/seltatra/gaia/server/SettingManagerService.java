package com.seltatra.gaia.server;

/**
 * The "setting_mgr" service: the settings the app hands to the server.
 */
public class SettingManagerService extends SettingManager.Stub {

    private static final SettingManagerService INSTANCE = new SettingManagerService();

    public static SettingManagerService getInstance() {
        return INSTANCE;
    }

    @Override
    public void setSettingValue(int value) {
        ServerConfig.get().setSettingValue(value);
    }

    @Override
    public int getSettingValue() {
        return ServerConfig.get().getSettingValue();
    }

    @Override
    public void setSettingMode(int mode) {
        ServerConfig.get().setRecentsMode(mode);
    }

    @Override
    public int getSettingMode() {
        return ServerConfig.get().getRecentsMode();
    }
}
