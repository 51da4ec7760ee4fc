/*
 * WhatsApp feedback option: launching hands the config's info string to FeedbackLauncher.open, and
 * the entry reports no description.
 */
package app.feedback.entry;

import android.content.Context;

import app.sdk.lib.feedback.res.FeedbackDrawables;
import app.sdk.lib.feedback.res.FeedbackStrings;
import app.sdk.lib.feedback.util.FeedbackLauncher;

import com.seltatra.lib.feedback.config.InteractiveConfig;

/**
 * WhatsApp反馈条目
 */
public class WhatsAppFeedbackEntry extends AbstractFeedbackEntry {

    public WhatsAppFeedbackEntry(InteractiveConfig InteractiveConfig) {
        super(InteractiveConfig, FeedbackStrings.whatsappTitle, FeedbackStrings.whatsappDescription, FeedbackDrawables.whatsappIcon);
    }

    @Override
    public void launch(Context context) {
        InteractiveConfig config = getConfig();

        // Skips the launch when config or info is null, so FeedbackLauncher.open is only called
        // with non-null info.
        if (config != null) {
            String info = config.info;
            if (info != null) {
                FeedbackLauncher.open(context, info);
            }
        }

    }

    @Override
    public String getDescription(Context context) {
        // Returning null replaces the description resource passed to super.
        return null;
    }
}
