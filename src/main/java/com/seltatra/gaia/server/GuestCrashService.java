/*
 * Carries uncaught-exception reports from a guest process to a serving process in one synchronous
 * call. The call takes an optional exception object and a flag saying whether to kill the app. The
 * Proxy flattens the exception behind a presence marker and writes the flag as an int.
 * Stub.onTransact reads them back in that same order before calling reportUncaughtException. When
 * the transaction is not handled, a process-wide default implementation, set once through
 * setDefaultImpl, can receive the report instead.
 */
package com.seltatra.gaia.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GuestCrashService extends IInterface {

    String DESCRIPTOR = "com.seltatra.gaia.server.IGaiaGuestCrashService";


    /**
     * The exception may be null; a presence marker in the parcel keeps null distinct from an empty
     * report.
     */
    void reportUncaughtException(GGuestUncaughtException exception, boolean killApp) throws RemoteException;

    abstract class Stub extends Binder implements GuestCrashService {
        static final int TRANSACTION_reportUncaughtException = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static GuestCrashService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface == null || !(iInterface instanceof GuestCrashService)) {
                return new GuestCrashService.Stub.Proxy(binder);
            }
            return (GuestCrashService) iInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public static boolean setDefaultImpl(GuestCrashService guestCrashService) {
            if (GuestCrashService.Stub.Proxy.sDefaultImpl == null) {
                if (guestCrashService != null) {
                    GuestCrashService.Stub.Proxy.sDefaultImpl = guestCrashService;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        public static GuestCrashService getDefaultImpl() {
            return GuestCrashService.Stub.Proxy.sDefaultImpl;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String interfaceDescriptor = DESCRIPTOR;
            GGuestUncaughtException exception;
            boolean killApp;
            if (code != 1598968902) {
                // Only code 1 breaks out of the switch into the decoding below. Every other code,
                // apart from 1598968902, is handed to Binder.onTransact.
                switch (code) {
                    case 1:
                        break;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(interfaceDescriptor);
                // A non-zero marker means exception fields follow and CREATOR rebuilds them. A
                // zero marker means no fields follow, so the next int read is the kill flag.
                if (data.readInt() != 0) {
                    exception = GGuestUncaughtException.CREATOR.createFromParcel(data);
                } else {
                    exception = null;
                }
                // Any non-zero int counts as true. For example, a marker 1, the exception fields
                // and then 0 give a non-null exception with killApp false.
                killApp = true;
                if (data.readInt() == 0) {
                    killApp = false;
                }
                this.reportUncaughtException(exception, killApp);
                // The reply holds only the no-exception header, because the method returns
                // nothing.
                reply.writeNoException();
                return true;
            }
            reply.writeString(interfaceDescriptor);
            return true;
        }

        private static class Proxy implements GuestCrashService {
            public static GuestCrashService sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                super();
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return this.DESCRIPTOR;
            }

            public void reportUncaughtException(GGuestUncaughtException exception, boolean killApp) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(this.DESCRIPTOR);
                    // The 1/0 marker must come before the exception fields, because onTransact
                    // reads it first to decide whether to call CREATOR.
                    if (exception != null) {
                        data.writeInt(1);
                        exception.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(killApp ? 1 : 0);
                    // A false return from transact, with a default set, sends the same arguments
                    // to the local default. The early return still runs the finally block, so both
                    // parcels are recycled.
                    if (!this.mRemote.transact(GuestCrashService.Stub.TRANSACTION_reportUncaughtException, data, reply, 0)
                            && GuestCrashService.Stub.getDefaultImpl() != null) {
                        GuestCrashService.Stub.getDefaultImpl().reportUncaughtException(exception, killApp);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class DefaultImpl implements GuestCrashService {
        /**
         * Drops the report silently. As the default implementation, an unhandled transaction then
         * loses the report without any error.
         */
        public void reportUncaughtException(GGuestUncaughtException exception, boolean killApp) throws RemoteException {

        }

        public IBinder asBinder() {
            return null;
        }
    }
}
