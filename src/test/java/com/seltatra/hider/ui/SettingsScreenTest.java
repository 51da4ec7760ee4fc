package com.seltatra.hider.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.launcher3.CellLayout;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.seltatra.gaia.server.ServerConfig;
import com.seltatra.hider.launcher.LauncherHiderExtension;
import com.seltatra.hider.modules.config.ModuleRegistry;
import com.seltatra.hider.prefs.ModuleIds;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /** Taps the launcher's icon of the item package, once it is on the workspace; returns what it started. */
    static Intent tap(Launcher launcher, String itemPackage) throws Exception {
        View[] icon = new View[1];
        await(() -> (icon[0] = iconOf(launcher, itemPackage)) != null);
        icon[0].performClick();
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static View iconOf(Launcher launcher, String itemPackage) {
        for (long screenId : launcher.getWorkspace().getScreenOrder()) {
            CellLayout screen = launcher.getWorkspace().getScreenWithId(screenId);
            for (int i = 0; i < screen.getChildCount(); i++) {
                View child = screen.getChildAt(i);
                if (itemPackage.equals(((ItemInfo) child.getTag()).getPackageNameInComponent())) {
                    return child;
                }
            }
        }
        return null;
    }

    private static boolean secure(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    private static CompoundButton switchOf(Activity activity, int entryId) {
        return activity.findViewById(entryId).findViewById(lib.commons.base.R.id.switch_view);
    }

    /** One scenario: the settings act through the observers the application set up when it started. */
    @Test
    public void settingsFromTheLauncherIcons() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        await(() -> LauncherHiderExtension.getInstance().getHiderModel().getLauncher() == launcher
                && ModuleRegistry.getInstance().get("hider.setting") != null);

        Intent opened = tap(launcher, ModuleIds.encode("hider.setting"));
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        assertTrue(secure(settings));

        switchOf(settings, R.id.setting_hide_recents).performClick();
        await(() -> ServerConfig.get().getRecentsMode() == 1);

        switchOf(settings, R.id.setting_screenshot).performClick();
        opened = tap(launcher, ModuleIds.encode("hider.howtohide"));
        assertEquals(HowToHideActivity.class.getName(), opened.getComponent().getClassName());
        Activity help = Robolectric.buildActivity(HowToHideActivity.class, opened).setup().get();
        assertEquals(false, secure(help));

        switchOf(settings, R.id.setting_screenshot).performClick();
        assertTrue(secure(Robolectric.buildActivity(HowToHideActivity.class, opened).setup().get()));

        // the icon style module asks at once; the dialer disguise takes the launcher entry
        opened = tap(launcher, ModuleIds.encode("hider.changeiconstyle"));
        Robolectric.buildActivity(SettingActivity.class, opened).setup();
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(chooser);
        shadowOf(chooser).clickOnItem(1);
        PackageManager pm = launcher.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(
                new ComponentName(launcher, "com.seltatra.hider.vault.DialerEntry")));

        // a language chosen on the settings screen: the next screen is in it, and the settings show it kept
        settings.findViewById(R.id.setting_language).performClick();
        AlertDialog languages = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter names = languages.getListView().getAdapter();
        int deutsch = 0;
        while (!"Deutsch".equals(names.getItem(deutsch))) {
            deutsch++;
        }
        shadowOf(languages).clickOnItem(deutsch);
        opened = tap(launcher, ModuleIds.encode("hider.howtohide"));
        help = Robolectric.buildActivity(HowToHideActivity.class, opened).setup().get();
        assertEquals("de", help.getResources().getConfiguration().getLocales().get(0).getLanguage());
        opened = tap(launcher, ModuleIds.encode("hider.setting"));
        settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        TextView language = settings.findViewById(R.id.setting_language).findViewById(R.id.subtitle_view);
        assertEquals("Deutsch", language.getText().toString());
    }
}
