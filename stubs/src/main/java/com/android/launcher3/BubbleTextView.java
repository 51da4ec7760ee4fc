/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.TextView;

/**
 * The view of a shortcut: its icon above its title.
 */
public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
    }
}
