/*
 * After findSpace returns true, the other getters describe the cell it chose, for ShortcutCreator
 * to place an item there.
 */
package com.seltatra.hider.launcher.shortcut;

import com.android.launcher3.CellLayout;

public interface PlacementTarget
{
	/*
	 * @see ItemInfo.container
	 */
	int getContainerId();

	CellLayout getCellLayout();

	long getScreenId();

	boolean findSpace(int spanX, int spanY);

	int getCursorY();

	int getCursorX();

}
