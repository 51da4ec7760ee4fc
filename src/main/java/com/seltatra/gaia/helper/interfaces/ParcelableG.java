package com.seltatra.gaia.helper.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelables stored in versioned files.
 */
public interface ParcelableG {

    interface ParcelableCreator<T> extends Parcelable.Creator<T> {
        /**
         * Reads a value written by the given version of its format.
         */
        T createFromParcel(Parcel in, int version);
    }
}
