package com.seltatra.gaia.client.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.job.IJobScheduler;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.guest.BootReceiver;
import com.example.guest.SyncService;
import com.seltatra.gaia.app.ProcessManager;
import com.seltatra.gaia.client.BadgerChangeListener;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.client.packagemanager.PackageManagerClient;
import com.seltatra.gaia.naked.metadata.android.os.ServiceManagerCAG;
import com.seltatra.gaia.remote.BadgerInfo;
import com.seltatra.gaia.remote.StubIntentBinder;
import com.seltatra.gaia.server.am.ActivityInfoResolver;
import com.seltatra.gaia.server.am.AppLoader;
import com.seltatra.gaia.server.am.RunningData;
import com.seltatra.gaia.server.am.ServiceRecord;
import com.seltatra.gaia.server.job.GaiaJobSchedulerService;
import com.seltatra.gaia.testing.GuestApks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class GuestComponentsTest {

    private static final ComponentName SYNC = new ComponentName(GuestApks.PACKAGE, GuestApks.PACKAGE + ".SyncService");
    private static final ComponentName BOOT = new ComponentName(GuestApks.PACKAGE, GuestApks.PACKAGE + ".BootReceiver");

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endStubProcess() {
        GuestApks.endStubProcess();
        BootReceiver.received = null;
        SyncService.started = null;
    }

    /** The stub process starts first: its instrumentation is the one the JVM's broadcasts go through from then on. */
    private static void installGuest() throws Exception {
        GuestApks.startStubProcess();
        GuestApks.installOnDevice(GuestApks.build());
        assertTrue(ProcessManager.get().install(GuestApks.PACKAGE, 0).isSuccess());
    }

    /** Broadcasts go through the main thread and gaia's background threads: waits for what they lead to. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next stub service the app started, run as the system runs it in the stub's process. */
    private ServiceController<? extends Service> runNextStub() throws ClassNotFoundException {
        Intent stub;
        do {
            stub = shadowOf(app).getNextStartedService();
        } while (!stub.getComponent().getClassName().startsWith(GuestServiceStub.class.getName()));
        Class<? extends Service> stubClass = Class.forName(stub.getComponent().getClassName()).asSubclass(Service.class);
        return Robolectric.buildService(stubClass, stub).create().startCommand(0, 1);
    }

    @Test
    public void aGuestServiceRunsInAStubOfItsProcessAndIsAmongTheRunningServices() throws Exception {
        installGuest();

        assertEquals(SYNC, ActivityInfoResolver.get().startService(new Intent("sync").setComponent(SYNC), null, 0));
        ServiceController<? extends Service> stub = runNextStub();

        assertEquals("sync", SyncService.started.getAction());
        ServiceRecord record = RunningData.getInstance().getService(SYNC, 0, true);
        assertEquals(GuestApks.PACKAGE, record.process.packageName);
        stub.destroy();
        assertNull(RunningData.getInstance().getService(SYNC, 0, true));

        // the guest's pending intent starts it again through the pending-service proxy
        Intent pending = new Intent(app, GuestPendingServiceProxy.class);
        new StubIntentBinder("pending", new Intent("later").setComponent(SYNC), SYNC, 0).writeTo(pending);
        Robolectric.buildService(GuestPendingServiceProxy.class, pending).create().startCommand(0, 1);
        runNextStub();
        assertEquals("later", SyncService.started.getAction());
        assertNotNull(RunningData.getInstance().getService(SYNC, 0, true));
        assertTrue(ProcessManager.get().uninstall(GuestApks.PACKAGE));
    }

    @Test
    public void aSystemBroadcastAGuestDeclaresReachesItsReceiverAndBadgeCountsReachTheListeners() throws Exception {
        installGuest();
        List<BadgerInfo> badges = new CopyOnWriteArrayList<>();
        GuestActivityManager.get().registerBadgeChangeListener(new BadgerChangeListener.BadgerChangeListenerStub() {
            @Override
            public void onBadgersChanged(List<BadgerInfo> infos) {
                badges.addAll(infos);
            }
        });
        await(() -> AppLoader.getInstance().isRegistered(GuestApks.PACKAGE));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        await(() -> BootReceiver.received != null);
        assertEquals(Intent.ACTION_BOOT_COMPLETED, BootReceiver.received.getAction());
        assertEquals(BOOT, BootReceiver.received.getComponent());

        app.sendBroadcast(new Intent(ActivityInfoResolver.ACTION_BADGE_COUNT_UPDATE)
                .putExtra("badge_count", 3)
                .putExtra("badge_count_package_name", GuestApks.PACKAGE)
                .putExtra("badge_count_class_name", GuestApks.PACKAGE + ".MainActivity"));
        await(() -> !badges.isEmpty());
        assertEquals(GuestApks.PACKAGE, badges.get(0).packageName);
        assertEquals(3, badges.get(0).badgerCount);
        assertTrue(ProcessManager.get().uninstall(GuestApks.PACKAGE));
    }

    @Test
    public void aGuestsPendingBroadcastReachesItsReceiverWithTheAlarmCount() throws Exception {
        installGuest();
        Intent proxy = new Intent(app, GuestPendingReceiverProxy.class)
                .putExtra("android.intent.extra.ALARM_COUNT", 2);
        new StubIntentBinder("alarm", new Intent("alarm").setComponent(BOOT), BOOT, 0).writeTo(proxy);

        // as the system hands the guest's pending intent to the proxy
        new GuestPendingReceiverProxy().onReceive(app, proxy);

        await(() -> BootReceiver.received != null);
        assertEquals("alarm", BootReceiver.received.getAction());
        assertEquals(2, BootReceiver.received.getIntExtra("android.intent.extra.ALARM_COUNT", 0));
        assertTrue(ProcessManager.get().uninstall(GuestApks.PACKAGE));
    }

    @Test
    public void aGuestsJobsAreTheHostsJobsOfTheJobProxyAndTheGuestSeesItsOwn() throws Exception {
        ShadowServiceManager.addBinderService(Context.JOB_SCHEDULER_SERVICE, IJobScheduler.class,
                new IJobScheduler.Default());
        installGuest();
        ClientCore.get().bindGuestApp(PackageManagerClient.getInstance().getApplicationInfo(GuestApks.PACKAGE, 0, 0));
        IJobScheduler guestJobs = IJobScheduler.Stub.asInterface(
                ServiceManagerCAG.G.sCache().get().get(Context.JOB_SCHEDULER_SERVICE));
        JobScheduler hostJobs = app.getSystemService(JobScheduler.class);

        JobInfo job = new JobInfo.Builder(7, SYNC).setMinimumLatency(60_000).build();
        assertEquals(JobScheduler.RESULT_SUCCESS, guestJobs.schedule(null, job));

        JobInfo hostJob = hostJobs.getAllPendingJobs().get(0);
        assertEquals(new ComponentName(app, GuestJobServiceProxy.class), hostJob.getService());
        assertEquals(7, GaiaJobSchedulerService.get().findJob(hostJob.getId()).getKey().jobIdGuest);
        assertEquals(hostJob.getId(), GaiaJobSchedulerService.get().mapJobId(7));
        JobInfo seen = guestJobs.getAllPendingJobsInNamespace(null).getList().get(0);
        assertEquals(7, seen.getId());
        assertEquals(SYNC, seen.getService());

        guestJobs.cancel(null, 7);
        assertTrue(hostJobs.getAllPendingJobs().isEmpty());
        assertNull(GaiaJobSchedulerService.get().findJob(hostJob.getId()));
        assertTrue(ProcessManager.get().uninstall(GuestApks.PACKAGE));
    }
}

