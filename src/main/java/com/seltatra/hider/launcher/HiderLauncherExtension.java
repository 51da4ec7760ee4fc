/*
 * Hooks the hider module into the launcher's lifecycle. When the workspace loads, it sets up the
 * launcher and permission handling, installs a shared callbacks object that routes results to two
 * static handlers, connects the helper and then launches any guest package named in the intent,
 * and registers a guest badge receiver on a background thread. Later intents take the same
 * guest-launch path, badge lookups read from that receiver, and a no-op back press sends the task
 * to the back.
 */
package com.seltatra.hider.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import util.LogTags;
import lib.android.common.permission.PermissionHandler;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherCallbacks;
import com.android.launcher3.badge.BadgeInfo;
import com.android.launcher3.extension.LauncherExtension;
import com.android.launcher3.util.PackageUserKey;
import com.seltatra.gaia.TimeTracker;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;

public class HiderLauncherExtension  implements LauncherExtension {
	private static final String TAG = LogTags.of(HiderLauncherExtension.class);

	/**
	 * Static, so one handler is shared by every instance and by every launcher that attaches to
	 * it.
	 */
	private static PermissionHandler permissionHandler = new PermissionHandler();

	private static HiderPermissionRequester activityResultHandler = new HiderPermissionRequester();

	public static PermissionHandler getPermissionHandler() {
		return permissionHandler;
	}

	public static HiderPermissionRequester getActivityResultHandler() {
		return activityResultHandler;
	}

	/**
	 * Apart from result forwarding, every callback is empty or returns false, which leaves the
	 * launcher's default behaviour in place.
	 */
	private static LauncherCallbacks launcherCallbacks = new LauncherCallbacks() {
		@Override
		public void bindAllApplications(ArrayList<AppInfo> arg0) {

		}

		@Override
		public void dump(String arg0, FileDescriptor arg1, PrintWriter arg2, String[] arg3) {

		}

		@Override
		public boolean handleBackPressed() {
			return false;
		}

		@Override
		public boolean hasSettings() {
			return false;
		}

		@Override
		public void onAttachedToWindow() {

		}

		@Override
		public void onCreate(Bundle bundle) {

		}

		@Override
		public void onDestroy() {

		}

		@Override
		public void onDetachedFromWindow() {

		}

		@Override
		public void onHomeIntent(boolean isHome) {

		}

		@Override
		public void onLauncherProviderChange() {

		}

		@Override
		public void onPause() {

		}

		@Override
		public void onResume() {

		}

		@Override
		public void onSaveInstanceState(Bundle outState) {

		}

		@Override
		public void onStart() {

		}

		@Override
		public void onStop() {

		}

		@Override
		public void onTrimMemory(int level) {

		}

		@Override
		public boolean startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData) {
			return false;
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
			// Permission results go to both handlers, while activity results below go only to the
			// requester.
			permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
			activityResultHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			activityResultHandler.onActivityResult(requestCode, resultCode, data);
		}


	};


	@Override
	public void onWorkspaceLoaded(final Launcher launcher) {
		TimeTracker timer = new TimeTracker("####");
		timer.start();

		com.seltatra.hider.support.LauncherSetup.init(launcher);

		permissionHandler.attach(launcher);

		// Installing the callbacks is what routes this launcher's permission and activity results
		// to the static handlers.
		launcher.setLauncherCallbacks(launcherCallbacks);

		boolean isForce = launcher.getIntent().getBooleanExtra("EXTRA_FORCE_RELOAD", false);

		// The guest intent is handled in the completion callback, so a guest launch waits until
		// the connection reports the launcher ready. The force flag defaults to false when
		// EXTRA_FORCE_RELOAD is absent.
		LauncherHiderExtension.getInstance().getHelper().requestConnect(launcher, isForce,
				readyLauncher -> handleGuestIntent(readyLauncher, readyLauncher.getIntent()));


		Log.d(TAG, "" + timer.checkpoint("start loader thread"));

		// Assigned before the thread starts, because registerBadgeListener reads this field.
		badgeChangeListener = new GuestBadgeReceiver(launcher);

		new Thread(()->{
			registerBadgeListener();
		}).start();
		Log.d(TAG, "" + timer.checkpoint("other work"));
		Log.d(TAG, "" + timer.summary());
	}


	@Override
	public void onNewIntent(Launcher launcher, Intent intent) {
		handleGuestIntent(launcher, intent);
	}

	/**
	 * Does nothing when the intent carries no KEY_EXTRA_GUEST_PKG extra.
	 */
	private void handleGuestIntent(Launcher launcher, Intent intent) {
		String pkg = intent.getStringExtra("KEY_EXTRA_GUEST_PKG");
		Log.d(TAG, "intent " + pkg);
		if (pkg != null) {
			GuestAppLauncher.launch(launcher, pkg, 0);
		}
	}


	private GuestBadgeReceiver badgeChangeListener;

	private void registerBadgeListener(){
		try {
			// register badge listener for guest
			GuestActivityManager.get().registerBadgeChangeListener(badgeChangeListener);
		}catch (Throwable error){
			Log.e(TAG, "BadgerChangeListener register failed",error);
			Bundle extraInfo = new Bundle();
			extraInfo.putString("PROCESS_TYPE","HOST");
			extraInfo.putString("MSG","BadgerChangeListener register failed");
			ErrorReporter.get().report(error, "MODULE_INIT_ERROR",extraInfo);
		}

	}
	public GuestBadgeReceiver getBadgeChangeListener() {
		return badgeChangeListener;
	}

	@Override
	public DropResult<BadgeInfo> getBadgeInfo(Launcher launcher, ItemInfo item) {
		// Before onWorkspaceLoaded sets the receiver, this wraps a null badge instead of failing.
		BadgeInfo badgeInfo = badgeChangeListener != null ? badgeChangeListener.getBadgeInfo(PackageUserKey.fromItemInfo(item)):null;
		return new DropResult<>(true, badgeInfo);
	}


	@Override
	public boolean onNoOpBackPressed(Launcher launcher) {
		com.seltatra.hider.support.BackPressNotifier.getInstance().onBackPressed();
		// Passing true lets moveTaskToBack act from any activity in the task. Returning true marks
		// the back press as consumed.
		launcher.moveTaskToBack(true);
		return true;
	}

}
