package app.sdk.lib.feedback.res;

import com.app.hider.master.vault.dialer.R;

/**
 * The icons of the feedback entries.
 */
public class FeedbackDrawables {
    public static final int facebookIcon = R.drawable.feedback_ic_facebook;
    public static final int tiktokIcon = R.drawable.feedback_ic_tiktok;
    public static final int whatsappIcon = R.drawable.feedback_ic_whatsapp;
}
