package com.seltatra.hider.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.DeleteDropTarget;
import com.android.launcher3.DropTarget;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;
import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.app.ProcessManager;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.stub.ShortcutProxyActivity;
import com.seltatra.gaia.server.am.ActivityInfoResolver;
import com.seltatra.gaia.testing.GuestApks;
import com.seltatra.hider.launcher.LauncherHiderExtension;
import com.seltatra.hider.launcher.badge.CheckBadgeDecorator;
import com.seltatra.hider.prefs.ModuleIds;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class HideAppTest {

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    private static ShortcutInfo shortcutOf(String pkg) {
        return shortcutOf(pkg, 0);
    }

    private static ShortcutInfo shortcutOf(String pkg, int vuserId) {
        synchronized (LauncherModel.sBgDataModel) {
            for (ItemInfo item : LauncherModel.sBgDataModel.itemsIdMap) {
                if (ModuleIds.toModuleId(pkg).equals(item.getPackageNameInComponent())
                        && ((ShortcutInfo) item).getVuserId() == vuserId) {
                    return (ShortcutInfo) item;
                }
            }
        }
        return null;
    }

    private static View iconOf(Launcher launcher, String pkg) {
        return iconOf(launcher, pkg, 0);
    }

    private static View iconOf(Launcher launcher, String pkg, int vuserId) {
        CellLayout screen = launcher.getWorkspace().getScreenWithId(shortcutOf(pkg, vuserId).screenId);
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getTag() == shortcutOf(pkg, vuserId)) {
                return screen.getChildAt(i);
            }
        }
        return null;
    }

    /** One scenario: the app keeps process-wide state, and each test starts the application again. */
    @Test
    public void hideAndUnhideFromTheLauncher() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        GuestAppManager manager = LauncherHiderExtension.getInstance().getHiderModel();
        await(() -> manager.getLauncher() == launcher);

        // an app that is not on the device
        boolean[] answered = new boolean[2];
        manager.installGuestAppAsync("com.example.absent", (pkg, vuserId, success) -> {
            answered[0] = true;
            answered[1] = success;
        });
        await(() -> answered[0] && ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(false, answered[1]);
        assertEquals("com.example.absent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shortcutOf("com.example.absent"));

        // hide two device apps back to back from the all-apps list: their icons show, without progress once done
        GuestApks.installOnDevice(GuestApks.build());
        GuestApks.installOnDevice(GuestApks.build("com.example.other"));
        ViewGroup allApps = launcher.showAllApps();
        assertEquals(2, allApps.getChildCount());
        assertNull(((BubbleTextView) allApps.getChildAt(0)).getBadgeDrawer());
        allApps.getChildAt(0).performClick();
        allApps.getChildAt(1).performClick();
        String[] hidden = {GuestApks.PACKAGE, "com.example.other"};
        // gaia finishes both while the launcher's UI thread is still busy
        for (String pkg : hidden) {
            for (int i = 0; i < 250 && !ImportedRecord.getInstance().isImported(launcher, pkg); i++) {
                Thread.sleep(20);
            }
        }
        for (String pkg : hidden) {
            await(() -> shortcutOf(pkg) != null && shortcutOf(pkg).status == ShortcutInfo.DEFAULT);
        }
        assertNotNull(ProcessManager.get().getAppInfo(GuestApks.PACKAGE));
        assertEquals("Guest App", String.valueOf(shortcutOf(GuestApks.PACKAGE).title));
        // the all-apps list ticks it as hidden
        BubbleTextView listed = (BubbleTextView) launcher.showAllApps().getChildAt(0);
        assertTrue(listed.getBadgeDrawer() instanceof CheckBadgeDecorator);

        // a clone user gets its own icon, which opens the clone's copy; deleting the user removes it
        manager.createUser(GuestApks.PACKAGE, null);
        await(() -> shortcutOf(GuestApks.PACKAGE, 1) != null
                && shortcutOf(GuestApks.PACKAGE, 1).status == ShortcutInfo.DEFAULT);
        iconOf(launcher, GuestApks.PACKAGE, 1).performClick();
        assertEquals(1, shadowOf(launcher).getNextStartedActivity().getIntExtra("GaiaKey@_vuser_id_", 0));
        manager.deleteUser(GuestApks.PACKAGE, 1, null);
        await(() -> shortcutOf(GuestApks.PACKAGE, 1) == null);

        // the badge count the hidden app sends shows on its icon
        launcher.sendBroadcast(new Intent(ActivityInfoResolver.ACTION_BADGE_COUNT_UPDATE)
                .putExtra("badge_count", 3)
                .putExtra("badge_count_package_name", GuestApks.PACKAGE)
                .putExtra("badge_count_class_name", GuestApks.PACKAGE + ".MainActivity"));
        await(() -> iconOf(launcher, GuestApks.PACKAGE).isActivated());

        // tapping its icon opens it in gaia: the proxy activity hands it to a stub activity
        iconOf(launcher, GuestApks.PACKAGE).performClick();
        Intent proxy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GaiaConfig.PROXY_ACTIVITY, proxy.getComponent().getClassName());
        // in this one JVM the stub's process is the test's: its client start lets it take the guest activity
        ShadowApplication.setProcessName(GaiaConfig.getStubPackageName(0) + ":g0");
        ClientCore.get().startup(launcher.getApplication());
        Robolectric.buildActivity(ShortcutProxyActivity.class, proxy).create();
        ShadowApplication.setProcessName(launcher.getPackageName());
        Intent stub = shadowOf(launcher.getApplication()).getNextStartedActivity();
        assertTrue(GaiaConfig.isStubActivity(stub.getComponent().getClassName()));
        assertEquals(GuestApks.PACKAGE + "/" + GuestApks.PACKAGE + ".MainActivity", stub.getType());

        // drag it to delete and back out of the question: the drop is cancelled, the app stays hidden
        DeleteDropTarget deleteTarget = new DeleteDropTarget(launcher);
        DropTarget.DragObject backedOut = new DropTarget.DragObject();
        backedOut.dragInfo = shortcutOf(GuestApks.PACKAGE);
        backedOut.dragSource = launcher.getWorkspace();
        deleteTarget.onDrop(backedOut);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backedOut.cancelled);
        assertNotNull(shortcutOf(GuestApks.PACKAGE));

        // drag it to delete and confirm: unhidden
        DropTarget.DragObject drag = new DropTarget.DragObject();
        drag.dragInfo = shortcutOf(GuestApks.PACKAGE);
        drag.dragSource = launcher.getWorkspace();
        assertTrue(deleteTarget.supportsDrop(drag.dragInfo));
        deleteTarget.onDrop(drag);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shortcutOf(GuestApks.PACKAGE) == null);
        assertNull(ProcessManager.get().getAppInfo(GuestApks.PACKAGE));
    }
}
