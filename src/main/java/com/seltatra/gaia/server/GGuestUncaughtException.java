package com.seltatra.gaia.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltatra.bugreport.commons.ParcelableException;

/**
 * A guest app's exception nothing caught, with where it happened.
 */
public class GGuestUncaughtException implements Parcelable {
    public final String packageName;
    public final String processName;
    public final int vuserId;
    public final ParcelableException exception;

    public GGuestUncaughtException(String packageName, String processName, int vuserId, Throwable throwable) {
        this.packageName = packageName;
        this.processName = processName;
        this.vuserId = vuserId;
        this.exception = new ParcelableException(throwable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(processName);
        dest.writeInt(vuserId);
        exception.writeToParcel(dest, flags);
    }

    protected GGuestUncaughtException(Parcel in) {
        packageName = in.readString();
        processName = in.readString();
        vuserId = in.readInt();
        exception = ParcelableException.CREATOR.createFromParcel(in);
    }

    public static final Creator<GGuestUncaughtException> CREATOR = new Creator<GGuestUncaughtException>() {
        @Override
        public GGuestUncaughtException createFromParcel(Parcel source) {
            return new GGuestUncaughtException(source);
        }

        @Override
        public GGuestUncaughtException[] newArray(int size) {
            return new GGuestUncaughtException[size];
        }
    };
}
