package com.seltatra.hider.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import app.core.AdRequest;
import app.core.callback.AdLoadListener;
import app.resources2.AdDisplay;
import app.resources2.AdPlaceSpec;
import util.LogTags;

import com.android.launcher3.R;
import com.seltatra.hider.splash.AppConfigKeys;

/**
 * The splash screen ({@link com.seltatra.hider.splash.SplashManager#showSplash}): shows the splash ad and
 * finishes when the ad closes, fails, or has not come within {@link #AD_TIMEOUT_MS}.
 */
public class SplashActivity extends Activity {
    private static final String TAG = LogTags.of(SplashActivity.class);
    static final long AD_TIMEOUT_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hider_activity_splash);
        ViewGroup container = findViewById(R.id.splash_ad_container);
        handler.postDelayed(timeout, AD_TIMEOUT_MS);

        AdRequest request = new AdRequest.Builder()
                .setPlacementId(AppConfigKeys.ScreenKeys.splashScreen)
                .setListener(new AdLoadListener() {
                    @Override
                    public void onData(Object ad) {
                        if (isFinishing()) {
                            return;
                        }
                        handler.removeCallbacks(timeout);
                        ((AdDisplay) ad).show(SplashActivity.this, container);
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }

                    @Override
                    public void onError(int code) {
                        Log.d(TAG, "no splash ad: " + code);
                        finish();
                    }
                })
                .build();
        request.load(this, new AdPlaceSpec.Builder(this).withSite(AppConfigKeys.AdConfigKeys.openAppSplashAd).build());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeout);
        super.onDestroy();
    }
}
