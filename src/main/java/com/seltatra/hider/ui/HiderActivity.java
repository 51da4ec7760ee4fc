package com.seltatra.hider.ui;

import android.app.Activity;
import android.os.Bundle;

import com.android.launcher3.extension.ExtensionFactory;
import com.seltatra.commons.ui.ActivityDelegate;
import com.seltatra.hider.HiderApplication;

/**
 * A screen of the hider: the launcher's activity delegate sees its lifecycle (vault lock, screenshots, language),
 * as it sees the launcher's.
 */
public abstract class HiderActivity extends Activity {
    private static final ActivityDelegate NONE = new ActivityDelegate() {
    };

    private final ActivityDelegate activityDelegate = ExtensionFactory.getActivityDelegate();

    private ActivityDelegate delegate() {
        return HiderApplication.getInstance().isDelegateEnabled() ? activityDelegate : NONE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate().onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        delegate().onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        delegate().onDestroy(this);
    }
}
