/*
 * Facebook feedback option: launching opens the config's info string as a URI through an
 * ACTION_VIEW intent, and the entry reports no description.
 */
package app.feedback.entry;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.sdk.lib.feedback.res.FeedbackDrawables;
import app.sdk.lib.feedback.res.FeedbackStrings;

import com.seltatra.lib.feedback.config.InteractiveConfig;

/**
 * FACEBOOK反馈条目
 */
public class FacebookFeedbackEntry extends AbstractFeedbackEntry {

  public FacebookFeedbackEntry(InteractiveConfig interactiveConfig) {
    super(interactiveConfig, FeedbackStrings.facebookTitle, FeedbackStrings.facebookDescription, FeedbackDrawables.facebookIcon);
  }

  @Override
  public void launch(Context context) {
    InteractiveConfig config = getConfig();
    // With no config or no info the launch does nothing, and the caller is not told.
    if (config != null && config.info != null) {
      String info = config.info;
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info));
      // Not inside a try block, so an exception from startActivity, such as when no app handles
      // the URI, reaches the caller.
      context.startActivity(intent);
    }
  }

  @Override
  public String getDescription(Context context) {
    // Returning null replaces the description resource passed to super.
    return null;
  }
}
