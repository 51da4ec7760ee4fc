package com.seltatra.gaia.server;

import android.os.Parcel;

/**
 * The parcel a server state is kept in between its reads and writes.
 */
class StateParcel {

    private Parcel parcel = Parcel.obtain();

    /**
     * Empties the parcel for the next state.
     */
    void reset() {
        if (parcel != null) {
            parcel.setDataSize(0);
            parcel.setDataPosition(0);
        }
    }

    /**
     * Gives the parcel back; the state keeps none from then on.
     */
    void release() {
        if (parcel != null) {
            parcel.recycle();
            parcel = null;
        }
    }
}
