package com.seltatra.gaia.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.seltatra.gaia.client.ClientCore;

import java.util.Random;

import util.DeviceIdStore;

/**
 * The "device" service: the identity guests see in place of the device's own. It is made once from the app's
 * device id and stays the same from then on.
 */
public class DeviceInfoService extends GaiaDeviceInfoManager.Stub {

    private static final String PREF_NAME = "gaia_device_info";

    private static final DeviceInfoService INSTANCE = new DeviceInfoService();

    public static DeviceInfoService get() {
        return INSTANCE;
    }

    private SharedPreferences prefs;

    /**
     * The value of the key, made the first time from its own seeded random numbers.
     */
    private synchronized String value(String key, int digits, int radix, String prefix) {
        if (prefs == null) {
            prefs = ClientCore.get().getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        String value = prefs.getString(key, null);
        if (value == null) {
            Random random = new Random((DeviceIdStore.getDeviceId(ClientCore.get().getContext()) + key).hashCode());
            StringBuilder builder = new StringBuilder(prefix);
            while (builder.length() < digits) {
                builder.append(Character.forDigit(random.nextInt(radix), radix));
            }
            value = builder.toString();
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }

    /** 15 digits, the last one the Luhn check digit of the others */
    private String imei(String key) {
        String body = value(key, 14, 10, "35");
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            int d = body.charAt(i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return body + (10 - sum % 10) % 10;
    }

    /** six octets, the first a locally administered unicast one */
    private String macAddress(String key) {
        String hex = value(key, 12, 16, "02");
        StringBuilder builder = new StringBuilder(hex.substring(0, 2));
        for (int i = 2; i < hex.length(); i += 2) {
            builder.append(':').append(hex, i, i + 2);
        }
        return builder.toString();
    }

    @Override
    public String getDeviceId() {
        return imei("imei");
    }

    @Override
    public String getAndroidId() {
        return value("android_id", 16, 16, "");
    }

    @Override
    public String getSerialNumber() {
        return value("serial", 12, 36, "").toUpperCase();
    }

    @Override
    public String getImei() {
        return imei("imei");
    }

    @Override
    public String getMacAddress() {
        return macAddress("mac");
    }

    @Override
    public String getBluetoothAddress() {
        return macAddress("bluetooth");
    }

    @Override
    public String getSimSerial() {
        return value("iccid", 20, 10, "89");
    }

    @Override
    public String getSubscriberId() {
        return value("imsi", 15, 10, "");
    }

    @Override
    public String getBuildModel() {
        return Build.MODEL;
    }

    @Override
    public String getBuildProduct() {
        return Build.PRODUCT;
    }
}
