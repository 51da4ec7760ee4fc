package com.lanrelor.ngallery.ui;

import android.app.Activity;

/**
 * The spinning wait shown while a file action runs; it cannot be cancelled.
 */
public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Activity activity, int styleRes) {
        super(activity, styleRes);
        setIndeterminate(true);
        setCancelable(false);
    }
}
