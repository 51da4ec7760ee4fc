package com.seltatra.gaia.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How far an install has come: a fraction from 0 to 1, and the fraction its current stage ends at.
 */
public class GInstallProgress implements Parcelable {
    public ApkInfo apkInfo;

    private float progress;

    private float stageMaxProgress;

    private boolean proceedEnd;

    public GInstallProgress(ApkInfo apkInfo) {
        this.apkInfo = apkInfo;
    }

    public ApkInfo getApkInfo() {
        return apkInfo;
    }

    public float getProgress() {
        return progress;
    }

    public float getStageMaxProgress() {
        return stageMaxProgress;
    }

    public boolean isProceedEnd() {
        return proceedEnd;
    }

    /**
     * Enters a stage: the progress so far and where the stage ends.
     */
    public void setStage(float progress, float stageMaxProgress) {
        this.progress = progress;
        this.stageMaxProgress = stageMaxProgress;
    }

    public void setProceedEnd() {
        progress = 1f;
        stageMaxProgress = 1f;
        proceedEnd = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(apkInfo, flags);
        dest.writeFloat(progress);
        dest.writeFloat(stageMaxProgress);
        dest.writeInt(proceedEnd ? 1 : 0);
    }

    protected GInstallProgress(Parcel in) {
        apkInfo = in.readParcelable(ApkInfo.class.getClassLoader());
        progress = in.readFloat();
        stageMaxProgress = in.readFloat();
        proceedEnd = in.readInt() != 0;
    }

    public static final Creator<GInstallProgress> CREATOR = new Creator<GInstallProgress>() {
        @Override
        public GInstallProgress createFromParcel(Parcel source) {
            return new GInstallProgress(source);
        }

        @Override
        public GInstallProgress[] newArray(int size) {
            return new GInstallProgress[size];
        }
    };
}
