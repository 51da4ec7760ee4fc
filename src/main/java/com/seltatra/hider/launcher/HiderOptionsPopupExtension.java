/*
 * Adds a settings entry to the launcher's options popup. Clicking it looks up the hider.setting
 * module and launches it with the launcher remembered from the last popup build. One lazily
 * created instance is shared through getInstance.
 */
package com.seltatra.hider.launcher;

import android.view.View;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.extension.OptionsPopupViewExtension;
import com.android.launcher3.views.OptionsPopupView;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.hider.module.commons.LaunchableModule;
import com.seltatra.hider.modules.config.ModuleRegistry;

import java.util.List;

public class HiderOptionsPopupExtension  implements OptionsPopupViewExtension {

	private static InitOnce<HiderOptionsPopupExtension> instance = new InitOnce<>(() -> {
		return new HiderOptionsPopupExtension();
	});

	public static OptionsPopupViewExtension getInstance() {
		return instance.get();
	}

	private HiderOptionsPopupExtension(){

	}

	private Launcher launcher;

	@Override
	public void onShowDefaultOptions(Launcher launcher, List<OptionsPopupView.OptionItem> defaultOptions) {
		// Stored for openSettings, which runs later on click and needs the launcher that showed
		// the popup.
		this.launcher = launcher;
		defaultOptions.add(new OptionsPopupView.OptionItem(R.string.module_name_setting, R.drawable.ic_setting,
				1 << 2, this::openSettings));

	}

	private boolean openSettings(View view) {
		LaunchableModule module = ModuleRegistry.getInstance().get("hider.setting");
		// Returning false reports the click as unhandled when no such module is registered.
		if (module == null) {
			return false;
		}
		module.onLaunch(launcher);
		return true;
	}
}
