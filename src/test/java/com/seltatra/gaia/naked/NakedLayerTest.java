package com.seltatra.gaia.naked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Instrumentation;
import android.os.Looper;

import com.seltatra.gaia.naked.compat.android.app.ActivityCompat2;
import com.seltatra.gaia.naked.compat.android.app.ActivityOptionsCompat2;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;
import com.seltatra.gaia.naked.metadata.android.app.ApplicationThreadNativeCAG;
import com.seltatra.gaia.naked.metadata.android.content.pm.PackageUserStateCAG;
import com.seltatra.gaia.naked.metadata.android.os.LooperCAG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NakedLayerTest {

    @Test
    public void readsWritesAndCallsHiddenMembersOfTheFramework() {
        Object thread = ActivityThreadCAG.G.currentActivityThread().call();
        assertNotNull(thread);
        Instrumentation original = ActivityThreadCAG.G.mInstrumentation().get(thread);
        assertNotNull(original);

        Instrumentation replacement = new Instrumentation();
        ActivityThreadCAG.G.mInstrumentation().set(thread, replacement);
        try {
            assertSame(replacement, ActivityThreadCAG.G.mInstrumentation().get(thread));
        } finally {
            ActivityThreadCAG.G.mInstrumentation().set(thread, original);
        }
        assertSame(Looper.getMainLooper().getQueue(), LooperCAG.G.mQueue().get(Looper.getMainLooper()));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity.getActivityToken(), ActivityCompat2.Util.getToken(activity));
    }

    @Test
    public void membersThePlatformLacksAreNullWithoutThrowing() {
        assertNull(ApplicationThreadNativeCAG.G.ORG_CLASS());
        assertNull(ApplicationThreadNativeCAG.G.asInterface());
        assertNull(PackageUserStateCAG.G.ctor());
        assertNull(new InitOnce<>(() -> {
            throw new NoSuchFieldException("missing");
        }).get());
    }

    @Test
    public void constructorAccessorBuildsActivityOptionsFromABundle() {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setLaunchTaskId(42);

        Object rebuilt = ActivityOptionsCompat2.Util.getActivityOptions(options.toBundle());

        assertTrue(rebuilt instanceof ActivityOptions);
        assertEquals(42, ActivityOptionsCompat2.Util.getLaunchTaskId(rebuilt));
        assertFalse(ActivityOptionsCompat2.Util.getLaunchTaskBehind(rebuilt));
        assertNull(ActivityOptionsCompat2.Util.getActivityOptions(null));
        assertEquals(-1, ActivityOptionsCompat2.Util.getLaunchTaskId(null));
    }
}
