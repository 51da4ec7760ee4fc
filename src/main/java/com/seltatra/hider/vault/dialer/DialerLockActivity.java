package com.seltatra.hider.vault.dialer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.seltatra.hider.di.VaultVariant;
import com.seltatra.hider.vault.commons.VaultMarker;
import com.seltatra.hider.vault.commons.VaultMarker2;
import com.seltatra.hider.vault.commons.VaultModelHolder;
import com.seltatra.hider.vault.commons.ui.ResetPinNavigator;

/**
 * The lock screen behind the dialer disguise: a dialer keypad. The first time (or when asked to
 * reset) the number dialed becomes the PIN, typed twice; afterwards dialing the PIN unlocks the vault.
 */
public class DialerLockActivity extends Activity implements VaultMarker, VaultMarker2 {
    private static final String KEYS = "123456789*0#";

    private final VaultModelHolder model = VaultModelHolder.create();
    private TextView hint;
    private TextView digits;
    private boolean reset;
    // the new PIN typed once, waiting to be typed again
    private String firstPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vault_dialer_activity);
        hint = findViewById(R.id.vault_dialer_hint);
        digits = findViewById(R.id.vault_dialer_digits);
        GridLayout keypad = findViewById(R.id.vault_dialer_keypad);
        for (char key : KEYS.toCharArray()) {
            Button button = new Button(this);
            button.setText(String.valueOf(key));
            button.setOnClickListener(v -> digits.append(((Button) v).getText()));
            keypad.addView(button);
        }
        findViewById(R.id.vault_dialer_delete).setOnClickListener(v -> {
            CharSequence typed = digits.getText();
            if (typed.length() > 0) {
                digits.setText(typed.subSequence(0, typed.length() - 1));
            }
        });
        findViewById(R.id.vault_dialer_call).setOnClickListener(v -> onDial());
        reset = ResetPinNavigator.ACTION_RESET_PIN.equals(getIntent().getAction());
        showHint();
    }

    private boolean isNewPin() {
        return reset || !model.isSetup(this);
    }

    private void showHint() {
        if (!isNewPin()) {
            hint.setText("");
        } else {
            hint.setText(firstPin == null ? R.string.vault_pin_new : R.string.vault_pin_confirm);
        }
    }

    private void onDial() {
        String pin = digits.getText().toString();
        digits.setText("");
        if (pin.isEmpty()) {
            return;
        }
        if (!isNewPin()) {
            if (model.checkPin(this, pin)) {
                unlock();
            }
            return;
        }
        if (firstPin == null) {
            firstPin = pin;
            showHint();
        } else if (firstPin.equals(pin)) {
            model.setPin(this, pin);
            unlock();
        } else {
            firstPin = null;
            hint.setText(R.string.vault_pin_mismatch);
        }
    }

    private void unlock() {
        VaultVariant.getComponent().onVaultActivityLeave(this);
        model.setCertified(this, true);
        finish();
    }

    @Override
    public void onBackPressed() {
        // only a reset may be left; the lock screen leaves the app locked
        if (reset) {
            finish();
        } else {
            moveTaskToBack(true);
        }
    }
}
