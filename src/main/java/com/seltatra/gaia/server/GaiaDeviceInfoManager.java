/*
 * Declares a cross-process interface through which callers fetch ten device identity and build
 * strings, such as IMEI, MAC address and build model, from a serving process. A caller turns an
 * IBinder into this interface with Stub.asInterface. That gives the local Stub object directly
 * when it lives in the same process, or otherwise a Proxy that writes the interface token into a
 * Parcel and sends one numbered transaction per getter. On the serving side, Stub.onTransact
 * checks the token, calls the concrete getter and writes a no-exception header followed by the
 * string. A process-wide default implementation, set once, answers in place of the remote side
 * when a transaction is not handled.
 */
package com.seltatra.gaia.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every getter returns a String, and null is a valid answer: DefaultImpl returns null for all of
 * them, and the reply parcel carries null strings as they are.
 */
public interface GaiaDeviceInfoManager extends IInterface {

    /**
     * Both sides must hold this exact string. The Proxy writes it as the interface token,
     * onTransact checks it, and queryLocalInterface uses it as the lookup key, so a change on one
     * side only makes every call fail the token check.
     */
    String DESCRIPTOR = "com.seltatra.gaia.server.IGaiaDeviceInfoManager";


    /**
     * Each getter is wired in three places: a TRANSACTION_ constant in Stub, a case in onTransact
     * and a Proxy body. Adding or removing a getter means touching all three.
     */
    String getDeviceId() throws RemoteException;

    String getAndroidId() throws RemoteException;

    String getSerialNumber() throws RemoteException;

    String getImei() throws RemoteException;

    String getMacAddress() throws RemoteException;

    String getBluetoothAddress() throws RemoteException;

    String getSimSerial() throws RemoteException;

    String getSubscriberId() throws RemoteException;

    String getBuildModel() throws RemoteException;

    String getBuildProduct() throws RemoteException;

    /**
     * Base class for the serving side: a subclass supplies the ten getters, and incoming calls
     * reach them through onTransact.
     */
    abstract class Stub extends Binder implements GaiaDeviceInfoManager {
        /**
         * These codes are the only thing identifying a getter on the wire. The Proxy sends these
         * constants, but onTransact switches on the literals 1 to 10, so renumbering a constant
         * without its case would route the call to a different getter.
         */
        static final int TRANSACTION_getDeviceId = 1;

        static final int TRANSACTION_getAndroidId = 2;

        static final int TRANSACTION_getSerialNumber = 3;

        static final int TRANSACTION_getImei = 4;

        static final int TRANSACTION_getMacAddress = 5;

        static final int TRANSACTION_getBluetoothAddress = 6;

        static final int TRANSACTION_getSimSerial = 7;

        static final int TRANSACTION_getSubscriberId = 8;

        static final int TRANSACTION_getBuildModel = 9;

        static final int TRANSACTION_getBuildProduct = 10;

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface find it in
            // the same process. Without it, asInterface would wrap even a local Stub in a Proxy
            // and parcel every call.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is this type is returned as is,
         * so calls run directly on the caller's thread. Any other binder gets a fresh Proxy on
         * each call; nothing is cached.
         */
        public static GaiaDeviceInfoManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps an object registered under the same descriptor but of
            // another type from being cast; such a binder is treated as remote and wrapped.
            if (iInterface == null || !(iInterface instanceof GaiaDeviceInfoManager)) {
                return new GaiaDeviceInfoManager.Stub.Proxy(binder);
            }
            return (GaiaDeviceInfoManager) iInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * The default can be installed once per process. A null argument returns false and leaves
         * the slot empty, so a later non-null call can still succeed. Any call after a successful
         * one throws IllegalStateException, even with the same object.
         */
        public static boolean setDefaultImpl(GaiaDeviceInfoManager gaiaDeviceInfoManager) {
            if (GaiaDeviceInfoManager.Stub.Proxy.sDefaultImpl == null) {
                if (gaiaDeviceInfoManager != null) {
                    GaiaDeviceInfoManager.Stub.Proxy.sDefaultImpl = gaiaDeviceInfoManager;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        public static GaiaDeviceInfoManager getDefaultImpl() {
            return GaiaDeviceInfoManager.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Returns true for every handled code. Each getter case reads nothing beyond the token,
         * since the getters take no arguments.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String interfaceDescriptor = DESCRIPTOR;
            // For code 1598968902 the stub answers with the descriptor string alone. It does no
            // token check and writes no exception header.
            if (code != 1598968902) {
                String result2;
                switch (code) {
                    case 1:
                        // The token is read first because the Proxy writes it first.
                        // Parcel.enforceInterface throws SecurityException if it does not match
                        // DESCRIPTOR, and then no getter runs.
                        data.enforceInterface(interfaceDescriptor);
                        result2 = this.getDeviceId();
                        // The no-exception header must come before the string, because Proxy calls
                        // readException before readString. Swapping them would desynchronise the
                        // reply.
                        reply.writeNoException();
                        reply.writeString(result2);
                        return true;
                    case 2:
                        data.enforceInterface(interfaceDescriptor);
                        result2 = this.getAndroidId();
                        reply.writeNoException();
                        reply.writeString(result2);
                        return true;
                    case 3:
                        data.enforceInterface(interfaceDescriptor);
                        result2 = this.getSerialNumber();
                        reply.writeNoException();
                        reply.writeString(result2);
                        return true;
                    case 4:
                        data.enforceInterface(interfaceDescriptor);
                        result2 = this.getImei();
                        reply.writeNoException();
                        reply.writeString(result2);
                        return true;
                    case 5:
                        data.enforceInterface(interfaceDescriptor);
                        result2 = this.getMacAddress();
                        reply.writeNoException();
                        reply.writeString(result2);
                        return true;
                    case 6:
                        data.enforceInterface(interfaceDescriptor);
                        result2 = this.getBluetoothAddress();
                        reply.writeNoException();
                        reply.writeString(result2);
                        return true;
                    case 7:
                        data.enforceInterface(interfaceDescriptor);
                        result2 = this.getSimSerial();
                        reply.writeNoException();
                        reply.writeString(result2);
                        return true;
                    case 8:
                        data.enforceInterface(interfaceDescriptor);
                        result2 = this.getSubscriberId();
                        reply.writeNoException();
                        reply.writeString(result2);
                        return true;
                    case 9:
                        data.enforceInterface(interfaceDescriptor);
                        result2 = this.getBuildModel();
                        reply.writeNoException();
                        reply.writeString(result2);
                        return true;
                    case 10:
                        data.enforceInterface(interfaceDescriptor);
                        result2 = this.getBuildProduct();
                        reply.writeNoException();
                        reply.writeString(result2);
                        return true;
                    default:
                        // Codes outside 1 to 10 go to Binder.onTransact, which handles the codes
                        // Binder itself defines and otherwise returns false. That false reaches
                        // the caller as the return value of transact.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString(interfaceDescriptor);
            return true;
        }

        private static class Proxy implements GaiaDeviceInfoManager {
            /**
             * Process-wide fallback shared by all Proxy instances. It is written only through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static GaiaDeviceInfoManager sDefaultImpl;
            /**
             * The remote binder passed to asInterface. Every call goes to it and asBinder returns
             * it, so passing this Proxy on hands over the remote object rather than the wrapper.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                super();
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Answers from the constant without a transaction, unlike the code-1598968902 path,
             * which asks the serving side.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public String getDeviceId() throws RemoteException {
                String result;
                // Both parcels come from the platform pool and go back to it in the finally block.
                // Using one after recycle would corrupt another caller's parcel.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be the first thing in the parcel, because onTransact checks
                    // it before reading anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The default implementation is used only when transact returns false and a
                    // default is set. For example, if the remote does not handle code 1 and a
                    // DefaultImpl is installed, the result is null from that object. If transact
                    // returns true, or no default exists, the reply is read instead.
                    if(!this.mRemote.transact(GaiaDeviceInfoManager.Stub.TRANSACTION_getDeviceId, data, reply, 0)&&GaiaDeviceInfoManager.Stub.getDefaultImpl() != null) {
                        result = GaiaDeviceInfoManager.Stub.getDefaultImpl().getDeviceId();
                    }else {
                        // readException rethrows any exception the serving side wrote into the
                        // reply, so the string is read only after a clean header.
                        reply.readException();
                        result = reply.readString();
                    }
                }finally {
                    // The finally block recycles both parcels on every exit: a normal return, a
                    // thrown RemoteException, or an exception rethrown by readException.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public String getAndroidId() throws RemoteException {

                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same flow as getDeviceId. Only code 2, which onTransact maps to
                    // getAndroidId, and the delegated getter differ.
                    if(!this.mRemote.transact(GaiaDeviceInfoManager.Stub.TRANSACTION_getAndroidId, data, reply, 0)&&GaiaDeviceInfoManager.Stub.getDefaultImpl() != null) {
                        result = GaiaDeviceInfoManager.Stub.getDefaultImpl().getAndroidId();
                    }else {
                        reply.readException();
                        result = reply.readString();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public String getSerialNumber() throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 3 here must stay matched with case 3 in onTransact, which calls
                    // getSerialNumber.
                    if(!this.mRemote.transact(GaiaDeviceInfoManager.Stub.TRANSACTION_getSerialNumber, data, reply, 0)&&GaiaDeviceInfoManager.Stub.getDefaultImpl() != null) {
                        result = GaiaDeviceInfoManager.Stub.getDefaultImpl().getSerialNumber();
                    }else {
                        reply.readException();
                        result = reply.readString();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public String getImei() throws RemoteException {

                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 4 pairs with case 4, getImei. The fallback gives whatever the installed
                    // default returns, which is null for DefaultImpl.
                    if(!this.mRemote.transact(GaiaDeviceInfoManager.Stub.TRANSACTION_getImei, data, reply, 0)&&GaiaDeviceInfoManager.Stub.getDefaultImpl() != null) {
                        result = GaiaDeviceInfoManager.Stub.getDefaultImpl().getImei();
                    }else {
                        reply.readException();
                        result = reply.readString();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public String getMacAddress() throws RemoteException {

                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 5 reaches getMacAddress on the serving side through case 5.
                    if(!this.mRemote.transact(GaiaDeviceInfoManager.Stub.TRANSACTION_getMacAddress, data, reply, 0)&&GaiaDeviceInfoManager.Stub.getDefaultImpl() != null) {
                        result = GaiaDeviceInfoManager.Stub.getDefaultImpl().getMacAddress();
                    }else {
                        reply.readException();
                        result = reply.readString();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public String getBluetoothAddress() throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 6 pairs with case 6, getBluetoothAddress. No arguments are written
                    // after the token.
                    if(!this.mRemote.transact(GaiaDeviceInfoManager.Stub.TRANSACTION_getBluetoothAddress, data, reply, 0)&&GaiaDeviceInfoManager.Stub.getDefaultImpl() != null) {
                        result = GaiaDeviceInfoManager.Stub.getDefaultImpl().getBluetoothAddress();
                    }else {
                        reply.readException();
                        result = reply.readString();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public String getSimSerial() throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 7 pairs with case 7, getSimSerial.
                    if(!this.mRemote.transact(GaiaDeviceInfoManager.Stub.TRANSACTION_getSimSerial, data, reply, 0)&&GaiaDeviceInfoManager.Stub.getDefaultImpl() != null) {
                        result = GaiaDeviceInfoManager.Stub.getDefaultImpl().getSimSerial();
                    }else {
                        reply.readException();
                        result = reply.readString();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public String getSubscriberId() throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 8 pairs with case 8, getSubscriberId.
                    if(!this.mRemote.transact(GaiaDeviceInfoManager.Stub.TRANSACTION_getSubscriberId, data, reply, 0)&&GaiaDeviceInfoManager.Stub.getDefaultImpl() != null) {
                        result = GaiaDeviceInfoManager.Stub.getDefaultImpl().getSubscriberId();
                    }else {
                        reply.readException();
                        result = reply.readString();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public String getBuildModel() throws RemoteException {

                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 9 pairs with case 9, getBuildModel.
                    if(!this.mRemote.transact(GaiaDeviceInfoManager.Stub.TRANSACTION_getBuildModel, data, reply, 0)&&GaiaDeviceInfoManager.Stub.getDefaultImpl() != null) {
                        result = GaiaDeviceInfoManager.Stub.getDefaultImpl().getBuildModel();
                    }else {
                        reply.readException();
                        result = reply.readString();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public String getBuildProduct() throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 10 pairs with case 10, getBuildProduct, the highest code the switch
                    // handles. A larger code would fall to Binder.onTransact.
                    if(!this.mRemote.transact(GaiaDeviceInfoManager.Stub.TRANSACTION_getBuildProduct, data, reply, 0)&&GaiaDeviceInfoManager.Stub.getDefaultImpl() != null) {
                        result = GaiaDeviceInfoManager.Stub.getDefaultImpl().getBuildProduct();
                    }else {
                        reply.readException();
                        result = reply.readString();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }

    /**
     * No-op implementation: every getter answers null without any transaction. It suits
     * Stub.setDefaultImpl, so an unhandled transaction yields null rather than a reply read from
     * the parcel.
     */
    class DefaultImpl implements GaiaDeviceInfoManager {
        public String getDeviceId() throws RemoteException {
            return null;
        }

        public String getAndroidId() throws RemoteException {
            return null;
        }

        public String getSerialNumber() throws RemoteException {
            return null;
        }

        public String getImei() throws RemoteException {
            return null;
        }

        public String getMacAddress() throws RemoteException {
            return null;
        }

        public String getBluetoothAddress() throws RemoteException {
            return null;
        }

        public String getSimSerial() throws RemoteException {
            return null;
        }

        public String getSubscriberId() throws RemoteException {
            return null;
        }

        public String getBuildModel() throws RemoteException {
            return null;
        }

        public String getBuildProduct() throws RemoteException {
            return null;
        }

        /**
         * With no binder behind it, this object cannot be sent to another process. It only works
         * as an in-process fallback.
         */
        public IBinder asBinder() {
            return null;
        }
    }
}
