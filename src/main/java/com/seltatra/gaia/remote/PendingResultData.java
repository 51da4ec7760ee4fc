package com.seltatra.gaia.remote;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;

/**
 * The state of a broadcast's pending result, carried to the process whose receiver goes on with it: the result
 * made again there finishes the broadcast the system sent to the host.
 */
public class PendingResultData implements Parcelable {
    public int mType;
    public boolean mOrderedHint;
    public boolean mInitialStickyHint;
    public IBinder mToken;
    public int mSendingUser;
    public int mFlags;
    public int mResultCode;
    public String mResultData;
    public Bundle mResultExtras;
    public boolean mAbortBroadcast;

    public PendingResultData(BroadcastReceiver.PendingResult result) {
        mType = (Integer) field(result, "mType");
        mOrderedHint = (Boolean) field(result, "mOrderedHint");
        mInitialStickyHint = (Boolean) field(result, "mInitialStickyHint");
        mToken = (IBinder) field(result, "mToken");
        mSendingUser = result.getSendingUserId();
        mFlags = (Integer) field(result, "mFlags");
        mResultCode = result.getResultCode();
        mResultData = result.getResultData();
        mResultExtras = result.getResultExtras(false);
        mAbortBroadcast = result.getAbortBroadcast();
    }

    private static Object field(BroadcastReceiver.PendingResult result, String name) {
        try {
            Field field = BroadcastReceiver.PendingResult.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The pending result again, in this process.
     */
    public BroadcastReceiver.PendingResult build() {
        BroadcastReceiver.PendingResult result = new BroadcastReceiver.PendingResult(mResultCode, mResultData,
                mResultExtras, mType, mOrderedHint, mInitialStickyHint, mToken, mSendingUser, mFlags);
        if (mAbortBroadcast) {
            result.abortBroadcast();
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mType);
        dest.writeInt(mOrderedHint ? 1 : 0);
        dest.writeInt(mInitialStickyHint ? 1 : 0);
        dest.writeStrongBinder(mToken);
        dest.writeInt(mSendingUser);
        dest.writeInt(mFlags);
        dest.writeInt(mResultCode);
        dest.writeString(mResultData);
        dest.writeBundle(mResultExtras);
        dest.writeInt(mAbortBroadcast ? 1 : 0);
    }

    protected PendingResultData(Parcel in) {
        mType = in.readInt();
        mOrderedHint = in.readInt() != 0;
        mInitialStickyHint = in.readInt() != 0;
        mToken = in.readStrongBinder();
        mSendingUser = in.readInt();
        mFlags = in.readInt();
        mResultCode = in.readInt();
        mResultData = in.readString();
        mResultExtras = in.readBundle(getClass().getClassLoader());
        mAbortBroadcast = in.readInt() != 0;
    }

    public static final Creator<PendingResultData> CREATOR = new Creator<PendingResultData>() {
        @Override
        public PendingResultData createFromParcel(Parcel source) {
            return new PendingResultData(source);
        }

        @Override
        public PendingResultData[] newArray(int size) {
            return new PendingResultData[size];
        }
    };
}
