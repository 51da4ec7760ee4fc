package com.seltatra.gaia.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The guest process a vpid last ran.
 */
public class GuestProcessInfo implements Parcelable {
    public String packageName;

    public String processName;

    public int vuid;

    public int vpid;

    public GuestProcessInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(processName);
        dest.writeInt(vuid);
        dest.writeInt(vpid);
    }

    protected GuestProcessInfo(Parcel in) {
        packageName = in.readString();
        processName = in.readString();
        vuid = in.readInt();
        vpid = in.readInt();
    }

    public static final Creator<GuestProcessInfo> CREATOR = new Creator<GuestProcessInfo>() {
        @Override
        public GuestProcessInfo createFromParcel(Parcel source) {
            return new GuestProcessInfo(source);
        }

        @Override
        public GuestProcessInfo[] newArray(int size) {
            return new GuestProcessInfo[size];
        }
    };
}
