package app.sdk.lib.feedback.res;

import com.app.hider.master.vault.dialer.R;

/**
 * The texts of the feedback entries.
 */
public class FeedbackStrings {
    public static final int facebookTitle = R.string.feedback_facebook_title;
    public static final int facebookDescription = R.string.feedback_facebook_description;
    public static final int tiktokTitle = R.string.feedback_tiktok_title;
    public static final int tiktokDescription = R.string.feedback_tiktok_description;
    public static final int whatsappTitle = R.string.feedback_whatsapp_title;
    public static final int whatsappDescription = R.string.feedback_whatsapp_description;
}
