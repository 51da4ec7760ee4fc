package com.seltatra.gaia.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An operation on a package in gaia (install, reinstall, uninstall, add or delete a user) and its outcome.
 */
public class AppProceedInfo implements Parcelable {

    public static final int ACTION_INSTALL = 1;
    public static final int ACTION_REINSTALL = 2;
    public static final int ACTION_UNINSTALL = 3;
    public static final int ACTION_NEW_USER = 11;
    public static final int ACTION_DELETE_USER = 12;

    public enum Code {
        SUCCESS,
        PROCEEDING,
        PACKAGE_NOT_FOUND,
        NOT_INSTALLED,
        USER_NOT_FOUND,
        COPY_FAILED,
        PARSE_FAILED,
        HELPER_NO_INSTALL,
        HELPER_NO_REL_START,
        FAILED
    }

    public int action;

    public int vuserId;

    public Code code = Code.PROCEEDING;

    public String msg;

    public ApkInfo apkInfo;

    /** Whether the observers were told of the end; when not, the caller reports the failure itself. */
    public boolean notifiedFinish;

    public AppProceedInfo(int action, int vuserId, ApkInfo apkInfo) {
        this.action = action;
        this.vuserId = vuserId;
        this.apkInfo = apkInfo;
    }

    public boolean isSuccess() {
        return code == Code.SUCCESS;
    }

    public boolean isNotifiedFinish() {
        return notifiedFinish;
    }

    @Override
    public String toString() {
        return "AppProceedInfo(action=" + action + ", vuserId=" + vuserId + ", code=" + code + ", msg=" + msg
                + ", " + apkInfo + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(action);
        dest.writeInt(vuserId);
        dest.writeInt(code.ordinal());
        dest.writeString(msg);
        dest.writeParcelable(apkInfo, flags);
        dest.writeInt(notifiedFinish ? 1 : 0);
    }

    protected AppProceedInfo(Parcel in) {
        action = in.readInt();
        vuserId = in.readInt();
        code = Code.values()[in.readInt()];
        msg = in.readString();
        apkInfo = in.readParcelable(ApkInfo.class.getClassLoader());
        notifiedFinish = in.readInt() != 0;
    }

    public static final Creator<AppProceedInfo> CREATOR = new Creator<AppProceedInfo>() {
        @Override
        public AppProceedInfo createFromParcel(Parcel source) {
            return new AppProceedInfo(source);
        }

        @Override
        public AppProceedInfo[] newArray(int size) {
            return new AppProceedInfo[size];
        }
    };
}
