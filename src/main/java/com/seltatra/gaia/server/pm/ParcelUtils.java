/*
 * Static helpers that read and write values on an android.os.Parcel in a fixed layout, so the
 * writer and the reader must handle the same fields in the same order. Booleans travel as ints,
 * and a nullable object is preceded by an int presence flag. A sparse array travels as a count
 * followed by key/value pairs, and its values are built by a versioned creator so that data stored
 * in an older layout can still be decoded.
 */
package com.seltatra.gaia.server.pm;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.seltatra.gaia.helper.interfaces.ParcelableG;

public class ParcelUtils {
    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, so only 0 gives false.
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static int readInt(Parcel parcel) {
        return parcel.readInt();
    }

    public static Bundle readBundle(Parcel parcel) {
        // Reads the presence flag that writeParcelable emits: 0 means null, and no Bundle data
        // follows.
        if (parcel.readInt() != 0) {
            return Bundle.CREATOR.createFromParcel(parcel);
        } else {
            return null;
        }
    }

    public static String readString(Parcel parcel) {
        return parcel.readString();
    }

    public static <T extends Parcelable> T cloneParcelable(T parcelable) {
        if (parcelable == null) {
            return null;
        }
        // Copies the object by writing it to a temporary parcel and reading it back, which gives
        // an independent instance. The finally block recycles the parcel even if reading throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(parcelable, 0);
            // Rewinds to the start so that the read sees the bytes just written.
            parcel.setDataPosition(0);
            //noinspection unchecked
            return parcel.readParcelable(parcelable.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    public static <T> SparseArray<T> readSparseArray(Parcel parcel, ParcelableG.ParcelableCreator<T> creator, int version) {
        // A count of zero or below skips the loop and returns an empty array.
        final int size = parcel.readInt();
        final SparseArray<T> ret = new SparseArray<>();
        for (int i = 0; i < size; i++) {
            int key = parcel.readInt();
            T value = creator.createFromParcel(parcel, version);
            ret.append(key, value);
        }
        return ret;
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 1);
        }
    }

    public static <T extends Parcelable> void writeSparseArray(Parcel parcel, SparseArray<T> sa) {
        int size = sa.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeInt(sa.keyAt(i));
            // Each value is written with no presence flag, so readSparseArray reads it directly
            // after its key.
            sa.valueAt(i).writeToParcel(parcel, 0);
        }
    }

    public static String[] readStringArray(Parcel parcel) {
        int length = parcel.readInt();
        // A negative length, which Parcel.writeStringArray writes for a null array, returns null;
        // a length of 0 returns an empty array.
        if (length < 0) {
            return null;
        }
        String[] result = new String[length];
        for (int i = 0; i < length; i++) {
            result[i] = readString(parcel);
        }
        return result;
    }
}
