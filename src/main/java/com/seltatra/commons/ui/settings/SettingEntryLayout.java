/*
 * A settings row with a title, an optional subtitle, an icon and a divider. initView reads the
 * title, subtitle and hideDivider attributes and stores the child views in protected fields.
 * Subclasses supply another layout through getFromLayoutId and extend initView, calling super
 * first so these fields are set before they add their own views. The setters and setEnabled
 * dereference the fields, so they rely on initView having run.
 */
package com.seltatra.commons.ui.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import lib.commons.base.R;

import com.seltatra.commons.ui.FromLayoutFileLayout;

public class SettingEntryLayout extends FromLayoutFileLayout {
    /**
     * Assigned in initView. The subtitle setters use it without a null check.
     */
    protected AppCompatTextView subtitleView;

    protected TextView titleView;

    protected ImageView iconView;

    /**
     * Only read from XML in initView. Nothing here shows the divider again once it is hidden.
     */
    private boolean hideDivider = false;

    public SettingEntryLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingEntryLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getFromLayoutId() {
        return R.layout.layout_setting_entry;
    }

    @Override
    protected void initView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super.initView(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingEntryLayout, 0, 0);
        String title = typedArray.getString(R.styleable.SettingEntryLayout_title);
        // With this, getTitle returns an empty string for rows that have no title attribute.
        if (title == null) {
            title = "";
        }
        titleView = findViewById(R.id.title_view);
        iconView = findViewById(R.id.icon_view);
        titleView.setText(title);
        String subTitle = typedArray.getString(R.styleable.SettingEntryLayout_subtitle);
        subtitleView = findViewById(R.id.subtitle_view);
        // An absent subtitle attribute gives null here, which hides the subtitle view.
        setSubtitle(subTitle);
        hideDivider = typedArray.getBoolean(R.styleable.SettingEntryLayout_hideDivider, false);
        if (hideDivider) {
            View dividerView = findViewById(R.id.divider_view);
            dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the title view's current text, so it reflects any later setTitle call.
     */
    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * 设置 title 下面的文字说明部分，如果为 null，则隐藏该部分
     *
     * @param subtitle 文字说明
     */
    public void setSubtitle(String subtitle) {
        if (subtitle != null) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置 title 下面的文字说明部分，如果为 null，则隐藏该部分
     *
     * @param subtitle    文字说明
     * @param textColorId 文字颜色值
     */
    public void setSubtitleWithColor(String subtitle, int textColorId) {
        // The value is passed directly to setTextColor as a color. On null the subtitle is hidden
        // and its color is left unchanged.
        if (subtitle != null) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setTextColor(textColorId);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the row, the title and the icon are toggled here. Subclasses add their own views.
        super.setEnabled(enabled);
        titleView.setEnabled(enabled);
        // The null check lets a layout without icon_view still work with this method.
        if (iconView != null) {
            iconView.setEnabled(enabled);
        }
    }
}
