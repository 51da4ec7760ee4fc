package com.seltatra.gaia.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder standing in for another one: the calls it intercepts it answers itself, the others it passes on to the
 * binder it stands in for. It has no local interface, so calls from this process come through its transactions too.
 */
public abstract class InterceptBinder extends Binder {

    private final IBinder orig;
    private final String descriptor;

    public InterceptBinder(IBinder orig, IInterface iface) {
        this.orig = orig;
        String name;
        try {
            name = orig.getInterfaceDescriptor();
        } catch (RemoteException e) {
            name = iface.getClass().getName();
        }
        descriptor = name;
    }

    /**
     * @return whether the call was answered here
     */
    protected abstract boolean onIntercept(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION && onIntercept(code, data, reply, flags)) {
            return true;
        }
        return orig.transact(code, data, reply, flags);
    }

    @Override
    public String getInterfaceDescriptor() {
        return descriptor;
    }

    public void readRequestHeader(Parcel data) {
        data.enforceInterface(descriptor);
    }

    public void writeReplyHeader(Parcel reply) {
        if (reply != null) {
            reply.writeNoException();
        }
    }
}
