package com.seltatra.gaia.client.core.shortcut;

import android.graphics.Bitmap;

/**
 * Changes the label and icon of a guest app's launcher shortcut.
 */
public interface ShortcutCustomizer {
    /**
     * @return the label to show, or null to keep the app's
     */
    String customizeLabel(String label);

    /**
     * @param legacy whether the icon goes to a launcher through the old install-shortcut broadcast
     * @return the icon to show, or null to keep the app's
     */
    Bitmap customizeIcon(Bitmap icon, boolean legacy);
}
