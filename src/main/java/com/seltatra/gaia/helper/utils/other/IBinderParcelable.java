/*
 * Wraps a single IBinder so it can be passed as a Parcelable. writeToParcel stores it as a strong
 * binder, and CREATOR rebuilds the object through the protected constructor, which reads that
 * binder back. The binder is the only thing written, so writing and reading stay in step.
 */
package com.seltatra.gaia.helper.utils.other;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class IBinderParcelable implements Parcelable {

    private IBinder mIBinder;

    public IBinderParcelable(IBinder iBinder) {
        mIBinder = iBinder;
    }

    public IBinder getIBinder() {
        return mIBinder;
    }

    public static final Parcelable.Creator<IBinderParcelable> CREATOR = new Parcelable.Creator<IBinderParcelable>() {
        @Override
        public IBinderParcelable createFromParcel(Parcel source) {
            return new IBinderParcelable(source);
        }

        @Override
        public IBinderParcelable[] newArray(int size) {
            return new IBinderParcelable[size];
        }
    };


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, only a binder.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(mIBinder);
    }

    /**
     * Reads exactly what writeToParcel wrote; adding fields later requires matching the write and
     * read order.
     */
    protected IBinderParcelable(Parcel in) {
        this.mIBinder = in.readStrongBinder();
    }
}
