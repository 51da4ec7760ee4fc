package com.example.guest;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The test guest app's service, for the JVM: it keeps the intent of its last start.
 */
public class SyncService extends Service {

    public static Intent started;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        started = intent;
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
