/*
 * A settings row with an extra right-side icon. The icon comes from the right_icon attribute at
 * init or from either setRightIcon overload, and setEnabled also toggles it. The icon view is
 * found by id on each use instead of being stored in a field.
 */
package com.seltatra.commons.ui.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.commons.base.R;

public class SettingEntryRightIconLayout extends SettingEntryLayout {
    public SettingEntryRightIconLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingEntryRightIconLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getFromLayoutId() {
        // The base initView dereferences title_view and subtitle_view without null checks, so
        // those ids must be findable here as well.
        return R.layout.layout_setting_entry_right_icon;
    }

    @Override
    protected void initView(@NonNull Context context, @NonNull AttributeSet attrs) {
        // Runs first so the base fields are set before the right icon is handled.
        super.initView(context, attrs);
        ImageView rightIconView = findViewById(R.id.right_icon_view);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingEntryRightIconLayout, 0, 0);
        Drawable icon = typedArray.getDrawable(R.styleable.SettingEntryRightIconLayout_right_icon);
        // When the attribute is absent, the image view keeps whatever image it already has.
        if (icon != null) {
            rightIconView.setImageDrawable(icon);
        }
    }

    public void setRightIcon(int iconResId) {
        // Looked up again on every call, with no null check, unlike setEnabled.
        ImageView rightIconView = this.findViewById(R.id.right_icon_view);
        rightIconView.setImageResource(iconResId);
    }

    public void setRightIcon(Drawable drawable) {
        ImageView rightIconView = this.findViewById(R.id.right_icon_view);
        rightIconView.setImageDrawable(drawable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ImageView rightIconView = this.findViewById(R.id.right_icon_view);
        // Tolerates a missing right_icon_view, e.g. when a subclass layout omits it.
        if (rightIconView != null) {
            rightIconView.setEnabled(enabled);
        }
    }
}
