package com.seltatra.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.app.hider.master.vault.dialer.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The maker's remote settings, string values by key. Firebase Remote Config, which serves them, is not part of
 * this build: the values are the defaults of {@code res/xml/remote_config_defaults.xml} (Firebase's
 * defaults format), and a fetch completes with them.
 */
public class RemoteConfig {

    private static final String TAG = "RemoteConfig";

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private Map<String, String> values;

    public interface Callback {
        void onComplete();
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Calls back on the main thread once the values are there.
     */
    public void fetch(Context context, Callback callback) {
        values(context);
        new Handler(Looper.getMainLooper()).post(callback::onComplete);
    }

    /**
     * The value of the key, or "" when there is none.
     */
    public String getString(Context context, String key) {
        String value = values(context).get(key);
        return value == null ? "" : value;
    }

    private synchronized Map<String, String> values(Context context) {
        if (values == null) {
            values = readDefaults(context);
        }
        return values;
    }

    private static Map<String, String> readDefaults(Context context) {
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults)) {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if ("value".equals(parser.getName())) {
                    defaults.put(key, parser.nextText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "cannot read the defaults", e);
        }
        return defaults;
    }
}
