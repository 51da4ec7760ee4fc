/*
 * Defines a Binder interface for managing guest apps across a process boundary: installing,
 * reinstalling and uninstalling packages, querying their info, pids and running state, creating
 * and deleting per-package users, and registering observers. Stub is the server side. Its
 * onTransact receives a transaction code and an argument Parcel, reads the arguments in a fixed
 * order, calls the abstract method a subclass implements, and writes the result to the reply.
 * Proxy is the client side: each method writes its arguments in that same order, calls transact
 * with the matching code, and reads the reply. asInterface picks the local Stub or a new Proxy. A
 * process-wide default implementation, set once through setDefaultImpl, answers Proxy calls whose
 * transact returns false; DefaultImpl supplies do-nothing answers for that role.
 */
package com.seltatra.gaia.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GInstallProgress;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.server.callbacks.AppObserver;

public interface AppManager extends IInterface {
    /**
     * Every Proxy call writes this string as the interface token, and every Stub case checks it
     * with enforceInterface. Both sides must use the same string or the server rejects the call.
     */
    String DESCRIPTOR = "com.seltatra.gaia.server.IAppManager";

    AppProceedInfo queryAppInfo(String packageName) throws RemoteException;

    void clearAllApps() throws RemoteException;

    AppProceedInfo getProceedInfoForUser(String packageName, int userId) throws RemoteException;

    AppProceedInfo getProceedInfoWithFlags(String packageName, int flags) throws RemoteException;

    void registerObserver(AppObserver observer) throws RemoteException;

    boolean isAppRunning(String packageName, int userId) throws RemoteException;

    AppProceedInfo getProceedInfo(String packageName) throws RemoteException;

    void stopApp(String packageName) throws RemoteException;

    GInstallProgress getInstallProgress(String packageName) throws RemoteException;

    int installApp(GInstallProgress apkInfo) throws RemoteException;

    GuestAppInfo getGuestAppInfo(String packageName) throws RemoteException;

    int[] getAppPids(String packageName) throws RemoteException;

    void unregisterObserver(AppObserver observer) throws RemoteException;

    boolean isAppInstalled(String packageName) throws RemoteException;

    AppProceedInfo install(String packageName, int userId) throws RemoteException;

    AppProceedInfo reinstall(String packageName) throws RemoteException;

    boolean uninstall(String packageName) throws RemoteException;

    AppProceedInfo createNewUser(String packageName) throws RemoteException;

    boolean deleteUser(String packageName, int userId) throws RemoteException;

    abstract class Stub extends Binder implements AppManager {
        /**
         * Transaction codes shared by both sides. Proxy sends these constants, but onTransact
         * matches codes 1 to 13 as literal numbers. Renumbering a constant therefore needs the
         * matching case changed as well; for example, installApp must stay 13 on both sides.
         */
        static final int TRANSACTION_queryAppInfo = 1;
        static final int TRANSACTION_clearAllApps = 2;
        static final int TRANSACTION_getProceedInfoForUser = 3;
        static final int TRANSACTION_getProceedInfoWithFlags = 4;
        static final int TRANSACTION_isAppInstalled = 5;
        static final int TRANSACTION_getProceedInfo = 6;
        static final int TRANSACTION_isAppRunning = 7;
        static final int TRANSACTION_getGuestAppInfo = 8;
        static final int TRANSACTION_getAppPids = 9;
        static final int TRANSACTION_unregisterObserver = 10;
        static final int TRANSACTION_registerObserver = 11;
        static final int TRANSACTION_getInstallProgress = 12;
        static final int TRANSACTION_installApp = 13;
        static final int TRANSACTION_stopApp = 14;
        static final int TRANSACTION_install = 15;
        static final int TRANSACTION_reinstall = 16;
        static final int TRANSACTION_uninstall = 17;
        static final int TRANSACTION_createNewUser = 18;
        static final int TRANSACTION_deleteUser = 19;

        /**
         * Attaching this object under DESCRIPTOR lets queryLocalInterface in asInterface find it
         * when the caller and the implementation live in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is an AppManager is returned as
         * it is, so same-process calls skip parceling entirely. Any other binder is wrapped in a
         * new Proxy on each call.
         */
        public static AppManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof AppManager ? (AppManager) iin : new Stub.Proxy(obj);
            }
        }

        public static AppManager getDefaultImpl() {
            return Stub.Proxy.defaultImpl;
        }

        /**
         * Stores the fallback that every Proxy uses when transact returns false. It can be set
         * only once per process: once a default exists, any further call throws
         * IllegalStateException, even with null. A null argument while no default exists stores
         * nothing and returns false.
         */
        public static boolean setDefaultImpl(AppManager impl) {
            if (Stub.Proxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Stub.Proxy.defaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Each case checks the interface token, reads the arguments in the order the Proxy wrote
         * them, and calls the implementation. It then writes a no-exception header followed by the
         * result. Returning true tells Binder the code was handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int result;
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    AppProceedInfo info = queryAppInfo(data.readString());
                    reply.writeNoException();
                    // A nullable Parcelable result is sent as an int marker: 1 followed by the
                    // object, or 0 alone. The Proxy reads the marker before deciding whether to
                    // build an object. Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // Void methods still write the no-exception header so the Proxy's
                    // readException has something to consume.
                    clearAllApps();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    // The package name is read before the user id because the Proxy writes them in
                    // that order. Swapping the reads would interpret the bytes wrongly.
                    info = getProceedInfoForUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    info = getProceedInfoWithFlags(data.readString(), data.readInt());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    boolean installed = isAppInstalled(data.readString());
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false, and the Proxy treats
                    // any nonzero value as true.
                    reply.writeInt(installed ? 1 : 0);
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    info = this.getProceedInfo(data.readString());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    boolean running = this.isAppRunning(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(running ? 1 : 0);
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    // GuestAppInfo is sent with the same 1/0 presence marker as AppProceedInfo.
                    GuestAppInfo guestInfo = this.getGuestAppInfo(data.readString());
                    reply.writeNoException();
                    if (guestInfo != null) {
                        reply.writeInt(1);
                        guestInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    int[] pids = this.getAppPids(data.readString());
                    reply.writeNoException();
                    // writeIntArray also accepts a null array, which the Proxy's createIntArray
                    // turns back into null.
                    reply.writeIntArray(pids);
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    // Cases 10 and 11 write nothing to the reply because the Proxy sends them
                    // one-way with no reply Parcel. The observer arrives as a raw binder and is
                    // turned back into an AppObserver before the call.
                    unregisterObserver(AppObserver.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    registerObserver(AppObserver.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    GInstallProgress progress = this.getInstallProgress(data.readString());
                    reply.writeNoException();
                    if (progress != null) {
                        reply.writeInt(1);
                        progress.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    // The argument uses the same marker scheme as results. A 0 marker means the
                    // implementation receives null instead of a parsed GInstallProgress.
                    GInstallProgress apkInfo = null;
                    if (data.readInt() != 0) {
                        apkInfo = GInstallProgress.CREATOR.createFromParcel(data);
                    }

                    result = this.installApp(apkInfo);
                    reply.writeNoException();
                    // The int result is passed back unchanged; the implementation defines what its
                    // value means.
                    reply.writeInt(result);
                    return true;
                // From here on the cases use the named constants and the writeProceedInfo helper.
                // They produce the same wire format as the inline code above.
                case TRANSACTION_stopApp:
                    data.enforceInterface(DESCRIPTOR);
                    stopApp(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_install:
                    data.enforceInterface(DESCRIPTOR);
                    // install reads the user id after the package name and replies with the same
                    // nullable AppProceedInfo encoding as the lookup cases.
                    info = install(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeProceedInfo(reply, info);
                    return true;
                case TRANSACTION_reinstall:
                    data.enforceInterface(DESCRIPTOR);
                    info = reinstall(data.readString());
                    reply.writeNoException();
                    writeProceedInfo(reply, info);
                    return true;
                case TRANSACTION_uninstall:
                    data.enforceInterface(DESCRIPTOR);
                    // uninstall and deleteUser reply with a 1/0 boolean, like cases 5 and 7.
                    boolean uninstalled = uninstall(data.readString());
                    reply.writeNoException();
                    reply.writeInt(uninstalled ? 1 : 0);
                    return true;
                case TRANSACTION_createNewUser:
                    data.enforceInterface(DESCRIPTOR);
                    info = createNewUser(data.readString());
                    reply.writeNoException();
                    writeProceedInfo(reply, info);
                    return true;
                case TRANSACTION_deleteUser:
                    data.enforceInterface(DESCRIPTOR);
                    boolean deleted = deleteUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(deleted ? 1 : 0);
                    return true;
                // This value is IBinder.INTERFACE_TRANSACTION. Answering it with the descriptor
                // lets clients ask which interface this binder implements, and no token check
                // applies here.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes go to Binder, which handles its own system transactions and
                    // returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Writes the 1-or-0 presence marker and, when the info is present, the info itself with
         * the return-value flag. readProceedInfo in Proxy is its mirror.
         */
        private static void writeProceedInfo(Parcel reply, AppProceedInfo info) {
            if (info != null) {
                reply.writeInt(1);
                info.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
        }

        /**
         * Client-side implementation that holds the remote binder. Each method obtains pooled
         * Parcels and recycles them in finally, so they are returned to the pool even when
         * transact or readException throws.
         */
        private static class Proxy implements AppManager {
            /**
             * Shared by all Proxy instances in the process and assigned only through
             * setDefaultImpl.
             */
            public static AppManager defaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public AppProceedInfo queryAppInfo(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                AppProceedInfo info;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // A false result from transact means the remote side did not handle the code.
                    // Only then, and only if a default is set, the call is answered locally
                    // instead of reading the reply.
                    if (!this.remote.transact(Stub.TRANSACTION_queryAppInfo, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        info = Stub.getDefaultImpl().queryAppInfo(packageName);
                        return info;
                    }

                    // readException consumes the header written by writeNoException, or rethrows
                    // the exception the remote side recorded. It must therefore be read before the
                    // marker and payload.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        info = AppProceedInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }

                    return info;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void clearAllApps() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Void calls still wait for a reply so that readException can surface failures
                    // raised on the server.
                    if (!this.remote.transact(Stub.TRANSACTION_clearAllApps, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().clearAllApps();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public AppProceedInfo getProceedInfoForUser(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                AppProceedInfo info;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Written after the package name to match the read order in case 3.
                    data.writeInt(userId);
                    if (!this.remote.transact(Stub.TRANSACTION_getProceedInfoForUser, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        info = Stub.getDefaultImpl().getProceedInfoForUser(packageName, userId);
                        return info;
                    }

                    reply.readException();
                    if (reply.readInt() != 0) {
                        info = AppProceedInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }

                    return info;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public AppProceedInfo getProceedInfoWithFlags(String packageName, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                AppProceedInfo info;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // flags is sent as a plain int, and the Proxy does not interpret it.
                    data.writeInt(flags);
                    if (!this.remote.transact(Stub.TRANSACTION_getProceedInfoWithFlags, data, reply, 0) && Stub
                            .getDefaultImpl() != null) {
                        info = Stub.getDefaultImpl().getProceedInfoWithFlags(packageName, flags);
                        return info;
                    }

                    reply.readException();
                    if (reply.readInt() != 0) {
                        info = AppProceedInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }

                    return info;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void registerObserver(AppObserver observer) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null observer is sent as a null binder rather than skipped, which keeps
                    // the argument slot in place for the server's read.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    // Flag 1 is IBinder.FLAG_ONEWAY. transact returns without waiting for the
                    // server, so no reply Parcel is obtained and errors raised in the server are
                    // not reported to the caller.
                    if (!this.remote.transact(Stub.TRANSACTION_registerObserver, data, null, 1) && Stub
                            .getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerObserver(observer);
                        return;
                    }
                } finally {
                    data.recycle();
                }

            }

            @Override
            public boolean isAppRunning(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean running;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(userId);
                    if (!this.remote.transact(Stub.TRANSACTION_isAppRunning, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        running = Stub.getDefaultImpl().isAppRunning(packageName, userId);
                        return running;
                    }

                    reply.readException();
                    // Any nonzero int counts as true, matching the 1/0 encoding written by case 7.
                    running = reply.readInt() != 0;
                    return running;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public AppProceedInfo getProceedInfo(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                AppProceedInfo info;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (!this.remote.transact(Stub.TRANSACTION_getProceedInfo, data, reply, 0) && Stub
                            .getDefaultImpl() != null) {
                        info = Stub.getDefaultImpl().getProceedInfo(packageName);
                        return info;
                    }

                    reply.readException();
                    if (reply.readInt() != 0) {
                        info = AppProceedInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }

                    return info;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void stopApp(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (!this.remote.transact(Stub.TRANSACTION_stopApp, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stopApp(packageName);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public GInstallProgress getInstallProgress(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                GInstallProgress progress;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (!this.remote.transact(Stub.TRANSACTION_getInstallProgress, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        progress = Stub.getDefaultImpl().getInstallProgress(packageName);
                        return progress;
                    }

                    reply.readException();
                    if (reply.readInt() != 0) {
                        progress = GInstallProgress.CREATOR.createFromParcel(reply);
                    } else {
                        progress = null;
                    }

                    return progress;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public int installApp(GInstallProgress apkInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The argument carries a presence marker so that case 13 can tell null apart
                    // from a value. Flag 0 is used because this is an argument, not a return
                    // value.
                    if (apkInfo != null) {
                        data.writeInt(1);
                        apkInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // On fallback the default implementation receives the caller's own apkInfo
                    // object, not a copy rebuilt from the Parcel.
                    if (!this.remote.transact(Stub.TRANSACTION_installApp, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().installApp(apkInfo);
                        return result;
                    }

                    reply.readException();
                    // The result int is read after the exception header; if readException throws,
                    // no result is returned.
                    result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public boolean isAppInstalled(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean installed;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (!this.remote.transact(Stub.TRANSACTION_isAppInstalled, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        installed = Stub.getDefaultImpl().isAppInstalled(packageName);
                        return installed;
                    }

                    reply.readException();
                    installed = reply.readInt() != 0;
                    return installed;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public GuestAppInfo getGuestAppInfo(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                GuestAppInfo info;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (!this.remote.transact(Stub.TRANSACTION_getGuestAppInfo, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        info = Stub.getDefaultImpl().getGuestAppInfo(packageName);
                        return info;
                    }

                    reply.readException();
                    if (reply.readInt() != 0) {
                        // GuestAppInfo is built by its own CREATOR, but only after the marker
                        // shows a value is present.
                        info = GuestAppInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }

                    return info;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public int[] getAppPids(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int[] pids;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (!this.remote.transact(Stub.TRANSACTION_getAppPids, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        pids = Stub.getDefaultImpl().getAppPids(packageName);
                        return pids;
                    }

                    reply.readException();
                    // createIntArray returns null when the server wrote a null array, so callers
                    // must handle a null result as well as an empty one.
                    pids = reply.createIntArray();
                    return pids;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void unregisterObserver(AppObserver observer) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    // One-way like registerObserver, so this returns before the server has
                    // processed the removal.
                    if (!this.remote.transact(Stub.TRANSACTION_unregisterObserver, data, null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().unregisterObserver(observer);
                        return;
                    }
                } finally {
                    data.recycle();
                }

            }

            @Override
            public AppProceedInfo install(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(userId);
                    if (!this.remote.transact(Stub.TRANSACTION_install, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // These later methods return the default implementation's result directly
                        // rather than through a local variable. The behavior is the same as in the
                        // earlier methods.
                        return Stub.getDefaultImpl().install(packageName, userId);
                    }

                    reply.readException();
                    // readProceedInfo reads the marker and object that writeProceedInfo wrote in
                    // the Stub.
                    return readProceedInfo(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public AppProceedInfo reinstall(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (!this.remote.transact(Stub.TRANSACTION_reinstall, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().reinstall(packageName);
                    }

                    reply.readException();
                    return readProceedInfo(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean uninstall(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (!this.remote.transact(Stub.TRANSACTION_uninstall, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().uninstall(packageName);
                    }

                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public AppProceedInfo createNewUser(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // createNewUser sends only the package name; the server's reply carries the
                    // resulting AppProceedInfo, or null, with the usual marker.
                    if (!this.remote.transact(Stub.TRANSACTION_createNewUser, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().createNewUser(packageName);
                    }

                    reply.readException();
                    return readProceedInfo(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean deleteUser(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // The user id follows the package name, matching the read order in case 19.
                    data.writeInt(userId);
                    if (!this.remote.transact(Stub.TRANSACTION_deleteUser, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteUser(packageName, userId);
                    }

                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns null when the marker is 0; otherwise it builds the AppProceedInfo from the
             * bytes that follow. It must be called right after readException so that the marker is
             * the next value in the Parcel.
             */
            private static AppProceedInfo readProceedInfo(Parcel reply) {
                return reply.readInt() != 0 ? AppProceedInfo.CREATOR.createFromParcel(reply) : null;
            }
        }
    }

    /**
     * Do-nothing implementation: every query returns null, false or 0, void methods do nothing,
     * and asBinder returns null. It takes effect as a fallback only when passed to setDefaultImpl.
     */
    class DefaultImpl implements AppManager {
        @Override
        public AppProceedInfo queryAppInfo(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void clearAllApps() throws RemoteException {

        }

        @Override
        public AppProceedInfo getProceedInfoForUser(String packageName, int userId) throws RemoteException {
            return null;
        }

        @Override
        public AppProceedInfo getProceedInfoWithFlags(String packageName, int flags) throws RemoteException {
            return null;
        }

        @Override
        public void registerObserver(AppObserver observer) throws RemoteException {

        }

        @Override
        public boolean isAppRunning(String packageName, int userId) throws RemoteException {
            return false;
        }

        @Override
        public AppProceedInfo getProceedInfo(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public void stopApp(String packageName) throws RemoteException {

        }

        @Override
        public GInstallProgress getInstallProgress(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public int installApp(GInstallProgress progress) throws RemoteException {
            return 0;
        }

        @Override
        public GuestAppInfo getGuestAppInfo(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public int[] getAppPids(String packageName) throws RemoteException {
            // Returns null rather than an empty array, the same value a Proxy reads when the
            // server wrote a null array.
            return null;
        }

        @Override
        public void unregisterObserver(AppObserver observer) throws RemoteException {

        }

        @Override
        public boolean isAppInstalled(String packageName) throws RemoteException {
            return false;
        }

        @Override
        public AppProceedInfo install(String packageName, int userId) throws RemoteException {
            return null;
        }

        @Override
        public AppProceedInfo reinstall(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public boolean uninstall(String packageName) throws RemoteException {
            return false;
        }

        @Override
        public AppProceedInfo createNewUser(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public boolean deleteUser(String packageName, int userId) throws RemoteException {
            return false;
        }
    }
}
