package com.seltatra.hider.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager.TaskDescription;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltatra.hider.di.VaultVariant;
import com.seltatra.hider.launcher.HiderResumeHandler;
import com.seltatra.hider.vault.commons.VaultProvider;
import com.seltatra.hider.vault.dialer.DialerLockActivity;
import com.seltatra.hider.vault.dialer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VaultLockTest {
    private static final String PKG = "com.app.hider.master.vault.dialer";

    private final HiderResumeHandler handler = new HiderResumeHandler();
    private Application app;
    private VaultProvider vault;
    private ActivityController<Activity> hostController;
    private Activity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // configured by the application's start (GlobalActivityDelegate.init)
        vault = VaultVariant.getComponent();
        vault.releaseCertificate();
        hostController = Robolectric.buildActivity(Activity.class).setup();
        host = hostController.get();
    }

    @After
    public void tearDown() {
        // the count of started activities is the process's: leave it as found
        hostController.pause().stop().destroy();
    }

    private DialerLockActivity lockShownOnResume() {
        assertTrue(handler.onResume(host));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(DialerLockActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DialerLockActivity.class, intent).setup().get();
    }

    private static void dial(Activity dialer, String number) {
        ViewGroup keypad = dialer.findViewById(R.id.vault_dialer_keypad);
        for (char c : number.toCharArray()) {
            for (int i = 0; i < keypad.getChildCount(); i++) {
                TextView key = (TextView) keypad.getChildAt(i);
                if (key.getText().charAt(0) == c) {
                    key.performClick();
                }
            }
        }
        dialer.findViewById(R.id.vault_dialer_call).performClick();
    }

    private static String hint(Activity dialer) {
        return ((TextView) dialer.findViewById(R.id.vault_dialer_hint)).getText().toString();
    }

    private void setPin(String pin) {
        DialerLockActivity dialer = lockShownOnResume();
        dial(dialer, pin);
        dial(dialer, pin);
        assertTrue(dialer.isFinishing());
    }

    @Test
    public void firstLaunchAsksForANewPinOnTheDialer() {
        DialerLockActivity dialer = lockShownOnResume();
        assertEquals(app.getString(R.string.vault_pin_new), hint(dialer));

        dial(dialer, "1234");
        assertEquals(app.getString(R.string.vault_pin_confirm), hint(dialer));
        dial(dialer, "1234");

        assertTrue(dialer.isFinishing());
        assertTrue(vault.isSetupDone(host));
        assertFalse(handler.onResume(host));
        assertNull(shadowOf(host).getNextStartedActivity());
        // the task in recent apps wears the disguise from now on
        TaskDescription task = ReflectionHelpers.getField(host, "mTaskDescription");
        assertEquals(app.getString(R.string.vault_entry_dialer), task.getLabel());
    }

    @Test
    public void aConfirmationThatDiffersAsksForANewPinAgain() {
        DialerLockActivity dialer = lockShownOnResume();
        dial(dialer, "1234");
        dial(dialer, "4321");

        assertFalse(dialer.isFinishing());
        assertFalse(vault.isSetupDone(host));
        assertEquals(app.getString(R.string.vault_pin_mismatch), hint(dialer));
    }

    @Test
    public void theHomeKeyRelocksAndOnlyTheRightPinUnlocks() {
        setPin("2580");
        assertFalse(handler.onResume(host));

        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();

        DialerLockActivity dialer = lockShownOnResume();
        assertEquals("", hint(dialer));
        dial(dialer, "1111");
        assertFalse(dialer.isFinishing());
        assertTrue(handler.onResume(host));

        dial(dialer, "2580");
        assertTrue(dialer.isFinishing());
        assertTrue(vault.isUnlocked(host));
    }

    @Test
    public void pausingWithTheScreenOffRelocks() {
        setPin("2580");
        handler.onPause(host);
        assertTrue(vault.isUnlocked(host));

        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        handler.onPause(host);
        assertFalse(vault.isUnlocked(host));
    }

    @Test
    public void stoppingTheLastActivityRelocks() {
        setPin("2580");
        hostController.pause().stop();
        assertFalse(vault.isUnlocked(host));
    }
}
