/*
 * Mutable holder for one vault entry's component, label, type, flags, count and visible and
 * enabled state, filled through setters with no checks or derived values.
 */
package com.seltatra.hider.vault.commons;

import android.content.ComponentName;

public class VaultInfo {
    /**
     * Until the matching setter runs, the ints read 0, the booleans false, and the component and
     * label null.
     */
    private int count;
    private ComponentName component;
    private boolean enabled;
    private int flags;
    private String label;
    private int type;
    private boolean visible;

    public ComponentName getComponent() {
        return this.component;
    }

    public int getType() {
        return this.type;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getCount() {
        return this.count;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setComponent(ComponentName componentName) {
        this.component = componentName;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
