package com.seltatra.gaia.client.packagemanager;

import android.content.ComponentName;
import android.provider.Settings;
import android.text.TextUtils;

import com.seltatra.gaia.client.ClientCore;

/**
 * The host's standing with the system's notification manager.
 */
public class NotificationManagerProxy {

    private static final String ENABLED_LISTENERS = "enabled_notification_listeners";

    private static final NotificationManagerProxy INSTANCE = new NotificationManagerProxy();

    public static NotificationManagerProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the user let the host observe the notifications: one of its listeners is enabled.
     */
    public boolean areNotificationsEnabled() {
        String listeners = Settings.Secure.getString(ClientCore.get().getContext().getContentResolver(),
                ENABLED_LISTENERS);
        if (TextUtils.isEmpty(listeners)) {
            return false;
        }
        for (String listener : listeners.split(":")) {
            ComponentName component = ComponentName.unflattenFromString(listener);
            if (component != null && component.getPackageName().equals(ClientCore.get().getHostPackageName())) {
                return true;
            }
        }
        return false;
    }
}
