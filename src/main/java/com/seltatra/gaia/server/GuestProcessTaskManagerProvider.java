package com.seltatra.gaia.server;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import com.seltatra.gaia.BuildConfig;
import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;

import java.util.List;

import provider.ProviderCallHelper;

/**
 * The task manager of an app's guest processes, in the host and in the 32-bit helper: a call to it starts the
 * app's process, and it ends the guest processes a former server left behind.
 */
public class GuestProcessTaskManagerProvider extends ContentProvider {

    private static final String TAG = GaiaConfig.makeTag(GuestProcessTaskManagerProvider.class);

    private static final String AUTHORITY_SUFFIX = ".gaia.service.GuestProcessTaskManagerProvider";
    /** Brings the helper's process up; the call itself does it. */
    public static final String METHOD_ENSURE_RUN = ".ensure_helper_run_1";
    public static final String METHOD_KILL_GUESTS = ".kill_guest_processes";

    /**
     * Ends the guest processes of this app.
     */
    public static void killGuestProcesses() {
        Context context = ClientCore.get().getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return;
        }
        String guestPrefix = context.getPackageName() + ":g";
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.uid == Process.myUid() && process.pid != Process.myPid() && process.processName != null
                    && process.processName.startsWith(guestPrefix)
                    && process.processName.substring(guestPrefix.length()).matches("\\d+")) {
                Logger.info(TAG, "kill old guest process %s", process.processName);
                Process.killProcess(process.pid);
            }
        }
    }

    /**
     * Asks the 32-bit helper to end its guest processes.
     */
    public static void killHelperGuestProcesses() {
        ProviderCallHelper.call(ClientCore.get().getContext(), BuildConfig.HELPER32_APPLICATION_ID + AUTHORITY_SUFFIX,
                METHOD_KILL_GUESTS, null, null);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (METHOD_KILL_GUESTS.equals(method)) {
            killGuestProcesses();
        }
        return new Bundle();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
