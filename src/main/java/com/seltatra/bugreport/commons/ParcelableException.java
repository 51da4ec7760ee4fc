/*
 * Wraps a throwable so it can travel in a Parcel as a Serializable Exception; CREATOR rebuilds it
 * through the protected Parcel constructor, which reads back the single value writeToParcel wrote.
 */
package com.seltatra.bugreport.commons;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableException implements Parcelable {
    private Exception exception;

    public Exception getException() {
        return exception;
    }

    public static final Creator<ParcelableException> CREATOR = new Creator<ParcelableException>() {
        public ParcelableException createFromParcel(Parcel parcel) {
            return new ParcelableException(parcel);
        }

        public ParcelableException[] newArray(int size) {
            return new ParcelableException[size];
        }
    };

    protected ParcelableException(Parcel parcel) {
        exception = (Exception) parcel.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(exception);
    }

    public ParcelableException(Throwable throwable) {
        // A Throwable that is not an Exception, such as an Error, becomes the cause of a new
        // RuntimeException so it fits the field's type.
        this.exception = throwable instanceof Exception ? (Exception) throwable : new RuntimeException(throwable);
    }
}
