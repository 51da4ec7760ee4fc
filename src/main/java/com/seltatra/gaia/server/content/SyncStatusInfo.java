package com.seltatra.gaia.server.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sync state of an account's authority, as the content service tells it.
 */
public class SyncStatusInfo implements Parcelable {
    public final int authorityId;
    public long lastSuccessTime;
    public long lastFailureTime;
    public String lastFailureMesg;
    public boolean pending;
    public boolean initialize;

    public SyncStatusInfo(int authorityId) {
        this.authorityId = authorityId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(authorityId);
        dest.writeLong(lastSuccessTime);
        dest.writeLong(lastFailureTime);
        dest.writeString(lastFailureMesg);
        dest.writeInt(pending ? 1 : 0);
        dest.writeInt(initialize ? 1 : 0);
    }

    protected SyncStatusInfo(Parcel in) {
        authorityId = in.readInt();
        lastSuccessTime = in.readLong();
        lastFailureTime = in.readLong();
        lastFailureMesg = in.readString();
        pending = in.readInt() != 0;
        initialize = in.readInt() != 0;
    }

    public static final Creator<SyncStatusInfo> CREATOR = new Creator<SyncStatusInfo>() {
        @Override
        public SyncStatusInfo createFromParcel(Parcel source) {
            return new SyncStatusInfo(source);
        }

        @Override
        public SyncStatusInfo[] newArray(int size) {
            return new SyncStatusInfo[size];
        }
    };
}
