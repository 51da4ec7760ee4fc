package com.seltatra.gaia.client.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.example.guest.MainActivity;
import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.app.ProcessManager;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.IProcessClient;
import com.seltatra.gaia.client.instrumentation.InstrumentationHooker;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.client.packagemanager.PackageManagerClient;
import com.seltatra.gaia.helper.compat.BundleCompat;
import com.seltatra.gaia.remote.StubIntentInfo;
import com.seltatra.gaia.server.am.ActivityRecordG;
import com.seltatra.gaia.server.am.ProcessRecordG;
import com.seltatra.gaia.server.am.RunningData;
import com.seltatra.gaia.testing.GuestApks;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import provider.ProviderCallHelper;

@RunWith(RobolectricTestRunner.class)
public class GuestLaunchTest {

    private static final String GUEST_MAIN = GuestApks.PACKAGE + "/" + GuestApks.PACKAGE + ".MainActivity";

    @After
    public void endStubProcess() {
        GuestApks.endStubProcess();
    }

    private static Intent openFromLauncher() {
        Intent target = PackageManagerClient.getInstance().getLaunchIntent(GuestApks.PACKAGE, 0);
        Intent proxy = new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), GaiaConfig.PROXY_ACTIVITY)
                .putExtra("GaiaKey@_target_uri_", target.toUri(0))
                .putExtra("GaiaKey@_vuser_id_", 0);
        Robolectric.buildActivity(ShortcutProxyActivity.class, proxy).setup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aHiddenAppOpensInAStubAndItsSecondLaunchJoinsItsTask() throws Throwable {
        GuestApks.installOnDevice(GuestApks.build());
        assertTrue(ProcessManager.get().install(GuestApks.PACKAGE, 0).isSuccess());
        GuestApks.startStubProcess();

        Intent stub = openFromLauncher();

        assertEquals(GUEST_MAIN, stub.getType());
        StubIntentInfo info = new StubIntentInfo(stub);
        ActivityRecordG record = RunningData.getInstance().getActivityByKey(info.uuid);
        ProcessRecordG process = record.process;
        assertTrue(process.isAlive());
        assertEquals(GuestApks.PACKAGE, process.processName);
        assertTrue(process.vpid >= 0 && process.vpid < GaiaConfig.FIRST_HELPER_VPID);
        assertEquals(GaiaConfig.getStubActivity(process.vpid), stub.getComponent().getClassName());
        assertEquals(ActivityRecordG.Status.STARTING, record.status);

        // in the stub process the stub's activity is made from the guest's class and reports its lifecycle
        Activity guest = InstrumentationHooker.getProxy().newActivity(getClass().getClassLoader(),
                stub.getComponent().getClassName(), stub);
        assertTrue(guest instanceof MainActivity);
        ActivityController<Activity> controller = ActivityController.of(guest, stub).create().start().resume();
        assertEquals(GUEST_MAIN, guest.getIntent().getComponent().flattenToString());
        assertEquals(ActivityRecordG.Status.RESUMED, record.status);
        assertSame(record, record.task.rootActivity);
        assertSame(record, RunningData.getInstance().getActivityByToken(record.token));

        Intent second = openFromLauncher();
        ActivityRecordG secondRecord = RunningData.getInstance().getActivityByKey(new StubIntentInfo(second).uuid);
        assertNotEquals(record, secondRecord);
        assertSame(record.task, secondRecord.task);
        assertSame(process, secondRecord.process);
        assertEquals(stub.getComponent(), second.getComponent());

        controller.pause().stop().destroy();
        assertEquals(ActivityRecordG.Status.DESTROYED, record.status);
        assertNull(RunningData.getInstance().getActivityByToken(record.token));
        assertTrue(ProcessManager.get().uninstall(GuestApks.PACKAGE));
    }

    @Test
    public void aStubProcessAnswersWithItsClientOnlyOnceItsHooksAreIn() {
        Application app = RuntimeEnvironment.getApplication();
        String authority = GaiaConfig.getStubAuthority(3);
        assertNull(ProviderCallHelper.call(app, authority, GaiaConfig.METHOD_INIT_PROCESS, null, null));

        GuestApks.startStubProcess();
        Bundle answer = ProviderCallHelper.call(app, authority, GaiaConfig.METHOD_INIT_PROCESS, null, null);

        IBinder client = BundleCompat.getBinder(answer, GaiaConfig.KEY_PROCESS_CLIENT);
        assertTrue(client.isBinderAlive());
        assertSame(ClientCore.get().getProcessClient(), IProcessClient.Stub.asInterface(client));
        assertEquals(android.os.Process.myPid(), answer.getInt(GaiaConfig.KEY_PROCESS_PID));
    }

    @Test
    public void openingAnAppGaiaLacksGivesTheNotResolvedCode() {
        Intent absent = new Intent(Intent.ACTION_MAIN).setClassName("com.example.absent", "com.example.absent.Main");

        assertEquals(ActivityManager.START_INTENT_NOT_RESOLVED, GuestActivityManager.get().launch(absent, 0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
