package app.sdk.lib.feedback.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a WhatsApp chat for feedback: in the WhatsApp app, or in the browser when it is not installed.
 */
public class FeedbackLauncher {
    static final String WHATSAPP_PACKAGE = "com.whatsapp";

    /**
     * @param info a chat link, or the phone number to write to
     */
    public static void open(Context context, String info) {
        Uri uri = info.contains("://") ? Uri.parse(info) : Uri.parse("https://wa.me/" + info.replaceAll("\\D", ""));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(WHATSAPP_PACKAGE);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(intent.setPackage(null));
        }
    }
}
