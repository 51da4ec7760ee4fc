package com.seltatra.gaia.client.broadcast;

import android.content.Intent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Which broadcast actions the platform sends, and how it restricts their receivers.
 */
public class ActionFilterUtils {

    /**
     * Implicit broadcasts that apps targeting 8.0 and later still receive in their manifest.
     */
    private static final Set<String> IMPLICIT_EXEMPTED = new HashSet<>(Arrays.asList(
            Intent.ACTION_LOCKED_BOOT_COMPLETED,
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_USER_INITIALIZE,
            "android.intent.action.USER_ADDED",
            "android.intent.action.USER_REMOVED",
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_TIME_CHANGED,
            "android.app.action.NEXT_ALARM_CLOCK_CHANGED",
            Intent.ACTION_LOCALE_CHANGED,
            "android.hardware.usb.action.USB_ACCESSORY_ATTACHED",
            "android.hardware.usb.action.USB_ACCESSORY_DETACHED",
            "android.hardware.usb.action.USB_DEVICE_ATTACHED",
            "android.hardware.usb.action.USB_DEVICE_DETACHED",
            "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED",
            "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED",
            "android.bluetooth.device.action.ACL_CONNECTED",
            "android.bluetooth.device.action.ACL_DISCONNECTED",
            "android.telephony.action.CARRIER_CONFIG_CHANGED",
            "android.intent.action.NEW_OUTGOING_CALL",
            "android.intent.action.PHONE_STATE",
            Intent.ACTION_PACKAGE_DATA_CLEARED,
            Intent.ACTION_PACKAGE_FULLY_REMOVED,
            "android.intent.action.HEADSET_PLUG",
            "android.provider.Telephony.SMS_RECEIVED",
            "android.provider.Telephony.WAP_PUSH_RECEIVED",
            Intent.ACTION_MEDIA_MOUNTED,
            Intent.ACTION_MEDIA_UNMOUNTED,
            Intent.ACTION_MEDIA_EJECT,
            Intent.ACTION_MEDIA_REMOVED,
            Intent.ACTION_MEDIA_BAD_REMOVAL,
            Intent.ACTION_MY_PACKAGE_REPLACED));

    /**
     * Broadcasts that only reach receivers registered at run time, never manifest receivers.
     */
    private static final Set<String> REGISTERED_ONLY = new HashSet<>(Arrays.asList(
            Intent.ACTION_SCREEN_ON,
            Intent.ACTION_SCREEN_OFF,
            Intent.ACTION_TIME_TICK,
            Intent.ACTION_BATTERY_CHANGED,
            Intent.ACTION_CONFIGURATION_CHANGED,
            Intent.ACTION_USER_PRESENT));

    public static boolean isSystemAction(String action) {
        return action != null && (action.startsWith("android.") || action.startsWith("com.android."));
    }

    public static boolean isImplicitExempted(String action) {
        return IMPLICIT_EXEMPTED.contains(action);
    }

    /**
     * Implicit system broadcasts that manifest receivers of apps targeting 8.0 and later no longer get.
     */
    public static boolean isImplicitRestricted(String action) {
        return isSystemAction(action) && !isImplicitExempted(action);
    }

    public static boolean isRegisteredOnly(String action) {
        return REGISTERED_ONLY.contains(action);
    }
}
