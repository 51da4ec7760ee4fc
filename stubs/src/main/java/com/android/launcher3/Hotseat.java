/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The bar below the workspace, with the all-apps button.
 */
public class Hotseat extends FrameLayout {
    private final TextView allAppsButton;

    public Hotseat(Context context) {
        super(context);
        allAppsButton = new TextView(context);
        allAppsButton.setText("Apps");
        allAppsButton.setGravity(Gravity.CENTER);
        addView(allAppsButton);
    }

    public TextView getAllAppsButton() {
        return allAppsButton;
    }
}
