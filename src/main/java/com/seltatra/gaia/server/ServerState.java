/*
 * Holds a server state code and a version, defaulting to 0 and 1, which readState and writeState
 * move through a Parcel as two ints in that order. release and reset delegate to a StateParcel
 * helper.
 */
package com.seltatra.gaia.server;

import android.os.Parcel;

public class ServerState {

    private StateParcel helper = new StateParcel();

    int state = 0;
    int version = 1;

    public void release() {
        helper.release();
    }

    void reset() {
        helper.reset();
    }

    void readState(Parcel source, int version) {
        this.state = source.readInt();
        this.version = source.readInt();
    }

    void writeState(Parcel target) {
        target.writeInt(state);
        target.writeInt(version);
    }
}
