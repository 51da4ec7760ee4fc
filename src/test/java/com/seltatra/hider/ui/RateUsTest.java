package com.seltatra.hider.ui;

import static com.seltatra.hider.ui.SettingsScreenTest.await;
import static com.seltatra.hider.ui.SettingsScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.android.launcher3.Launcher;
import com.seltatra.gaia.testing.GuestApks;
import com.seltatra.hider.install.GuestAppManager;
import com.seltatra.hider.launcher.LauncherHiderExtension;
import com.seltatra.hider.prefs.ModuleIds;
import com.seltatra.hider.prefs.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

    @Test
    public void askedOnBackAfterTheSecondOpenOfAHiddenAppUntilRated() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        GuestAppManager manager = LauncherHiderExtension.getInstance().getHiderModel();
        await(() -> manager.getLauncher() == launcher);
        GuestApks.installOnDevice(GuestApks.build());
        boolean[] hidden = new boolean[1];
        manager.installGuestAppAsync(GuestApks.PACKAGE, (pkg, vuserId, success) -> hidden[0] = success);
        await(() -> hidden[0]);

        tap(launcher, ModuleIds.toModuleId(GuestApks.PACKAGE));
        launcher.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        tap(launcher, ModuleIds.toModuleId(GuestApks.PACKAGE));
        launcher.onBackPressed();
        AlertDialog rateUs = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        rateUs.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + launcher.getPackageName(), market.getDataString());
        assertFalse(SettingsStore.SHOW_RATE_US.of(launcher).get());

        ShadowAlertDialog.reset();
        tap(launcher, ModuleIds.toModuleId(GuestApks.PACKAGE));
        launcher.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertSame(3, SettingsStore.SUCCESS_OPEN_COUNT.of(launcher).get());
    }
}
