/*
 * TikTok feedback option: launching views the config's info string as a URI with the
 * brought-to-front flag, and any exception is logged instead of thrown. The entry reports no
 * description.
 */
package app.feedback.entry;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.sdk.lib.feedback.res.FeedbackDrawables;
import app.sdk.lib.feedback.res.FeedbackStrings;

import com.seltatra.lib.feedback.config.InteractiveConfig;

/**
 * Tiktok反馈条目
 */
public class TiktokFeedbackEntry extends AbstractFeedbackEntry {

    private static final String TAG = "TiktokFeedbackEntry";

    public TiktokFeedbackEntry(InteractiveConfig InteractiveConfig) {
        super(InteractiveConfig, FeedbackStrings.tiktokTitle, FeedbackStrings.tiktokDescription, FeedbackDrawables.tiktokIcon);
    }

    @Override
    public void launch(Context context) {
        InteractiveConfig config = getConfig();
        // Stays null unless info is present; it only carries info into the parse.
        String url = null;

        // A missing config or info ends the launch without an error or log entry.
        if (config != null) {
            String info = config.info;
            if (info != null) {
                url = info;
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // setFlags sets the intent's flags to exactly this single value.
                    intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "tiktok feedback error", e);
                }
            }
        }

    }

    @Override
    public String getDescription(Context context) {
        // Returning null replaces the description resource given in the constructor.
        return null;
    }
}
