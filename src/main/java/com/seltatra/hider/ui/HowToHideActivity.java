package com.seltatra.hider.ui;

import android.os.Bundle;

import com.android.launcher3.R;

/**
 * The help screen: how apps are hidden, opened and unhidden.
 */
public class HowToHideActivity extends HiderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hider_activity_how_to_hide);
    }
}
