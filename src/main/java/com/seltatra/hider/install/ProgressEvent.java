/*
 * Holds one progress update for a package and virtual user; the manager fills progress as a
 * percentage from 0 to 100 before dispatching it.
 */
package com.seltatra.hider.install;

public class ProgressEvent {

    private String pkgName;
    private int vuserId;

    /**
     * Percentage, not a fraction: a stored 0.42 arrives as about 42.0.
     */
    private float progress;

    public ProgressEvent(String pkgName, int vuserId) {
        this.pkgName = pkgName;
        this.vuserId = vuserId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public float getProgress() {
        return progress;
    }

    public int getVuserId() {
        return vuserId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setVuserId(int vuserId) {
        this.vuserId = vuserId;
    }
}
