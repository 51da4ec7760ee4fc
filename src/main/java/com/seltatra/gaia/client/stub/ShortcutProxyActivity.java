package com.seltatra.gaia.client.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.helper.utils.Logger;

import java.net.URISyntaxException;

/**
 * The activity launcher shortcuts of hidden apps open ({@link GaiaConfig#PROXY_ACTIVITY}): it hands the guest
 * intent the shortcut names to gaia's activity manager and goes away.
 */
public class ShortcutProxyActivity extends Activity {

    private static final String TAG = GaiaConfig.makeTag(ShortcutProxyActivity.class);

    private static final String EXTRA_TARGET_URI = "GaiaKey@_target_uri_";
    private static final String EXTRA_VUSER_ID = "GaiaKey@_vuser_id_";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launch(getIntent());
        finish();
    }

    private void launch(Intent intent) {
        String uri = intent.getStringExtra(EXTRA_TARGET_URI);
        if (uri == null) {
            Logger.warn(TAG, "no guest intent in %s", intent);
            return;
        }
        try {
            Intent target = Intent.parseUri(uri, 0);
            int result = GuestActivityManager.get().launch(target, intent.getIntExtra(EXTRA_VUSER_ID, 0));
            if (result < 0) {
                Logger.warn(TAG, "guest intent not started (%d): %s", result, target);
            }
        } catch (URISyntaxException e) {
            Logger.warn(TAG, "bad guest intent: %s", uri);
        }
    }
}
