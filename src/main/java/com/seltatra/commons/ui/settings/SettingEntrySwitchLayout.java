/*
 * A settings row with a switch. Callers set its state and listen for changes through two methods,
 * and setEnabled also enables or disables the switch. The switch is found in initView after the
 * base row is set up.
 */
package com.seltatra.commons.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import lib.commons.base.R;

public class SettingEntrySwitchLayout extends SettingEntryLayout {
    /**
     * Assigned in initView and used without a null check by every method below.
     */
    protected SwitchCompat switchView;

    public SettingEntrySwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingEntrySwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getFromLayoutId() {
        return R.layout.layout_setting_entry_witch;
    }

    @Override
    protected void initView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super.initView(context, attrs);
        switchView = this.findViewById(R.id.switch_view);
    }


    public void setSwitchChecked(boolean checked) {
        // CompoundButton notifies its listener when setChecked changes the state, so a listener
        // set earlier also fires for changes made from code.
        switchView.setChecked(checked);
    }

    public void setOnSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Replaces any listener set earlier; passing null removes it.
        switchView.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Called after super so the row, title and icon are toggled first.
        switchView.setEnabled(enabled);
    }
}
