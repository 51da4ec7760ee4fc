/*
 * Finds free desktop space for items of any span size, keeping one ScreenSpanFinder per size so
 * each size resumes from the screen where it last found room. findSpace picks or creates that
 * finder, makes it current and lets it fill the shared cursor. The PlacementTarget getters then
 * report the current finder's screen and layout, so they are valid only after findSpace. When
 * every existing screen is full, new empty screens are appended.
 */
package com.seltatra.hider.launcher.shortcut;

import android.util.Log;

import util.LogTags;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Launcher;
import com.android.launcher3.Workspace;
import com.seltatra.gaia.helper.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiSpanFinder implements PlacementTarget
{


	private final static String	logTag	        = LogTags.tagFor(MultiSpanFinder.class);
	private final static int	desktopContainer	= -100;

	private Launcher					launcher;
	private Workspace					workspace;


	/**
	 * Keyed by makeKey, so a 2 by 1 item uses "2_1"; entries live as long as this object.
	 */
	private Map<String, ScreenSpanFinder> finders = new HashMap<>();
	private ScreenSpanFinder currentFinder;

	public MultiSpanFinder(Launcher launcher)
    {
		this.launcher = launcher;
		this.workspace = launcher.getWorkspace();
	}

	private ScreenSpanFinder getOrCreateFinder(int spanX, int spanY)
    {
		String key = makeKey(spanX, spanY);
		ScreenSpanFinder finder = finders.get(key);
		if (finder == null)
        {
			finder = new ScreenSpanFinder(spanX, spanY);
			finders.put(key, finder);
		}
		return finder;
	}

	private static String makeKey(int spanX, int spanY)
    {
		return spanX + "_" + spanY;
	}

	/**
	 * Shared by every finder and overwritten by each findSpace; getCursorX and getCursorY read it.
	 */
	private int[] cursor = new int[2];
	private boolean findInScreen(int[] cursor, int spanX, int spanY) {
		ScreenSpanFinder finder = getOrCreateFinder(spanX, spanY);
		currentFinder = finder;
		return finder.findCell(cursor);
	}

	@Override
	public CellLayout getCellLayout()
    {
		return currentFinder.cellLayout;
	}

	@Override
	public long getScreenId()
    {
		return currentFinder.screenId;
	}

	@Override
	public boolean findSpace(final int spanX, final int spanY)
	{
		return findInScreen(cursor, spanX, spanY);
	}

	@Override
	public int getCursorY()
    {
		return cursor[1];
	}

	@Override
	public int getCursorX()
    {
		return cursor[0];
	}

	@Override
	public int getContainerId()
    {
		return desktopContainer;
	}

	private class ScreenSpanFinder
	{
		 final int spanX;
		 final int spanY;

		 long					screenId;
		 CellLayout				cellLayout;
		 List<Long>	screenOrder;
		 int						orderIndex;

		/**
		 * Starts at the first screen in workspace order, which must exist. If that screen is the
		 * extra empty placeholder it is committed first, so the finder works on a real screen id.
		 */
		public ScreenSpanFinder(int spanX, int spanY)
        {
			this.spanX = spanX;
			this.spanY = spanY;

			screenOrder = workspace.getScreenOrder();
			orderIndex = 0;
			screenId = screenOrder.get(0);
			if (screenId == Workspace.EXTRA_EMPTY_SCREEN_ID)
            {
				screenId = workspace.commitExtraEmptyScreen();
				screenOrder = workspace.getScreenOrder();
			}
			cellLayout = launcher.getCellLayout(desktopContainer, screenId);
		}

		String getKey()
        {
			return makeKey(spanX, spanY);
		}

		/**
		 * Tries the current screen and, while the span does not fit, advances to the next one,
		 * appending and committing a new empty screen past the end. It returns false only when no
		 * screen can be added. The order is reread first because screens may have changed since
		 * the last call.
		 */
		boolean findCell(int[] cursor)
		{

			screenOrder = workspace.getScreenOrder();
			while (!cellLayout.findCellForSpan(cursor, spanX, spanY))
			{
				orderIndex++;
				if (orderIndex < screenOrder.size())
                {
					screenId = screenOrder.get(orderIndex);
				}
				else
				{
					boolean added = workspace.addExtraEmptyScreen();
					if (!added)
                    {
						return false;
					}
					screenId = workspace.commitExtraEmptyScreen();
					screenOrder = workspace.getScreenOrder();
					// The committed screen must land at orderIndex; otherwise the finder's index
					// and the workspace order disagree, and the method throws
					// IllegalStateException.
					if (screenOrder.get(orderIndex) != screenId)
                    {
						Log.d(logTag, "SpaceFinder not consist screenIndex:" + orderIndex + " screenId:" + screenId);
						Logger.logList(logTag, "orderedScreenIds:", screenOrder);
						throw new IllegalStateException("state not consistence in Space Finder");
					}
				}

				cellLayout = launcher.getCellLayout(desktopContainer, screenId);
			}
			return true;
		}

	}
}
