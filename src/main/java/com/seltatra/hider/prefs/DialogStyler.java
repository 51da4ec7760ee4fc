/*
 * Restyles an AlertDialog's buttons: each button that is present keeps its label's case and gets a
 * color, the enabled color for positive and the disabled color for negative and neutral.
 */
package com.seltatra.hider.prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import com.android.launcher3.R;

public class DialogStyler {

    public static void styleDialogButtons(Context context, AlertDialog dialog) {
        // getButton returns null when the dialog has no such button or has not been shown yet,
        // hence the null check on each button.
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null) {
            // Clearing the transformation method drops any all-caps display, so the label shows
            // exactly as written.
            positive.setTransformationMethod(null);
            positive.setTextColor(context.getColor(R.color.dialog_enable_text_color_qz));
        }
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negative != null) {
            negative.setTransformationMethod(null);
            negative.setTextColor(context.getColor(R.color.dialog_disable_text_color_qz));
        }

        Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (neutral != null) {
            neutral.setTransformationMethod(null);
            neutral.setTextColor(context.getColor(R.color.dialog_disable_text_color_qz));
        }
    }

}
