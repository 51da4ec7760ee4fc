package com.seltatra.gaia.remote;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Binds a guest intent into the intent of the stub that stands in for it: the stub intent carries the guest
 * intent, its component, the user and the uuid of the server's record. {@link StubIntentInfo} reads it back.
 */
public class StubIntentBinder {

    static final String KEY_UUID = "GaiaKey@_stub_uuid_";
    static final String KEY_INTENT = "GaiaKey@_guest_intent_";
    static final String KEY_COMPONENT = "GaiaKey@_guest_component_name_";
    static final String KEY_USER_ID = "GaiaKey@_vuser_id_";
    static final String KEY_FOREGROUND = "GaiaKey@_foreground_";

    private final String uuid;
    private final Intent intent;
    private final ComponentName component;
    private final int userId;

    public StubIntentBinder(String uuid, Intent intent, ComponentName component, int userId) {
        this.uuid = uuid;
        this.intent = intent;
        this.component = component;
        this.userId = userId;
    }

    public void writeTo(Intent stubIntent) {
        stubIntent.putExtra(KEY_UUID, uuid);
        stubIntent.putExtra(KEY_INTENT, intent);
        stubIntent.putExtra(KEY_COMPONENT, component);
        stubIntent.putExtra(KEY_USER_ID, userId);
    }
}
