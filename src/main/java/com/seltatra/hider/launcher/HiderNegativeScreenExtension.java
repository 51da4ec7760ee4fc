/*
 * Reports that no negative screen exists and hands its creation to the shared
 * NegativeScreenManager when the launcher asks to add one.
 */
package com.seltatra.hider.launcher;

import com.android.launcher3.Launcher;
import com.android.launcher3.extension.NegativeScreenExtension;
import com.seltatra.hider.negativescreen.NegativeScreenManager;

public class HiderNegativeScreenExtension  implements NegativeScreenExtension {

	@Override
	public boolean existsNegativeScreen() {
		return false;
	}

	@Override
	public void addNegativeScreen(Launcher launcher) {
		NegativeScreenManager.getInstance().addNegativeScreen(launcher);
	}
}
