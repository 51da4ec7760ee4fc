/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.views;

import android.view.View;

/**
 * The options shown on a long press on the workspace.
 */
public class OptionsPopupView {

    public static class OptionItem {
        public final int labelRes;
        public final int iconRes;
        public final int eventType;
        public final View.OnLongClickListener clickListener;

        public OptionItem(int labelRes, int iconRes, int eventType, View.OnLongClickListener clickListener) {
            this.labelRes = labelRes;
            this.iconRes = iconRes;
            this.eventType = eventType;
            this.clickListener = clickListener;
        }
    }
}
