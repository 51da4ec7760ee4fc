package com.seltatra.gaia.server.pm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.seltatra.gaia.app.ProcessManager;
import com.seltatra.gaia.client.core.ClientAppObserver;
import com.seltatra.gaia.os.GaiaPaths;
import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.testing.GuestApks;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuestInstallTest {

    private static class RecordingObserver implements ClientAppObserver {
        final List<String> events = new ArrayList<>();

        @Override
        public void onLoadedPkgAdded(GuestAppInfo appInfo) {
            events.add("added " + appInfo.packageName);
        }

        @Override
        public void onLoadedPkgReplaced(GuestAppInfo appInfo) {
            events.add("replaced " + appInfo.packageName);
        }

        @Override
        public void onLoadedPkgRemoved(String packageName) {
            events.add("removed " + packageName);
        }

        @Override
        public void onStartProceed(AppProceedInfo proceedInfo) {
            events.add("start " + proceedInfo.action);
        }

        @Override
        public void onFinishProceed(AppProceedInfo proceedInfo) {
            events.add("finish " + proceedInfo.action + " " + proceedInfo.code);
        }

        @Override
        public void onInitApps(List<GuestAppInfo> appInfoList, List<AppProceedInfo> proceedInfoList, Throwable throwable) {
            events.add("init");
        }
    }

    @Test
    public void hidesADeviceAppAddsAndDeletesACloneAndUnhidesIt() throws Throwable {
        GuestApks.installOnDevice(GuestApks.build());
        ProcessManager processManager = ProcessManager.get();
        RecordingObserver observer = new RecordingObserver();
        processManager.registerObserver(observer);

        AppProceedInfo installed = processManager.install(GuestApks.PACKAGE, 0);

        assertTrue(installed.msg, installed.isSuccess());
        assertTrue(installed.isNotifiedFinish());
        assertEquals(List.of("init", "start 1", "added " + GuestApks.PACKAGE, "finish 1 SUCCESS"), observer.events);
        GuestAppInfo app = processManager.getAppInfo(GuestApks.PACKAGE);
        assertEquals("Guest App", app.getApkInfo().getName());
        assertArrayEquals(new int[]{0}, app.vuserIds);
        Set<PackageSettingG> reloaded = new SettingsStore().load();
        assertEquals(1, reloaded.size());
        PackageSettingG setting = reloaded.iterator().next();
        assertEquals(GuestApks.PACKAGE, setting.packageName);
        SparseArray<PackageUserStateG> users = new UserStore(GuestApks.PACKAGE).load();
        assertTrue(users.get(0).installed);

        AppProceedInfo clone = processManager.createNewUser(GuestApks.PACKAGE);
        assertTrue(clone.isSuccess());
        assertEquals(1, clone.vuserId);
        assertArrayEquals(new int[]{0, 1}, processManager.getAppInfo(GuestApks.PACKAGE).vuserIds);
        assertTrue(GaiaPaths.getUserDataDir(1, GuestApks.PACKAGE).isDirectory());
        assertTrue(processManager.deleteUser(GuestApks.PACKAGE, 1));
        assertArrayEquals(new int[]{0}, processManager.getAppInfo(GuestApks.PACKAGE).vuserIds);
        assertFalse(GaiaPaths.getUserDataDir(1, GuestApks.PACKAGE).exists());
        assertFalse(processManager.deleteUser(GuestApks.PACKAGE, 0));

        assertTrue(processManager.uninstall(GuestApks.PACKAGE));
        assertNull(processManager.getAppInfo(GuestApks.PACKAGE));
        assertFalse(GaiaPaths.getPackageDir(GuestApks.PACKAGE).exists());
        assertFalse(GaiaPaths.getUserDataDir(0, GuestApks.PACKAGE).exists());
        assertTrue(observer.events.contains("removed " + GuestApks.PACKAGE));
        assertTrue(new SettingsStore().load().isEmpty());
    }
}
