package com.seltatra.hider.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.resources2.AdManager;
import app.resources2.AdPlaceSpec;
import app.resources2.AdPolicy;

import com.seltatra.fusionadsdk.internal.history.HistoryDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        AdManager.setPolicy(null);
    }

    @Test
    public void showsTheSplashAdAndFinishesWhenItCloses() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(HistoryDao.query(activity, "splash_new").moveToNext());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesWhenTheAdIsRefused() {
        AdManager.setPolicy(new AdPolicy() {
            @Override
            public boolean canShowPlace(AdPlaceSpec spec) {
                return false;
            }

            @Override
            public boolean isSiteAllowed(String siteName) {
                return true;
            }
        });

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertFalse(HistoryDao.query(activity, "splash_new").moveToNext());
        assertTrue(activity.isFinishing());
    }
}
