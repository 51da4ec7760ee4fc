package com.seltatra.commons.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleDispatcherTest {

    @Test
    public void forwardsTheActivityLifecycleToTheDelegate() {
        List<String> calls = new ArrayList<>();
        ActivityDelegate delegate = new ActivityDelegate() {
            @Override
            public boolean onCreate(Activity activity) {
                return calls.add("create");
            }

            @Override
            public boolean onResume(Activity activity) {
                return calls.add("resume");
            }

            @Override
            public boolean onPause(Activity activity) {
                return calls.add("pause");
            }

            @Override
            public boolean onDestroy(Activity activity) {
                return calls.add("destroy");
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(delegate));

        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();

        assertEquals(List.of("create", "resume", "pause", "destroy"), calls);
    }
}
