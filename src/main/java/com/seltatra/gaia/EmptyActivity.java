/*
 * Android activity that, on creation, displays the layout referenced by
 * ResourceIds.LayoutIds.EMPTY_ACTIVITY and nothing more.
 */
package com.seltatra.gaia;

import android.app.Activity;
import android.os.Bundle;

public class EmptyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call before the activity sets its content.
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.EMPTY_ACTIVITY);
    }
}
