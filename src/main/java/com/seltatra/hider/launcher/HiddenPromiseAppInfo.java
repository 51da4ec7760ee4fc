/*
 * Wraps an existing app entry as a promise-style item whose package is passed through
 * ModuleIds.mapPackageName, so both the launch intent and any shortcut made from it point at the
 * mapped package. Each instance also gets its own random UUID.
 */
package com.seltatra.hider.launcher;

import android.content.ComponentName;
import android.content.Intent;

import util.LogTags;

import com.android.launcher3.AppInfo;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.ShortcutInfo;
import com.seltatra.hider.prefs.ModuleIds;

import java.util.UUID;

public class HiddenPromiseAppInfo extends PromiseAppInfo {
	private static final String TAG = LogTags.of(HiddenPromiseAppInfo.class);
	public final String uuid;

	public HiddenPromiseAppInfo(AppInfo source) {
		super(source);
		this.uuid = UUID.randomUUID().toString();
		this.packageName = ModuleIds.mapPackageName(source.packageName);
		// Keeps the class name but swaps in the mapped package. This must happen before the intent
		// below is built, because setComponent reads this field.
		this.componentName = new ComponentName(ModuleIds.mapPackageName(componentName.getPackageName()), componentName.getClassName());
		intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setComponent(componentName)
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
	}

	@Override
	public ShortcutInfo makeShortcut() {
		ShortcutInfo result = new ShortcutInfo(this);
		result.setInstallProgress(level);
		result.status |= 2;
		result.status |= 8;
		return result;
	}
}
