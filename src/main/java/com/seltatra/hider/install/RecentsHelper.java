/*
 * Keeps the system's dynamic shortcut list in step with guest apps. refreshShortcuts builds one
 * shortcut per loaded guest app, and onGuestImported builds one for a newly imported package. Both
 * pass their shortcuts to addOrUpdateShortcuts, which sorts them into updates and additions by id.
 * Each shortcut's id is the guest package name, so onGuestRemoved can delete it by that name. The
 * import and remove handlers return early when the stored settings report the feature as disabled.
 */
package com.seltatra.hider.install;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import util.LogTags;

import com.android.launcher3.Launcher;
import com.seltatra.gaia.app.ProcessManager;
import com.seltatra.gaia.remote.ApkInfo;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.hider.launcher.GuestApp;
import com.seltatra.hider.launcher.LauncherHiderExtension;
import com.seltatra.hider.prefs.SettingsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Publishes the loaded guest apps as dynamic launcher shortcuts.
 */
public class RecentsHelper {

	/**
	 * Intent extra key that carries the guest package name to the Launcher activity opened by a
	 * shortcut.
	 */
	public static final String EXTRA_GUEST_PKG = "KEY_EXTRA_GUEST_PKG";

	private static final String ACTION_LAUNCH_GUEST = "com.app.hider.master.vault.dialer.LAUNCH_GUEST";

	private static final String TAG = LogTags.tagFor(RecentsHelper.class);
	@RequiresApi(api = Build.VERSION_CODES.N_MR1)
	private static void addOrUpdateShortcuts(Context context, List<ShortcutInfo> shortcutInfoList) {
		// Ids of the dynamic shortcuts already published, used to decide whether each incoming
		// shortcut is updated or added.
		Set<String> existshortcuts = new HashSet<String>();
		ShortcutManager manager = context.getSystemService(ShortcutManager.class);
		for (ShortcutInfo s : manager.getDynamicShortcuts()) {
			existshortcuts.add(s.getId());
		}
		Log.d(TAG, "addOrUpdateSystemShortcutIfNeeded already exist:" + manager.getDynamicShortcuts().size());
		List<ShortcutInfo> toUpdate = new ArrayList<ShortcutInfo>();
		List<ShortcutInfo> toAdd = new ArrayList<ShortcutInfo>();
		for (ShortcutInfo s : shortcutInfoList) {
			if (existshortcuts.contains(s.getId())) {
				toUpdate.add(s);
				Log.d(TAG, "add update systemshortcut " + s.getId());
			} else {
				toAdd.add(s);
				Log.d(TAG, "add add systemshortcut " + s.getId());
			}
		}
		// Free slots count only existing shortcuts, since updates take no new slot. Example: with
		// a limit of 5, 3 existing and 4 new, room is 2, so only the first 2 new ones are added; a
		// negative room is clamped to an empty sublist.
		int room = manager.getMaxShortcutCountPerActivity() - existshortcuts.size();
		if (toAdd.size() > room) {
			toAdd = toAdd.subList(0, Math.max(room, 0));
		}
		if (toAdd.size() > 0) {
			manager.addDynamicShortcuts(toAdd);
			Log.d(TAG, "addDynamicShortcuts "+ toAdd.size());
		}
		// Holds only ids found among the existing shortcuts, so updateShortcuts never sees an
		// unpublished id.
		if (toUpdate.size() > 0) {
			manager.updateShortcuts(toUpdate);
			Log.d(TAG, "updateShortcuts "+ toUpdate.size());
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.N_MR1)
	public static void refreshShortcuts(Context context) {
		GuestAppManager model = LauncherHiderExtension.getInstance().getHiderModel();
		List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
		// Shortcuts keep the order of getLoadedApps, which decides which additions survive when
		// the limit cuts the list.
		for (GuestApp app : model.getLoadedApps()) {
			ApkInfo apkinfo = app.toApkInfo();
			ShortcutInfo shortcut = buildShortcut(context, app.getPackageName(), apkinfo.getName(),apkinfo.getIcon());
			shortcutInfoList.add(shortcut);
		}
		addOrUpdateShortcuts(context, shortcutInfoList);
	}


	/**
	 * Builds a shortcut that opens the launcher for the given guest package.
	 */
	@RequiresApi(api = Build.VERSION_CODES.N_MR1)
	private static ShortcutInfo buildShortcut(Context context, String pkgName, String label, Bitmap icon) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setPackage("com.app.hider.master.vault.dialer");
		intent.setClass(context, Launcher.class);
		intent.putExtra(RecentsHelper.EXTRA_GUEST_PKG, pkgName);
		// SINGLE_TOP lets a Launcher already on top of its task receive the intent rather than
		// start a second instance.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// The package name doubles as the shortcut id, so publishing the same package again
		// updates its shortcut instead of duplicating it.
		return new ShortcutInfo.Builder(context, pkgName)
				.setIcon(Icon.createWithBitmap(icon))
				.setShortLabel(label).setLongLabel(label)
				.setIntent(intent).build();
	}

	@RequiresApi(api = Build.VERSION_CODES.N_MR1)
	public static void onGuestImported(Context context, InstallResult result) {
		if(!SettingsStore.settings.get(context).isEnabled()){
			return;
		}
		String pkgName = result.getPkgName();
		GuestAppInfo guestApp = ProcessManager.getInstance().getAppInfo(pkgName);
		Log.d(TAG,"onGuestImported  "+pkgName);
		// Without app info from ProcessManager there is no label or icon, so the import publishes
		// nothing.
		if (guestApp != null) {
			ShortcutInfo shortcut = buildShortcut(context, pkgName, guestApp.getApkInfo().getName(), guestApp.getApkInfo().getIcon());
			addOrUpdateShortcuts(context, Arrays.asList(shortcut));
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.N_MR1)
	public static void onGuestRemoved(Context context, RemoveResult result) {
		if(!SettingsStore.settings.get(context).isEnabled()){
			return;
		}

		Log.d(TAG,"onGuestRemoved  "+result.getPkgName());
		ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
		// Removal by package name works because buildShortcut uses that name as the shortcut id.
		shortcutManager.removeDynamicShortcuts(Arrays.asList(result.getPkgName()));
	}

	@RequiresApi(api = Build.VERSION_CODES.N_MR1)
	public static void removeAllShortcuts(Context context) {
		ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
		// Unlike the import and remove handlers, this is not gated by the enabled setting.
		shortcutManager.removeAllDynamicShortcuts();
	}
}
