package com.seltatra.gaia.client.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.IClipboard;
import android.os.Process;
import android.os.health.HealthStatsParceler;

import com.android.internal.app.IBatteryStats;
import com.android.internal.telephony.ITelephony;
import com.seltatra.gaia.app.ProcessManager;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.packagemanager.PackageManagerClient;
import com.seltatra.gaia.naked.metadata.android.content.ClipboardManagerCAG;
import com.seltatra.gaia.naked.metadata.android.os.ServiceManagerCAG;
import com.seltatra.gaia.testing.GuestApks;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class ServiceHookTest {

    /** The system's clipboard, keeping the package it was called for. */
    private static class Clipboard extends IClipboard.Default {
        String callingPackage;

        @Override
        public ClipData getPrimaryClip(String pkg, String attributionTag, int userId, int deviceId) {
            callingPackage = pkg;
            return null;
        }

        @Override
        public void setPrimaryClip(ClipData clip, String pkg, String attributionTag, int userId, int deviceId) {
            throw new SecurityException("not " + pkg);
        }

        @Override
        public boolean areClipboardAccessNotificationsEnabledForUser(int userId) {
            return userId == 7;
        }
    }

    /** The system's battery stats, keeping the uid it was asked about. */
    private static class BatteryStats extends IBatteryStats.Default {
        int uid = -1;

        @Override
        public HealthStatsParceler takeUidSnapshot(int uid) {
            this.uid = uid;
            return null;
        }
    }

    @After
    public void endStubProcess() {
        GuestApks.endStubProcess();
    }

    private static boolean isLuhnValid(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    @Test
    public void aGuestCallsSystemServicesAsTheHostAndGetsTheDeviceIdsGaiaMadeForIt() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        Clipboard clipboard = new Clipboard();
        BatteryStats batteryStats = new BatteryStats();
        ShadowServiceManager.addBinderService(Context.CLIPBOARD_SERVICE, IClipboard.class, clipboard);
        ShadowServiceManager.addBinderService("batterystats", IBatteryStats.class, batteryStats);
        ShadowServiceManager.addBinderService("phone", ITelephony.class, new ITelephony.Default());
        GuestApks.installOnDevice(GuestApks.build());
        assertTrue(ProcessManager.get().install(GuestApks.PACKAGE, 0).isSuccess());
        GuestApks.startStubProcess();
        int guestUid = PackageManagerClient.getInstance().getApplicationInfo(GuestApks.PACKAGE, 0, 0).uid;
        ClientCore.get().bindGuestApp(PackageManagerClient.getInstance().getApplicationInfo(GuestApks.PACKAGE, 0, 0));

        // the guest's clipboard manager calls the hooked service: as the host, the rest passed on as it is
        IClipboard guestClipboard = (IClipboard) ClipboardManagerCAG.O26.mService()
                .get(app.getSystemService(ClipboardManager.class));
        assertNull(guestClipboard.getPrimaryClip(GuestApks.PACKAGE, null, 0, 0));
        assertEquals(app.getPackageName(), clipboard.callingPackage);
        assertTrue(guestClipboard.areClipboardAccessNotificationsEnabledForUser(7));
        // the service's own failure reaches the guest as it is
        try {
            guestClipboard.setPrimaryClip(ClipData.newPlainText("a", "b"), GuestApks.PACKAGE, null, 0, 0);
            fail();
        } catch (SecurityException e) {
            assertEquals("not " + app.getPackageName(), e.getMessage());
        }

        // services found by name are the hooked ones: a guest's uid means the host's
        IBatteryStats stats = IBatteryStats.Stub.asInterface(ServiceManagerCAG.G.sCache().get().get("batterystats"));
        stats.takeUidSnapshot(guestUid);
        assertEquals(Process.myUid(), batteryStats.uid);

        ITelephony phone = ITelephony.Stub.asInterface(ServiceManagerCAG.G.sCache().get().get("phone"));
        String imei = phone.getImeiForSlot(0, GuestApks.PACKAGE, null);
        assertEquals(15, imei.length());
        assertTrue(imei, imei.matches("\\d+") && isLuhnValid(imei));
        assertEquals(imei, phone.getDeviceIdWithFeature(GuestApks.PACKAGE, null));
        assertTrue(ProcessManager.get().uninstall(GuestApks.PACKAGE));
    }
}
