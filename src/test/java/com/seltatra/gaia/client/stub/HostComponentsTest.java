package com.seltatra.gaia.client.stub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.seltatra.gaia.server.GaiaGuestContentProviderProxy;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class HostComponentsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSupervisorRunsInTheForegroundAndListensForPackageChangesOnce() {
        ServiceController<HostSupervisorDaemonService> daemon =
                Robolectric.buildService(HostSupervisorDaemonService.class).create().startCommand(0, 1);
        daemon.startCommand(0, 2);

        ShadowService shadow = shadowOf(daemon.get());
        assertEquals(HostSupervisorDaemonService.FOREGROUND_ID_NORMAL, shadow.getLastForegroundNotificationId());
        assertNotNull(shadow.getLastForegroundNotification());
        // without notification access the notification is taken over by the inner service, which ends at once
        assertEquals(HostSupervisorDaemonService.InnerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other"));
        assertEquals(1, shadowOf(app).getReceiversForIntent(added).size());
        daemon.destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(added).isEmpty());
    }

    @Test
    public void thePermissionScreenAsksForTheMissingPermissionsAndReturnsTheDeniedOnes() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = PermissionActivity.createPermissionsIntent(
                new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, false);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getResultIntent()
                .getStringArrayExtra(PermissionListActivity.EXTRA_PERMISSIONS_DENIED));
    }

    @Test
    public void theProviderProxyForwardsAQueryToTheProviderItNames() {
        RoboCursor notes = new RoboCursor();
        notes.setColumnNames(List.of("title"));
        notes.setResults(new Object[][]{{"note 3"}});
        Uri target = Uri.parse("content://com.example.notes/notes/3");
        shadowOf(app.getContentResolver()).setCursor(target, notes);

        Cursor cursor = app.getContentResolver().query(GaiaGuestContentProviderProxy.toProxyUri(target), null,
                "kind=?", new String[]{"text"}, null);

        assertTrue(cursor.moveToFirst());
        assertEquals("note 3", cursor.getString(0));
        assertEquals(target, notes.uri);
        assertEquals("kind=?", notes.selection);
        assertArrayEquals(new String[]{"text"}, notes.selectionArgs);
    }
}
