package app.feedback.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.seltatra.lib.feedback.config.InteractiveConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feedback.FeedbackChannels;

@RunWith(RobolectricTestRunner.class)
public class FeedbackEntryTest {

    private static InteractiveConfig config(String method, String info) {
        InteractiveConfig config = new InteractiveConfig();
        config.method = method;
        config.info = info;
        return config;
    }

    @Test
    public void entriesOpenTheirChannel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new FacebookFeedbackEntry(config(FeedbackChannels.FACEBOOK, "https://www.facebook.com/groups/hider")).launch(activity);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/groups/hider", page.getDataString());

        // a number: a chat with it, in WhatsApp
        new WhatsAppFeedbackEntry(config(FeedbackChannels.WHATSAPP, "+1 555-0100")).launch(activity);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://wa.me/15550100", chat.getDataString());
        assertEquals("com.whatsapp", chat.getPackage());

        new TiktokFeedbackEntry(config(FeedbackChannels.TIKTOK, null)).launch(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
