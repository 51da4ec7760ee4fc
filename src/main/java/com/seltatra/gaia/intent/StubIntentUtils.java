package com.seltatra.gaia.intent;

import android.content.Intent;

import com.seltatra.gaia.remote.StubIntentInfo;

/**
 * Intents of the stand-in components gaia starts for guests.
 */
public class StubIntentUtils {

    /**
     * Whether the intent stands in for a guest intent ({@link com.seltatra.gaia.remote.StubIntentBinder}).
     */
    public static boolean isStubIntent(Intent intent) {
        return StubIntentInfo.isStubIntent(intent);
    }
}
