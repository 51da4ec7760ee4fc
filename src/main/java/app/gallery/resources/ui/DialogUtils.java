package app.gallery.resources.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Makes the gallery's dialogs alike before they show.
 */
public class DialogUtils {

    /**
     * A touch beside the dialog leaves it open: the gallery's dialogs end through their buttons, which tell the
     * action waiting on them.
     */
    public static void prepare(Context context, AlertDialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
    }
}
