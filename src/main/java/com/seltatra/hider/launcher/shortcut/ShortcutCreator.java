/*
 * Places a shortcut at the spot a PlacementTarget last found. It writes the position to the
 * launcher database, copies the container and cell onto the item, then builds the icon view for
 * the target's layout and adds it to the workspace.
 */
package com.seltatra.hider.launcher.shortcut;

import android.view.View;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;

public class ShortcutCreator
{
	public static void placeShortcut(ShortcutInfo info, Launcher launcher, PlacementTarget target)
	{
		long container = target.getContainerId();
		long screenId = target.getScreenId();
		int x = target.getCursorX();
		int y = target.getCursorY();
		CellLayout layout = target.getCellLayout();

		// Call only after target.findSpace returned true; before that the target's cursor and
		// layout are unset.
		launcher.getModelWriter().addOrMoveItemInDatabase(info, container, screenId, x, y);
		info.container = container;
		info.cellX = x;
		info.cellY = y;
		View view = launcher.createShortcut(layout, info);
		launcher.getWorkspace().addInScreen(view, info);

	}
}
