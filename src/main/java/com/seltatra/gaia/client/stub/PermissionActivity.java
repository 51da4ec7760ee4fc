/*
 * Runs as a short-lived activity that reads a mode number from its launch intent, performs one
 * action and finishes itself. The static factories build the launch intents, storing a Mode
 * ordinal and, for permission requests, a string array of permissions. onStart turns the ordinal
 * back into a Mode and dispatches to one handler. The permission path asks only for permissions
 * not yet granted, and once the system answers it finishes with RESULT_OK plus any denied names.
 * The other modes make a provider call or open notification-access settings and finish at once.
 */
package com.seltatra.gaia.client.stub;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import provider.ProviderCallHelper;
import base.common.core.util.ArrayUtils;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.ResourceIds;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.compat.PermissionHelper;
import com.seltatra.gaia.helper.utils.Logger;

import java.util.Arrays;
import java.util.LinkedList;

public class PermissionActivity extends Activity {

  private static final String TAG = GaiaConfig.makeTag(PermissionActivity.class);
  private static final String EXTRA_MODE = "modeInt";
  private static final String EXTRA_PERMISSIONS = "need_request_permission";
  private static final int REQUEST_CODE = 743;

  /**
   * Set on the first onStart so the mode is handled once; onStart can fire again whenever the
   * activity comes back from being stopped.
   */
  private boolean started = false;

  private void cancelAndFinish() {
	setResult(Activity.RESULT_CANCELED);
	finish();
  }

  private void finishOk() {
	setResult(Activity.RESULT_OK);
	finish();
  }

  /**
   * Null or empty input counts as full success. Otherwise the result is still RESULT_OK, so a
   * caller can tell denial apart only by the denied-permissions extra, keyed by
   * PermissionListActivity's constant.
   */
  private void reportDeniedPermissions(String[] deniedPermissions) {
	if (deniedPermissions == null || deniedPermissions.length <= 0) {
	  finishOk();
	  return;
	}
	Intent resultData = new Intent();
	resultData.putExtra(PermissionListActivity.EXTRA_PERMISSIONS_DENIED, deniedPermissions);
	setResult(Activity.RESULT_OK, resultData);
	finish();
  }

  private void requestPermissions(String[] permissions) {
	if (permissions == null || permissions.length <= 0) {
	  finishOk();
	} else {
	  try {
		// The answer arrives later in onRequestPermissionsResult under REQUEST_CODE, so the
		// activity stays open here. If the request throws, the error is logged and the activity
		// finishes OK so it is not left waiting for an answer that never comes.
		ActivityCompat.requestPermissions(PermissionActivity.this, permissions, REQUEST_CODE);
	  } catch (Throwable e) {
		Logger.error(TAG, e);
		finishOk();
	  }
	}
  }

  @Override
  protected void onStart() {
	super.onStart();
	Log.d(TAG, "onStart()");
	if (started) {
	  return;
	}
	started = true;

	Intent intent = getIntent();
	Logger.debug(TAG, "onCreate() with intent: %s", intent);
	int modeInt = intent.getIntExtra(EXTRA_MODE, -1);
	// Mode is recovered by ordinal. With three modes only 0 to 2 are valid; a missing extra gives
	// -1 and, like 3 or above, just finishes OK.
	if (modeInt < 0 || modeInt >= Mode.values().length) {
	  finishOk();
	} else {
	  final Mode mode = Mode.values()[modeInt];
	  switch (mode) {
		case INIT_PROCESS:
		  handleInitProcess(intent);
		  break;
		case OBSERVE_NOTIFICATION:
		  handleObserveNotification(intent);
		  break;
		// Only TRANSLUCENT_PERMS reaches here.
		default:
		  handleRequestPermission(intent);
	  }
	}
  }

  private void handleInitProcess(Intent intent) {
	// Ask the helper's task manager provider to make sure the helper process is running
	ProviderCallHelper.call(ClientCore.get().getContext(),
		"com.app.hider.master.vault.dialer.helper32.gaia.service.GuestProcessTaskManagerProvider",
		".ensure_helper_run_1", null, null);
	finishOk();
  }

  private void handleRequestPermission(Intent intent) {
	String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
	if (ArrayUtils.isEmpty(permissions)) {
	  finishOk();
	  return;
	}
	// Filtering first means the system dialog lists only missing permissions; if all are already
	// held, no dialog appears and the result is plain OK.
	String[] ungrantedPermissions = PermissionHelper.filterUngrantedPermissions(this, permissions);
	if (ArrayUtils.isEmpty(ungrantedPermissions)) {
	  Logger.debug(TAG, "to start activity request permission: %s; pkgName=%s; all granted, finish;", permissions, getPackageName());
	  finishOk();
	} else {
	  requestPermissions(ungrantedPermissions);
	}
  }

  private void handleObserveNotification(Intent intent) {
	// The boolean result is ignored: the activity finishes right after handing off to settings, or
	// after the toast if no screen could be opened.
	openNotificationAccessSettings();
	finishOk();
  }

  private boolean openNotificationAccessSettings() {
	try {
	  Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
	  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	  startActivity(intent);
	  return true;
	} catch (ActivityNotFoundException e) {
	  // Fallback when the public settings action has no handler: opens the settings app's
	  // notification-access screen by explicit component and fragment extra, ending in a toast and
	  // false if that also fails.
	  try {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setComponent(new ComponentName("com.android.settings",
			"com.android.settings.Settings$NotificationAccessSettingsActivity"));
		intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
		startActivity(intent);
		return true;
	  } catch (Exception e1) {
		e1.printStackTrace();
		Toast.makeText(this, "Sorry! Your device is not supporting Notification-Manager!", Toast.LENGTH_SHORT).show();
		return false;
	  }
	}
  }

  @Override
  protected void onStop() {
	Log.d(TAG, "onStop()");
	super.onStop();
  }

  @Override
  protected void onDestroy() {
	Log.d(TAG, "onDestroy()");
	super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
	super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	switch (requestCode) {
	  case REQUEST_CODE:
		LinkedList<String> denies = new LinkedList<String>();
		// Results line up with permissions by index. Example: [A, B] with [GRANTED, DENIED] gives
		// denies [B], returned as the extra. If both arrays are empty, nothing is added and the
		// activity finishes OK.
		for (int i = 0; i < permissions.length; ++i) {
		  if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
			denies.add(permissions[i]);
		  }
		}
		String[] deniedPermissions = denies.toArray(new String[0]);
		if (deniedPermissions.length <= 0) {
		  Logger.debug(TAG, "all permission granted: %s", Arrays.asList(permissions));
		  finishOk();
		} else {
		  Logger.debug(TAG, "some permission denied: %s", Arrays.asList(deniedPermissions));
		  reportDeniedPermissions(deniedPermissions);
		}
	}
  }

  @Override
  public void onBackPressed() {
	Log.d(TAG, "onBackPressed()");
	// The result is set to RESULT_CANCELED before finishing, so leaving with back never reports
	// success.
	cancelAndFinish();
	super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
	// setTheme must run before super.onCreate so the theme is in place before the window is built.
	setTheme(ResourceIds.StyleIds.activityTheme);
	super.onCreate(savedInstanceState);
  }

  public static Intent createPermissionsIntent(String[] permissions, boolean isInHelper) {
	Intent intent = new Intent();
	// The flag only chooses which of two packages hosts the target; the class name is the same.
	if (isInHelper) {
	  intent.setComponent(new ComponentName(
		  "com.app.hider.master.vault.dialer.helper32", PermissionActivity.class.getCanonicalName()));
	} else {
	  intent.setComponent(new ComponentName(
		  "com.app.hider.master.vault.dialer", PermissionActivity.class.getCanonicalName()));
	}
	// Unlike the other two factories, this adds no NEW_TASK flag.
	intent.putExtra(EXTRA_MODE, Mode.TRANSLUCENT_PERMS.ordinal());
	intent.putExtra(EXTRA_PERMISSIONS, permissions);
	return intent;
  }

  public static Intent createInitProcessIntent() {
	Intent intent = new Intent();
	intent.setComponent(new ComponentName(
		"com.app.hider.master.vault.dialer.helper32", PermissionActivity.class.getCanonicalName()));
	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	intent.putExtra(EXTRA_MODE, Mode.INIT_PROCESS.ordinal());
	return intent;
  }

  public static Intent createObserveNotificationIntent() {
	Intent intent = new Intent();
	intent.setComponent(new ComponentName(
		"com.app.hider.master.vault.dialer", PermissionActivity.class.getCanonicalName()));
	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	intent.putExtra(EXTRA_MODE, Mode.OBSERVE_NOTIFICATION.ordinal());
	return intent;
  }

  /**
   * Ordinals are what travel in EXTRA_MODE, so reordering these constants changes what intents
   * built by the factories mean.
   */
  public static enum Mode {
	TRANSLUCENT_PERMS,
	INIT_PROCESS,
	OBSERVE_NOTIFICATION,
  }
}
