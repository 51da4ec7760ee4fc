/*
 * Supplies a fixed accessibility-drop result to the launcher's secondary drop target extension
 * hook.
 */
package com.seltatra.hider.launcher;

import android.view.View;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.extension.SecondaryDropTargetExtension;

public class HiderSecondaryDropTargetExtension implements SecondaryDropTargetExtension {
    @Override
    public DropResult<Boolean> supportsAccessibilityDrop(ItemInfo item, View view) {
        // Neither argument is read, so every item and view gets this same result.
        return new DropResult<>(true, false);
    }
}
