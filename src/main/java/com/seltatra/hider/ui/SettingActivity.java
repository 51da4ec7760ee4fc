package com.seltatra.hider.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import java.util.List;
import java.util.Locale;

import util.LanguageManager;
import util.prefs.PrefValue;

import com.android.launcher3.R;
import com.seltatra.commons.ui.settings.SettingEntryLayout;
import com.seltatra.commons.ui.settings.SettingEntryRightIconLayout;
import com.seltatra.commons.ui.settings.SettingEntrySwitchLayout;
import com.seltatra.hider.di.VaultVariant;
import com.seltatra.hider.prefs.SettingsStore;
import com.seltatra.hider.vault.commons.Vault;
import com.seltatra.hider.vault.commons.VaultInfo;
import com.seltatra.hider.vault.commons.VaultProvider;
import com.seltatra.hider.vault.commons.VaultUi;

/**
 * The settings: hiding from the recent apps, screenshots, the launcher icon (the app's own or a disguise) and the
 * language. Opened with {@link #EXTRA_CHANGE_ICON} it asks for the icon style at once.
 */
public class SettingActivity extends HiderActivity {
    public static final String EXTRA_CHANGE_ICON = "change_icon_flag";

    private SettingEntryRightIconLayout iconStyleEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hider_activity_setting);

        SettingEntrySwitchLayout hideRecentsEntry = findViewById(R.id.setting_hide_recents);
        PrefValue<Integer> hideMode = SettingsStore.HIDE_MODE.of(this);
        hideRecentsEntry.setSwitchChecked(hideMode.get() == 1);
        hideRecentsEntry.setOnSwitchCheckedChangeListener((button, checked) -> hideMode.set(checked ? 1 : 0));

        SettingEntrySwitchLayout screenshotEntry = findViewById(R.id.setting_screenshot);
        PrefValue<Boolean> screenshotAllowed = SettingsStore.SCREENSHOT_ALLOWED.of(this);
        screenshotEntry.setSwitchChecked(screenshotAllowed.get());
        screenshotEntry.setOnSwitchCheckedChangeListener((button, checked) -> screenshotAllowed.set(checked));

        iconStyleEntry = findViewById(R.id.setting_icon_style);
        iconStyleEntry.setOnClickListener(v -> chooseIconStyle());
        showIconStyle();

        SettingEntryLayout languageEntry = findViewById(R.id.setting_language);
        languageEntry.setOnClickListener(v -> chooseLanguage());
        String language = LanguageManager.getChosen(this);
        languageEntry.setSubtitle(language == null ? getString(R.string.setting_language_system) : displayName(language));

        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_CHANGE_ICON, false)) {
            chooseIconStyle();
        }
    }

    /**
     * The launcher entry shown now: the active disguise's when it is enabled, else the main one.
     */
    private VaultInfo shownEntry() {
        Vault entries = VaultVariant.getComponent().getEntryManager(this);
        VaultInfo disguise = entries.getDisguiseInfo(this);
        return disguise.isVisible() ? disguise : entries.getMainInfo();
    }

    private void showIconStyle() {
        VaultInfo shown = shownEntry();
        iconStyleEntry.setSubtitle(getString(shown.getCount()));
        iconStyleEntry.setRightIcon(shown.getFlags());
    }

    /**
     * Offers the app's own icon and each disguise; a disguise chosen becomes the active vault UI.
     */
    private void chooseIconStyle() {
        VaultProvider vault = VaultVariant.getComponent();
        List<VaultUi> uis = vault.getEntryList(this).getUiList();
        String[] names = new String[uis.size() + 1];
        names[0] = getString(vault.getEntryManager(this).getMainInfo().getCount());
        for (int i = 0; i < uis.size(); i++) {
            names[i + 1] = getString(uis.get(i).getInfo().getIconResId());
        }
        boolean disguised = shownEntry() != vault.getEntryManager(this).getMainInfo();
        int checked = disguised ? uis.indexOf(vault.getDisguiseEntry(this)) + 1 : 0;
        new AlertDialog.Builder(this)
                .setTitle(R.string.module_name_change_icon_style)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    if (which > 0) {
                        vault.getEntryList(this).setActiveUi(this, uis.get(which - 1));
                    }
                    vault.setEntryEnabled(this, which > 0);
                    showIconStyle();
                })
                .show();
    }

    private void chooseLanguage() {
        List<String> languages = LanguageManager.getLanguages();
        String[] names = new String[languages.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayName(languages.get(i));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.setting_language)
                .setSingleChoiceItems(names, languages.indexOf(LanguageManager.getChosen(this)), (dialog, which) -> {
                    dialog.dismiss();
                    LanguageManager.choose(this, languages.get(which));
                    recreate();
                })
                .show();
    }

    /**
     * A language's name in that language.
     */
    private static String displayName(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        return locale.getDisplayName(locale);
    }
}
