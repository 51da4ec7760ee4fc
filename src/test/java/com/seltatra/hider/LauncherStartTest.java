package com.seltatra.hider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources2.AdHost;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.extension.ExtensionFactory;
import com.seltatra.hider.launcher.GlobalActivityDelegate;
import com.seltatra.hider.launcher.LauncherAdsExtension;
import com.seltatra.hider.launcher.LauncherHiderExtension;
import com.seltatra.hider.modules.config.ModuleRegistry;
import com.seltatra.hider.prefs.ModuleIds;
import com.seltatra.hider.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    /** The module shortcuts on the launcher, once its loaders have run. */
    static List<ShortcutInfo> moduleShortcuts() throws InterruptedException {
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shortcuts.clear();
            synchronized (LauncherModel.sBgDataModel) {
                for (ItemInfo item : LauncherModel.sBgDataModel.itemsIdMap) {
                    if (item instanceof ShortcutInfo && ModuleIds.isModulePackage(item.getPackageNameInComponent())) {
                        shortcuts.add((ShortcutInfo) item);
                    }
                }
            }
            if (!shortcuts.isEmpty() && ModuleRegistry.getInstance().getAll().size() == shortcuts.size()) {
                break;
            }
            Thread.sleep(20);
        }
        return shortcuts;
    }

    @Test
    public void startPlacesTheBuiltInModulesOnceEach() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HiderApplication);
        assertSame(GlobalActivityDelegate.getInstance(), ExtensionFactory.getActivityDelegate());

        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertSame(LauncherHiderExtension.getInstance().getLauncherModel(), launcher.getModel());
        List<ShortcutInfo> first = moduleShortcuts();
        // the modules whose classes are in the build, from res/raw/hider_modules.json
        assertEquals(ModuleRegistry.getInstance().getAll().size(), first.size());
        ShortcutInfo rateUs = null;
        for (ShortcutInfo info : first) {
            if (ModuleIds.encode("hider.rateus").equals(info.getPackageNameInComponent())) {
                rateUs = info;
            }
        }
        assertEquals("Rate us", String.valueOf(rateUs.title));
        assertEquals(ItemInfo.CONTAINER_DESKTOP, rateUs.container);

        Robolectric.buildActivity(Launcher.class).setup();
        assertEquals(first.size(), moduleShortcuts().size());
        // the all-apps view preloads the interstitial shown when an app is hidden
        assertTrue(AdHost.getInstance().isValid("IMPORT_APP_INTERSTITIAL_AD_CONFIG"));
    }

    @Test
    public void aLongPressOnTheWorkspaceOffersTheSettings() throws InterruptedException {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        moduleShortcuts();
        assertTrue(launcher.getWorkspace().performLongClick());

        ViewGroup content = launcher.findViewById(android.R.id.content);
        ViewGroup options = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        TextView settings = (TextView) options.getChildAt(0);
        assertEquals("Settings", settings.getText().toString());
        settings.performClick();
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(options.getParent());
    }

    @Test
    public void theWorkspaceAdCardShowsItsNativeAd() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup card = launcher.findViewById(LauncherAdsExtension.getInstance().getWorkspaceAdId());
        assertSame(launcher.getWorkspace().getScreenWithId(1), card.getParent());
        assertNotNull(card.findViewById(base.ads.res.R.id.native_ad_headline));
    }
}
