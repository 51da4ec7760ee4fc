/*
 * Loads a module's configuration from a raw JSON resource whose name the subclass gives, then
 * hands the parsed object to the subclass's applyConfig. loadConfig does nothing and returns true
 * when isConfigured already reports true. A read failure or a parse failure is logged and returns
 * false before applyConfig is reached.
 */
package com.seltatra.hider.module.commons;

import android.content.Context;
import android.util.Log;

import util.LogTags;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * module uses a raw json resource as configuration for initialize
 */
public abstract class JsonConfigModule implements ConfigurableModule {
    private static final String TAG = LogTags.getTag(JsonConfigModule.class);


    @Override
    public boolean loadConfig(Context context) {
        if (isConfigured(context)) {
            return true;
        }
        String resName = getConfigResName();
        // The raw resource is looked up by name at runtime in this app's own package, without a
        // file extension.
        int resId = context.getResources().getIdentifier(resName, "raw", context.getPackageName());
        InputStream inputStream = context.getResources().openRawResource(resId);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // Copies one byte at a time until read returns -1 at the end of the stream.
            for (int b = inputStream.read(); b != -1; b = inputStream.read()) {
                outputStream.write(b);
            }
            inputStream.close();
        } catch (IOException e) {
            Log.e(TAG, "read raw / " + resName + " failed! ", e);
            return false;
        }
        // Decodes the bytes using the platform's default charset.
        String jsonStr = outputStream.toString();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            Log.e(TAG, "parse json failed str: " + jsonStr, e);
            return false;
        }
        // The subclass's applyConfig result becomes loadConfig's result.
        return applyConfig(jsonObject);
    }

    public abstract String getConfigResName();

    abstract public boolean applyConfig(JSONObject jsonObject);

}
