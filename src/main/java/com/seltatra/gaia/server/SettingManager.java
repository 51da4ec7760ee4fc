/*
 * Lets a client set and read two int settings, a value and a mode, held by a serving process,
 * through four numbered transactions. Stub.asInterface returns the local Stub in the same process,
 * or otherwise a Proxy that writes the interface token and any int argument, and then reads back
 * the exception header and result. Stub.onTransact checks the token, reads the argument and calls
 * the concrete setter or getter. How the two settings are stored and what ranges they accept is
 * left to the subclass. A once-set default implementation answers when a transaction is not
 * handled.
 */
package com.seltatra.gaia.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SettingManager extends IInterface {


    String DESCRIPTOR = "com.seltatra.gaia.server.IGaiaSettingManager";

    /**
     * The setters and getters carry plain ints; nothing in this code limits their range.
     */
    void setSettingValue(int value) throws RemoteException;

    int getSettingValue() throws RemoteException;

    void setSettingMode(int mode) throws RemoteException;

    int getSettingMode() throws RemoteException;



    abstract class Stub extends Binder implements SettingManager {
        /**
         * Codes 1 to 4 must match the literal cases in onTransact: odd codes are setters that read
         * one int, and even codes are getters that write one.
         */
        static final int TRANSACTION_setSettingValue = 1;

        static final int TRANSACTION_getSettingValue = 2;

        static final int TRANSACTION_setSettingMode = 3;

        static final int TRANSACTION_getSettingMode = 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same lookup as the other services: null gives null, a local Stub is returned directly,
         * and anything else gets a new Proxy.
         */
        public static SettingManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface == null || !(iInterface instanceof SettingManager)) {
                return new SettingManager.Stub.Proxy(binder);
            }
            return (SettingManager) iInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Can succeed only once per process. Null returns false without filling the slot, and a
         * second non-null call throws IllegalStateException.
         */
        public static boolean setDefaultImpl(SettingManager settingManager) {
            if (SettingManager.Stub.Proxy.sDefaultImpl == null) {
                if (settingManager != null) {
                    SettingManager.Stub.Proxy.sDefaultImpl = settingManager;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        public static SettingManager getDefaultImpl() {
            return SettingManager.Stub.Proxy.sDefaultImpl;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            String interfaceDescriptor = DESCRIPTOR;
            // Code 1598968902 skips the switch and replies with the descriptor alone, with no
            // token check.
            if (code != 1598968902) {
                int result;
                switch (code) {

                    case 1:
                        data.enforceInterface(interfaceDescriptor);
                        // value is declared in case 1 but is in scope for the whole switch block.
                        // That is why case 3 can assign it without declaring it again.
                        int value = data.readInt();
                        this.setSettingValue(value);
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(interfaceDescriptor);
                        result = this.getSettingValue();
                        reply.writeNoException();
                        // The result int follows the exception header, matching the order in which
                        // the Proxy reads the reply.
                        reply.writeInt(result);
                        return true;
                    case 3:
                        data.enforceInterface(interfaceDescriptor);
                        // The variable from case 1 is reused for the mode. It is assigned here
                        // before use, so no value carries over from a setSettingValue call.
                        value = data.readInt();
                        this.setSettingMode(value);
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(interfaceDescriptor);
                        result = this.getSettingMode();
                        reply.writeNoException();
                        reply.writeInt(result);
                        return true;
                    default:
                        // Unhandled codes return Binder.onTransact's answer, which the Proxy sees
                        // as transact returning false.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString(interfaceDescriptor);
            return true;

        }

        private static class Proxy implements SettingManager {
            /**
             * Shared across all SettingManager proxies in the process, and filled only by
             * Stub.setDefaultImpl.
             */
            public static SettingManager sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                super();
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * (non-Javadoc)
             * @see SettingManager#setSettingValue(int)
             */
            public void setSettingValue(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The argument goes after the token, because case 1 checks the token and then
                    // calls readInt once.
                    data.writeInt(value);
                    // The call goes to the local default only when transact returns false and a
                    // default exists. Otherwise the reply header is checked for an exception from
                    // the remote.
                    if(!this.mRemote.transact(SettingManager.Stub.TRANSACTION_setSettingValue, data, reply, 0)
                            &&SettingManager.Stub.getDefaultImpl() != null) {
                        SettingManager.Stub.getDefaultImpl().setSettingValue(value);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * (non-Javadoc)
             * @see SettingManager#getSettingValue()
             */
            public int getSettingValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The getter returns from inside the try, so the parcels are recycled after
                    // readInt has run.
                    if(!this.mRemote.transact(SettingManager.Stub.TRANSACTION_getSettingValue, data, reply, 0)
                            &&SettingManager.Stub.getDefaultImpl() != null) {
                        return SettingManager.Stub.getDefaultImpl().getSettingValue();
                    }
                    reply.readException();
                    // readException must run before readInt; reversing them would read the header
                    // as the setting value.
                    return reply.readInt();

                }finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * (non-Javadoc)
             * @see SettingManager#setSettingMode(int)
             */
            public void setSettingMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The mode is written after the token, just as case 3 reads it.
                    data.writeInt(mode);
                    if(!this.mRemote.transact(SettingManager.Stub.TRANSACTION_setSettingMode, data, reply, 0)
                            &&SettingManager.Stub.getDefaultImpl() != null) {
                        SettingManager.Stub.getDefaultImpl().setSettingMode(mode);
                        return;
                    }
                    reply.readException();
                }finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * (non-Javadoc)
             * @see SettingManager#getSettingMode()
             */
            public int getSettingMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(!this.mRemote.transact(SettingManager.Stub.TRANSACTION_getSettingMode, data, reply, 0)
                            &&SettingManager.Stub.getDefaultImpl() != null) {
                        // With DefaultImpl installed as the default, an unhandled call gives 0
                        // rather than a value read from the reply.
                        return SettingManager.Stub.getDefaultImpl().getSettingMode();
                    }
                    reply.readException();
                    return reply.readInt();

                }finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Stores nothing: setters drop their argument and getters answer 0. For example, calling
     * setSettingValue(5) and then getSettingValue() on this object returns 0.
     */
    class DefaultImpl implements SettingManager{
        public void setSettingValue(int value) throws RemoteException {

        }

        /**
         * (non-Javadoc)
         * @see SettingManager#getSettingValue()
         */
        public int getSettingValue() throws RemoteException {
            return 0;
        }

        public void setSettingMode(int mode) throws RemoteException {

        }

        public int getSettingMode() throws RemoteException {
            return 0;
        }

        /**
         * Returns no binder, so this object serves only as an in-process fallback and cannot be
         * sent to another process.
         */
        public IBinder asBinder() {
            return null;
        }
    }
}
