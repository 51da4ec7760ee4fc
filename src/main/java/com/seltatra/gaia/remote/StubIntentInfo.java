package com.seltatra.gaia.remote;

import android.content.ComponentName;
import android.content.Intent;

/**
 * What a stub intent carries for the guest ({@link StubIntentBinder}).
 */
public class StubIntentInfo {

    public final String uuid;
    /** the guest intent, null when the intent carries none */
    public final Intent intent;
    public final ComponentName component;
    public final int userId;
    /** a service to be started in the foreground */
    public final boolean foreground;

    public StubIntentInfo(Intent stubIntent) {
        stubIntent.setExtrasClassLoader(StubIntentInfo.class.getClassLoader());
        uuid = stubIntent.getStringExtra(StubIntentBinder.KEY_UUID);
        intent = stubIntent.getParcelableExtra(StubIntentBinder.KEY_INTENT);
        component = stubIntent.getParcelableExtra(StubIntentBinder.KEY_COMPONENT);
        userId = stubIntent.getIntExtra(StubIntentBinder.KEY_USER_ID, 0);
        foreground = stubIntent.getBooleanExtra(StubIntentBinder.KEY_FOREGROUND, false);
    }

    /**
     * Whether the intent carries a guest intent for a stub.
     */
    public static boolean isStubIntent(Intent intent) {
        return intent != null && intent.hasExtra(StubIntentBinder.KEY_UUID);
    }
}
