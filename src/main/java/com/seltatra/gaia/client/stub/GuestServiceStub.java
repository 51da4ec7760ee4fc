package com.seltatra.gaia.client.stub;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.helper.utils.Logger;

public class GuestServiceStub extends Service {
    private static final String TAG = GaiaConfig.makeTag(GuestServiceStub.class);

    @Nullable
    @Override
    public IBinder onBind(Intent i) {
        Logger.info(TAG, "onBind: intent=%s", i);
        return GuestActivityManager.getInstance().onServiceBind(i);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info(TAG, "onCreate()");
        GuestActivityManager.getInstance().onServiceCreate(this);
    }

    @Override
    public void onDestroy() {
        Logger.debug(TAG, "onDestroy()");
        try {
            GuestActivityManager.getInstance().onServiceDestroy(this);
            super.onDestroy();
        } catch (Exception e) {
            Logger.error(TAG, "destroy crash.", e);
            ErrorReporter.getInstance().report(e, "", "", "ServiceStub.OnDestory", null);
        }
    }

    @Override
    public void onRebind(Intent intent) {
        Logger.info(TAG, "onRebind: intent=%s", intent);
        GuestActivityManager.getInstance().onServiceRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(TAG, "onStartCommand: intent=%s, flags=%s, startId=%s", intent, flags, startId);
        return GuestActivityManager.getInstance().onServiceStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.info(TAG, "onUnbind: intent=%s", intent);
        return GuestActivityManager.getInstance().onServiceUnbind(intent);
    }

    @SuppressWarnings("unused")
    public static class Guest250 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest249 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest248 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest247 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest246 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest245 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest244 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest243 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest242 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest241 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest240 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest239 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest238 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest237 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest236 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest235 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest234 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest233 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest232 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest231 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest230 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest229 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest228 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest227 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest226 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest225 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest224 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest223 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest222 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest221 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest220 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest219 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest218 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest217 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest216 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest215 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest214 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest213 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest212 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest211 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest210 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest209 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest208 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest207 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest206 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest205 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest204 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest203 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest202 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest201 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest200 extends GuestServiceStub {
    }


    @SuppressWarnings("unused")
    public static class Guest63 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest62 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest61 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest60 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest59 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest58 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest57 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest56 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest55 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest54 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest53 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest52 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest51 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest50 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest49 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest48 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest47 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest46 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest45 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest44 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest43 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest42 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest41 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest40 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest39 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest38 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest37 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest36 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest35 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest34 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest33 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest32 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest31 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest30 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest29 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest28 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest27 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest26 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest25 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest24 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest23 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest22 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest21 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest20 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest19 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest18 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest17 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest16 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest15 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest14 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest13 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest12 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest11 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest10 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest9 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest8 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest7 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest6 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest5 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest4 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest3 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest2 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest1 extends GuestServiceStub {
    }

    @SuppressWarnings("unused")
    public static class Guest0 extends GuestServiceStub {
    }
}
