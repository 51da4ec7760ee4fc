package com.seltatra.gaia.server;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.seltatra.gaia.BuildConfig;
import com.seltatra.gaia.helper.compat.bit32bit64.AliveTaskIdsHandler;
import com.seltatra.gaia.helper.compat.bit32bit64.MirrorRunnable;
import com.seltatra.gaia.helper.compat.bit32bit64.RecentTasksHandler;
import com.seltatra.gaia.helper.compat.bit32bit64.RunningProcessesHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between the run spaces of guests: the host's (primary, 64-bit guests) and the 32-bit helper's
 * (secondary). Each app has one; work sent to it runs in its space.
 */
public class Gaia32bit64bitProvider extends ContentProvider {

    public static final Uri PRIMARY_URI = Uri.parse("content://" + BuildConfig.VAULT_APPLICATION_ID + ".gaia.bridge");
    public static final Uri SECONDARY_URI = Uri.parse("content://" + BuildConfig.HELPER32_APPLICATION_ID + ".gaia.bridge");
    /** The bridge of the space guests installed in the mirror run in. */
    public static final Uri PROVIDER_URI = SECONDARY_URI;

    /**
     * Work asked of this run space by name: it reads the call's input and writes its answer.
     */
    public interface CallHandler {
        void handleCall(Bundle input, Bundle output);
    }

    private static final Map<String, CallHandler> handlers = new HashMap<>();

    static {
        handlers.put("md_getAliveTaskIds", new AliveTaskIdsHandler());
        handlers.put("md_getRecentTasks", new RecentTasksHandler());
        handlers.put("md_getRunningAppProcess", new RunningProcessesHandler());
    }

    private static Gaia32bit64bitProvider instance;

    /**
     * The bridge of this app's run space, once it is created.
     */
    public static Gaia32bit64bitProvider get() {
        return instance;
    }

    public ActivityManager getActivityManager() {
        return (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public boolean onCreate() {
        instance = this;
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (MirrorRunnable.METHOD_RUN.equals(method) && extras != null) {
            return MirrorRunnable.run(extras);
        }
        CallHandler handler = handlers.get(method);
        if (handler == null) {
            return null;
        }
        Bundle output = new Bundle();
        handler.handleCall(extras != null ? extras : new Bundle(), output);
        return output;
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
