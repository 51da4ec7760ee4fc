/*
 * Places single-cell items on the desktop's bottom row. It starts at the rightmost column of the
 * first screen. When that row has no free cell from the cursor rightward, it appends a new empty
 * screen and starts at that screen's leftmost bottom cell. The chosen screen and cursor persist
 * between calls.
 */
package com.seltatra.hider.launcher.shortcut;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Launcher;
import com.android.launcher3.Workspace;

import java.util.ArrayList;

/**
 * place the shortcuts on desktop
 */
public class ShortcutLimiter implements PlacementTarget
{
	private final static int desktopContainer = -100;
	private final static int firstIndex = 0;

	private Launcher			launcher;
	private Workspace			workspace;

	private CellLayout				cellLayout		= null;
	private long						screenId		= -1000L;
	private int						     cursorX		= -1;
	private int						     cursorY		= -1;

	public ShortcutLimiter(Launcher launcher)
    {
		this.launcher = launcher;
		this.workspace = launcher.getWorkspace();
	}

	private boolean addEmptyScreen()
    {
		workspace.addExtraEmptyScreen();
		screenId = workspace.commitExtraEmptyScreen();
		cellLayout = launcher.getCellLayout(desktopContainer, screenId);
		cursorX = 0;
		cursorY = cellLayout.getCountY() - 1;
		return true;
	}

	/**
	 * Does its work once; later calls return at once because cellLayout is kept. A trailing extra
	 * empty placeholder is committed, and if there are no screens, screens are added until one
	 * exists. Example: on a 4 by 5 grid the cursor starts at column 3, row 4.
	 */
	private boolean selectScreen()
    {
		if (cellLayout != null)
        {
			return true;
		}
		ArrayList<Long> orderedScreenIds = workspace.getScreenOrder();
		if (orderedScreenIds.size() > 0
					&& orderedScreenIds.get(orderedScreenIds.size() - 1) == Workspace.EXTRA_EMPTY_SCREEN_ID)
		{
			workspace.commitExtraEmptyScreen();
			orderedScreenIds = workspace.getScreenOrder();
		}
		while (orderedScreenIds.size() <= 0)
        {
			workspace.addExtraEmptyScreen();
			workspace.commitExtraEmptyScreen();
			orderedScreenIds = workspace.getScreenOrder();
		}
		long screenId = orderedScreenIds.get(firstIndex);

		cellLayout = launcher.getCellLayout(desktopContainer, screenId);
		cursorX = cellLayout.getCountX()-1;
		cursorY = cellLayout.getCountY()-1;
		this.screenId = screenId;
		return cellLayout != null;
	}

	/**
	 * Scans only row cursorY from cursorX rightward and leaves cursorX on the free cell. A success
	 * does not advance the cursor, so the next call rechecks that cell and moves past it once it
	 * is occupied.
	 */
	private boolean findFreeCell()
    {
		int nCols = cellLayout.getCountX();
		for (; cursorX < nCols; cursorX++)
        {
			if (!cellLayout.isOccupied(cursorX, cursorY))
            {
				return true;
			}
		}
		return false;
	}

	@Override
	public CellLayout getCellLayout()
    {
		return cellLayout;
	}

	@Override
	public long getScreenId()
    {
		return screenId;
	}

	@Override
	public boolean findSpace(final int spanX, final int spanY)
    {
		// Any other span size is refused outright.
		if (spanX != 1 || spanY != 1)
			return false;
		if (!selectScreen())
			return false;
		// addEmptyScreen always returns true, so this loop ends only once findFreeCell succeeds.
		while (!findFreeCell())
        {
			if (!addEmptyScreen())
				return false;
		}
		return true;
	}

	@Override
	public int getCursorY()
    {
		return cursorY;
	}

	@Override
	public int getCursorX()
    {
		return cursorX;
	}

	@Override
	public int getContainerId()
    {
		return desktopContainer;
	}

}
