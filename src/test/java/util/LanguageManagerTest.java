package util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.lang.Language;

@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {

    @Test
    public void appliesOnlyARegisteredChosenLanguage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LanguageManager.setLanguage(activity, "language");
        LanguageManager.register(Language.Codes.LANG_G);
        String prefs = activity.getPackageName() + "_preferences";

        activity.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putString("language", "fr").commit();
        LanguageManager.apply(activity);
        assertEquals("en", activity.getResources().getConfiguration().locale.getLanguage());

        activity.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putString("language", "de").commit();
        LanguageManager.apply(activity);
        assertEquals("de", activity.getResources().getConfiguration().locale.getLanguage());
    }
}
