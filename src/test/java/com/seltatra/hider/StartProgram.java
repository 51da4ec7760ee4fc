package com.seltatra.hider;

import android.view.View;

import com.android.launcher3.CellLayout;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.Workspace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program as Android would (the application of the manifest, then the launcher activity) and prints
 * what the launcher shows. Run with the README's start command; not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws InterruptedException {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        LauncherStartTest.moduleShortcuts();
        Workspace workspace = launcher.getWorkspace();
        System.out.println("Launcher workspace:");
        for (long screenId : workspace.getScreenOrder()) {
            CellLayout screen = workspace.getScreenWithId(screenId);
            System.out.println("  screen " + screenId + ":");
            for (int i = 0; i < screen.getChildCount(); i++) {
                View view = screen.getChildAt(i);
                ItemInfo item = (ItemInfo) view.getTag();
                System.out.println("    (" + item.cellX + "," + item.cellY + ") " + (item.title != null ? item.title
                        + "  [" + item.getPackageNameInComponent() + "]" : view.getClass().getSimpleName()));
            }
        }
    }
}
