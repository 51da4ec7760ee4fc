/*
 * Defines a binder contract for content-change and sync calls, plus both ends of its transport.
 * asInterface gives callers the stub object itself when it lives in the same process; otherwise it
 * gives a Proxy that packs the arguments into a Parcel in a fixed order and sends them under a
 * TRANSACTION_ code. IContentServiceStub.onTransact unpacks them in that same order, calls the
 * subclass's method, and writes a no-exception header and any result to the reply. When the remote
 * side reports a code as unhandled, the Proxy falls back to a static default implementation if one
 * has been set.
 */
package com.seltatra.gaia.server;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.seltatra.gaia.client.stub.ContentObserverProxy;
import com.seltatra.gaia.server.content.SyncStatusInfo;

import java.util.List;

/**
 * Every method declares RemoteException because a Proxy call crosses a process boundary. It can
 * fail in transport, or rethrow an exception the remote side wrote into its reply.
 */
public interface IContentService extends IInterface
{
    /**
     * Written as the interface token at the head of each request and checked by enforceInterface
     * in onTransact. It is also returned for INTERFACE_TRANSACTION and used as the key for
     * attachInterface and queryLocalInterface. Both sides must hold the same string, or their
     * calls are rejected.
     */
    String DESCRIPTOR = "com.seltatra.gaia.server.IContentService";

    /**
     * On the wire the arguments go in declaration order: a presence int plus the Uri, forSelf as
     * an int, the observer as a binder reference, then syncToNetwork and pid as plain ints.
     */
    void notifyChange(Uri uri, boolean forSelf, ContentObserverProxy observer, int syncToNetwork, int pid) throws RemoteException;

    void unregisterContentObserver(ContentObserverProxy observer) throws RemoteException;

    /**
     * Unlike notifyChange, the observer binder is written before the forSelf flag here, and a
     * sixth int, uid, follows pid. The stub's case for this code reads them in exactly this order.
     */
    void notifyChangeToNetwork(Uri uri, ContentObserverProxy observer, boolean forSelf, int syncToNetwork, int pid, int uid) throws RemoteException;

    /**
     * The account and extras each carry a presence marker on the wire; providerName is sent as a
     * bare string.
     */
    void requestSync(Account account, String providerName, Bundle extras) throws RemoteException;

    void scheduleSync(SyncRequest request) throws RemoteException;

    void scheduleSyncForUser(SyncRequest request, int uid) throws RemoteException;

    void cancelSyncForComponent(Account account, String providerName, ComponentName component) throws RemoteException;

    void setIsSyncableForComponent(Account account, String providerName, ComponentName component, int syncable) throws RemoteException;

    boolean isSyncActiveForComponent(Account account, String providerName, ComponentName component) throws RemoteException;

    boolean isSyncPendingForComponent(Account account, String providerName, ComponentName component) throws RemoteException;

    boolean isSyncPending(Account account, String providerName) throws RemoteException;

    boolean isSyncable(Account account, String providerName, int uid) throws RemoteException;

    int getIsSyncable(Account account, String providerName) throws RemoteException;

    int getIsSyncableForUser(Account account, String providerName, int uid) throws RemoteException;

    void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException;

    void setSyncAutomaticallyForUser(Account account, String providerName, boolean sync, int uid) throws RemoteException;

    /**
     * examplar is the name of the ComponentName parameter here, while the Proxy's override calls
     * it component. Only its position in the parcel matters, so the names need not agree.
     */
    List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName examplar) throws RemoteException;

    void addPeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException;

    /**
     * interval is the only long in the contract. It travels through writeLong and readLong, so
     * both sides must use the eight-byte form.
     */
    void addPeriodicSyncWithInterval(Account account, String providerName, Bundle extras, long interval) throws RemoteException;

    void removePeriodicSync(Account account, String providerName, int uid) throws RemoteException;

    void setMasterSyncAutomatically(boolean flag) throws RemoteException;

    void setMasterSyncAutomaticallyForUser(boolean flag, int uid) throws RemoteException;

    boolean getMasterSyncAutomatically() throws RemoteException;

    boolean getMasterSyncAutomaticallyForUser(int uid) throws RemoteException;

    SyncAdapterType[] getSyncAdapterTypes() throws RemoteException;

    SyncAdapterType[] getSyncAdapterTypesForUser(int uid) throws RemoteException;

    /**
     * The result may be null. It crosses the wire as a 0 marker, or as a 1 followed by the object.
     */
    SyncStatusInfo getSyncStatus(Account account, String providerName, ComponentName componentName) throws RemoteException;

    SyncStatusInfo getSyncStatusForUser(Account account, String providerName, ComponentName componentName, int uid) throws RemoteException;

    boolean isSyncActiveForUser(Account account, String providerName, ComponentName componentName, int uid) throws RemoteException;

    /**
     * Unlike registerSyncStatusObserver, the uid is sent first and the callback binder second.
     */
    void registerSyncStatusObserverForUser(int uid, ISyncStatusObserver callback) throws RemoteException;

    void registerSyncStatusObserver(ISyncStatusObserver callback) throws RemoteException;

    /**
     * Server-side base class. A subclass supplies the interface methods, and the Binder machinery
     * delivers incoming transactions to onTransact, which unpacks them and calls those methods on
     * this object.
     */
    abstract class IContentServiceStub extends Binder implements IContentService
    {
        /**
         * Codes start at 1, the value of IBinder.FIRST_CALL_TRANSACTION, and both onTransact and
         * Proxy use them. They do not follow declaration order: isSyncActiveForComponent, for
         * example, is 25. A peer that numbered them differently would run the wrong method or
         * none.
         */
        static final int TRANSACTION_notifyChange = 1;
        static final int TRANSACTION_unregisterContentObserver = 2;
        static final int TRANSACTION_notifyChangeToNetwork = 3;
        static final int TRANSACTION_requestSync = 4;
        static final int TRANSACTION_scheduleSync = 5;
        static final int TRANSACTION_scheduleSyncForUser = 6;
        static final int TRANSACTION_cancelSyncForComponent = 7;
        static final int TRANSACTION_setIsSyncableForComponent = 8;
        static final int TRANSACTION_isSyncPending = 9;
        static final int TRANSACTION_isSyncable = 10;
        static final int TRANSACTION_setSyncAutomatically = 11;
        static final int TRANSACTION_setSyncAutomaticallyForUser = 12;
        static final int TRANSACTION_getPeriodicSyncs = 13;
        static final int TRANSACTION_addPeriodicSyncWithInterval = 14;
        static final int TRANSACTION_addPeriodicSync = 15;
        static final int TRANSACTION_getIsSyncable = 16;
        static final int TRANSACTION_getIsSyncableForUser = 17;
        static final int TRANSACTION_removePeriodicSync = 18;
        static final int TRANSACTION_setMasterSyncAutomatically = 19;
        static final int TRANSACTION_setMasterSyncAutomaticallyForUser = 20;
        static final int TRANSACTION_getMasterSyncAutomatically = 21;
        static final int TRANSACTION_getMasterSyncAutomaticallyForUser = 22;
        static final int TRANSACTION_getSyncAdapterTypes = 23;
        static final int TRANSACTION_getSyncAdapterTypesForUser = 24;
        static final int TRANSACTION_isSyncActiveForComponent = 25;
        static final int TRANSACTION_isSyncPendingForComponent = 26;
        static final int TRANSACTION_isSyncActiveForUser = 27;
        static final int TRANSACTION_getSyncStatus = 28;
        static final int TRANSACTION_getSyncStatusForUser = 29;
        static final int TRANSACTION_registerSyncStatusObserverForUser = 30;
        static final int TRANSACTION_registerSyncStatusObserver = 31;

        /**
         * attachInterface records this object under DESCRIPTOR. That record is what lets
         * queryLocalInterface in asInterface hand this object directly to callers in the same
         * process.
         */
        public IContentServiceStub()
        {
            attachInterface(this, IContentService.DESCRIPTOR);
        }

        /**
         * One-shot setter for the fallback that Proxy uses. Example: setDefaultImpl(a) returns
         * true; a later setDefaultImpl(b) throws IllegalStateException and a stays in place;
         * setDefaultImpl(null) while unset returns false and changes nothing. Because the check
         * comes first, any call after a successful one throws, even with null, so the fallback
         * cannot be cleared here.
         */
        public static boolean setDefaultImpl(IContentService impl)
        {
            if (Proxy.sDefaultImpl != null)
            {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null)
            {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * A null binder gives null. If the binder's process holds the stub, queryLocalInterface
         * yields that object, so calls skip parceling entirely. Any other binder is wrapped in a
         * new Proxy each time this is called.
         */
        public static IContentService asInterface(IBinder binder)
        {
            if (binder == null)
            {
                return null;
            }
            IInterface ii = binder.queryLocalInterface(IContentService.DESCRIPTOR);
            // The instanceof test guards against a local interface registered under the same
            // descriptor that does not implement IContentService. Such a binder falls through to a
            // Proxy.
            if (ii != null && (ii instanceof IContentService))
            {
                return (IContentService) ii;
            }
            return new Proxy(binder);
        }

        /**
         * Returns the field shared by all Proxy instances. It is null until setDefaultImpl has
         * succeeded once.
         */
        public static IContentService getDefaultImpl()
        {
            return Proxy.sDefaultImpl;
        }

        /**
         * The stub is its own binder, so passing asBinder() to another process passes this
         * object's identity.
         */
        @Override
        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Each case checks the token, then reads the arguments in the order the matching Proxy
         * method wrote them. It calls the method and writes the no-exception header, then any
         * result. Returning true tells Binder the code was handled. If the called method throws,
         * the statements after the call in that case do not run.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // These locals are declared once for all cases, and a case assigns each one it uses
            // before reading it. The numbered names follow argument position and type within a
            // call, not a fixed parameter, so the same local holds unrelated values in different
            // cases.
            Uri _arg0;
            boolean _arg1;
            ContentObserverProxy _arg2;
            int _arg3;
            int _arg4;
            Account _arg02;
            String _arg12;
            Bundle _arg22;
            SyncRequest _arg03;
            ComponentName _arg23;
            int _arg32;
            int _result;
            SyncStatusInfo _result2;
            switch (code)
            {
                // Binder's built-in query for the interface name. It carries no token, so it is
                // answered without enforceInterface and just writes DESCRIPTOR.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(IContentService.DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_notifyChange:
                {
                    // Reads the interface token the proxy wrote first. If it differs from
                    // DESCRIPTOR this throws, and nothing else in the case runs.
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    // A presence int precedes each parcelable: 0 means null and nothing more was
                    // written, nonzero means the object's fields follow. Example: a null Uri costs
                    // a single int 0 and leaves _arg0 null, while a real Uri is a 1 followed by
                    // the Uri's own data.
                    if (data.readInt() != 0)
                    {
                        _arg0 = (Uri) Uri.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    // Booleans travel as ints, and any nonzero value reads as true, which matches
                    // the proxy's 1 or 0.
                    _arg1 = data.readInt() != 0;
                    // The observer arrives as a binder reference and is turned back into a
                    // ContentObserverProxy by that type's stub asInterface.
                    _arg2 = ContentObserverProxy.ContentObserverProxyStub.asInterface(data.readStrongBinder());
                    _arg3 = data.readInt();
                    _arg4 = data.readInt();
                    // The five locals are passed in the proxy's parameter order: Uri, flag,
                    // observer, then the two ints.
                    notifyChange(_arg0, _arg1, _arg2, _arg3, _arg4);
                    // Reached only if notifyChange returned normally. The proxy's readException
                    // consumes this header before anything else.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterContentObserver:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    // _arg2 is reused for the single observer argument, which is the only thing
                    // this code sends after the token.
                    _arg2 = ContentObserverProxy.ContentObserverProxyStub.asInterface(data.readStrongBinder());
                    unregisterContentObserver(_arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyChangeToNetwork:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg0 = (Uri) Uri.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    // Here the observer binder comes before the forSelf int, the reverse of
                    // notifyChange. Swapping these two reads would misread the rest of the stream.
                    _arg2 = ContentObserverProxy.ContentObserverProxyStub.asInterface(data.readStrongBinder());
                    _arg1 = data.readInt() != 0;
                    _arg3 = data.readInt();
                    _arg4 = data.readInt();
                    // The sixth argument, uid, has no shared local, so it gets its own.
                    int _arg5 = data.readInt();
                    notifyChangeToNetwork(_arg0, _arg2, _arg1, _arg3, _arg4, _arg5);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestSync:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    // The provider name is a plain string with no presence marker, because
                    // readString itself handles a null that was written.
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        // extras are rebuilt with Bundle.CREATOR after their own presence marker,
                        // the same rule the account follows.
                        _arg22 = (Bundle) Bundle.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg22 = null;
                    }
                    requestSync(_arg02, _arg12, _arg22);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_scheduleSync:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        // A SyncRequest uses the same marker-then-fields layout, so a null request
                        // arrives as null.
                        _arg03 = (SyncRequest) SyncRequest.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg03 = null;
                    }
                    scheduleSync(_arg03);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_scheduleSyncForUser:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg03 = (SyncRequest) SyncRequest.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg03 = null;
                    }
                    // uid is read last, after the marker and any request fields, because the proxy
                    // writes it after the request.
                    _arg32 = data.readInt();
                    scheduleSyncForUser(_arg03, _arg32);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelSyncForComponent:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        // The component carries a marker too; the provider name between the
                        // account and the component does not.
                        _arg23 = (ComponentName) ComponentName.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg23 = null;
                    }
                    cancelSyncForComponent(_arg02, _arg12, _arg23);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setIsSyncableForComponent:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        _arg23 = (ComponentName) ComponentName.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg23 = null;
                    }
                    // syncable is a raw int passed through unchanged. No range is checked at this
                    // layer.
                    _arg32 = data.readInt();
                    setIsSyncableForComponent(_arg02, _arg12, _arg23, _arg32);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isSyncPending:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    // The boolean result goes back as 1 or 0 after the no-exception header, and
                    // the proxy reads it with readInt() != 0.
                    boolean _result3 = isSyncPending(_arg02, _arg12);
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isSyncable:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    // _arg32 is reused for the trailing int, which the proxy writes right after
                    // the provider name.
                    _arg32 = data.readInt();
                    boolean _result4 = isSyncable(_arg02, _arg12, _arg32);
                    reply.writeNoException();
                    reply.writeInt(_result4 ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setSyncAutomatically:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    // The sync flag reuses _arg1 and is true for any nonzero int.
                    _arg1 = data.readInt() != 0;
                    setSyncAutomatically(_arg02, _arg12, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSyncAutomaticallyForUser:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    _arg1 = data.readInt() != 0;
                    // uid comes after the flag, matching the proxy's write order for this code.
                    _arg3 = data.readInt();
                    setSyncAutomaticallyForUser(_arg02, _arg12, _arg1, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPeriodicSyncs:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        _arg23 = (ComponentName) ComponentName.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg23 = null;
                    }
                    // writeTypedList writes the list size, then each element. For a null list it
                    // writes -1, and the proxy's createTypedArrayList returns null.
                    List<PeriodicSync> _result5 = getPeriodicSyncs(_arg02, _arg12, _arg23);
                    reply.writeNoException();
                    reply.writeTypedList(_result5);
                    return true;
                }
                case TRANSACTION_addPeriodicSyncWithInterval:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        _arg22 = (Bundle) Bundle.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg22 = null;
                    }
                    // interval is read as a long because the proxy wrote it with writeLong.
                    // Reading it as an int would take only half of its eight bytes.
                    long _arg33 = data.readLong();
                    addPeriodicSyncWithInterval(_arg02, _arg12, _arg22, _arg33);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addPeriodicSync:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        _arg22 = (Bundle) Bundle.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg22 = null;
                    }
                    // Same layout as addPeriodicSyncWithInterval, minus the trailing long, so the
                    // two codes cannot share a reader.
                    addPeriodicSync(_arg02, _arg12, _arg22);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getIsSyncable:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    // The int result is written back unchanged after the header, so whatever the
                    // method returns, 0 included, reaches the caller as is.
                    _result = getIsSyncable(_arg02, _arg12);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getIsSyncableForUser:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    _arg32 = data.readInt();
                    _result = getIsSyncableForUser(_arg02, _arg12, _arg32);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_removePeriodicSync:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    // removePeriodicSync's third argument goes into its own local. The proxy
                    // writes it last.
                    int _arg24 = data.readInt();
                    removePeriodicSync(_arg02, _arg12, _arg24);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMasterSyncAutomatically:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    // The single flag is read into _arg1. No account or provider is sent for this
                    // code.
                    _arg1 = data.readInt() != 0;
                    setMasterSyncAutomatically(_arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMasterSyncAutomaticallyForUser:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    _arg1 = data.readInt() != 0;
                    // flag first, uid second, as the proxy writes them.
                    _arg32 = data.readInt();
                    setMasterSyncAutomaticallyForUser(_arg1, _arg32);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMasterSyncAutomatically:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    boolean _result6 = getMasterSyncAutomatically();
                    reply.writeNoException();
                    reply.writeInt(_result6 ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getMasterSyncAutomaticallyForUser:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    // Only the uid is sent. The result is a boolean encoded as 1 or 0.
                    _arg32 = data.readInt();
                    boolean _result7 = getMasterSyncAutomaticallyForUser(_arg32);
                    reply.writeNoException();
                    reply.writeInt(_result7 ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getSyncAdapterTypes:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    SyncAdapterType[] _result8 = getSyncAdapterTypes();
                    reply.writeNoException();
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking each element as
                    // written for a return value. A null array is written as length -1, and the
                    // proxy's createTypedArray turns that back into null.
                    reply.writeTypedArray(_result8, 1);
                    return true;
                }
                case TRANSACTION_getSyncAdapterTypesForUser:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    _arg32 = data.readInt();
                    // Same encoding as getSyncAdapterTypes, except that the uid is read first.
                    SyncAdapterType[] _result9 = getSyncAdapterTypesForUser(_arg32);
                    reply.writeNoException();
                    reply.writeTypedArray(_result9, 1);
                    return true;
                }
                case TRANSACTION_isSyncActiveForComponent:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        _arg23 = (ComponentName) ComponentName.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg23 = null;
                    }
                    boolean _result10 = isSyncActiveForComponent(_arg02, _arg12, _arg23);
                    reply.writeNoException();
                    reply.writeInt(_result10 ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isSyncPendingForComponent:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        _arg23 = (ComponentName) ComponentName.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg23 = null;
                    }
                    boolean _result11 = isSyncPendingForComponent(_arg02, _arg12, _arg23);
                    reply.writeNoException();
                    reply.writeInt(_result11 ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isSyncActiveForUser:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        _arg23 = (ComponentName) ComponentName.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg23 = null;
                    }
                    // The uid that ends this call is read into _arg4, the free int slot after the
                    // account, provider and component.
                    _arg4 = data.readInt();
                    boolean _result12 = isSyncActiveForUser(_arg02, _arg12, _arg23, _arg4);
                    reply.writeNoException();
                    reply.writeInt(_result12 ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getSyncStatus:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        _arg23 = (ComponentName) ComponentName.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg23 = null;
                    }
                    _result2 = getSyncStatus(_arg02, _arg12, _arg23);
                    reply.writeNoException();
                    // A null status is sent as a single 0. Otherwise a 1 precedes the object,
                    // which is written with the return-value flag, mirroring the presence marker
                    // used for arguments.
                    if (_result2 != null)
                    {
                        reply.writeInt(1);
                        _result2.writeToParcel(reply, 1);
                    }
                    else
                    {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getSyncStatusForUser:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    if (data.readInt() != 0)
                    {
                        _arg02 = (Account) Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg02 = null;
                    }
                    _arg12 = data.readString();
                    if (data.readInt() != 0)
                    {
                        _arg23 = (ComponentName) ComponentName.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg23 = null;
                    }
                    _arg32 = data.readInt();
                    // Same result encoding as getSyncStatus, with the uid read after the
                    // component.
                    _result2 = getSyncStatusForUser(_arg02, _arg12, _arg23, _arg32);
                    reply.writeNoException();
                    if (_result2 != null)
                    {
                        reply.writeInt(1);
                        _result2.writeToParcel(reply, 1);
                    }
                    else
                    {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_registerSyncStatusObserverForUser:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    // The uid is read before the callback binder, the order in which the proxy
                    // writes them for this code.
                    int _arg05 = data.readInt();
                    // The callback binder is converted with the platform's
                    // ISyncStatusObserver.Stub.asInterface, so a caller in this process gets its
                    // own object back.
                    ISyncStatusObserver _arg13 = ISyncStatusObserver.Stub.asInterface(data.readStrongBinder());
                    registerSyncStatusObserverForUser(_arg05, _arg13);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerSyncStatusObserver:
                {
                    data.enforceInterface(IContentService.DESCRIPTOR);
                    // Only the callback binder is sent for this code.
                    ISyncStatusObserver _arg04 = ISyncStatusObserver.Stub.asInterface(data.readStrongBinder());
                    registerSyncStatusObserver(_arg04);
                    reply.writeNoException();
                    return true;
                }
                // Codes not listed, including unknown ones, go to Binder.onTransact. It handles
                // the platform's built-in codes and otherwise returns false. For a remote caller,
                // that false is what makes the Proxy try the default implementation.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side, used for binders from another process. Each method packs its arguments into
         * a Parcel, performs one blocking transact, and unpacks the reply.
         */
        private static class Proxy implements IContentService
        {
            /**
             * Static, so one fallback serves every Proxy. It is set only through setDefaultImpl
             * and read through getDefaultImpl.
             */
            public static IContentService sDefaultImpl;
            /**
             * The remote binder this proxy sends to. asBinder returns it so the proxy can be
             * passed on or compared.
             */
            private IBinder mRemote;

            Proxy(IBinder binder)
            {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder()
            {
                // Returns the remote binder, not this object, so passing the proxy across
                // processes passes the original service.
                return mRemote;
            }

            /**
             * Answers from the constant, without a round trip to the remote side.
             */
            public String getInterfaceDescriptor()
            {
                return IContentService.DESCRIPTOR;
            }

            @Override
            public void notifyChange(Uri uri, boolean forSelf, ContentObserverProxy observer, int syncToNetwork, int pid) throws RemoteException
            {
                // Both parcels come from the platform pool and are given back in finally on every
                // path, including the fallback return and a thrown exception.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    // The token must come first, because the stub's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (uri != null)
                    {
                        data.writeInt(1);
                        // Flag 0 writes the Uri as a plain argument; only results are written with
                        // the return-value flag.
                        uri.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeInt(forSelf ? 1 : 0);
                    // A null observer is sent as a null binder reference. Otherwise its binder
                    // identity crosses, which lets the remote side call back into it.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeInt(syncToNetwork);
                    data.writeInt(pid);
                    // Flags 0 make this a synchronous call that blocks until the stub has written
                    // the reply. It returns false when the remote side did not handle the code.
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_notifyChange, data, reply, 0);
                    // The fallback runs only when the code was unhandled and a default is set, and
                    // then the reply is not read at all. With no default set, execution goes on to
                    // readException.
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().notifyChange(uri, forSelf, observer, syncToNetwork, pid);
                        return;
                    }
                    // Reads the header the stub wrote. If the remote method threw, the exception
                    // is rethrown here in the caller's thread.
                    reply.readException();
                }
                finally
                {
                    // Recycling hands the parcels back to the pool, so they must not be touched
                    // afterwards. Any result is read before this finally runs.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterContentObserver(ContentObserverProxy observer) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    // The observer is sent alone; a null observer still goes out as a null binder.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_unregisterContentObserver, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().unregisterContentObserver(observer);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyChangeToNetwork(Uri uri, ContentObserverProxy observer, boolean forSelf, int syncToNetwork, int pid, int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (uri != null)
                    {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    // The write order (observer, forSelf, syncToNetwork, pid, uid) must match the
                    // notifyChangeToNetwork case in onTransact, which differs from notifyChange.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeInt(forSelf ? 1 : 0);
                    data.writeInt(syncToNetwork);
                    data.writeInt(pid);
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_notifyChangeToNetwork, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        // The fallback receives the caller's original objects, not copies rebuilt
                        // from a parcel.
                        IContentServiceStub.getDefaultImpl().notifyChangeToNetwork(uri, observer, forSelf, syncToNetwork, pid, uid);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestSync(Account account, String providerName, Bundle extras) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    // providerName is written directly. writeString accepts null and the stub's
                    // readString returns null for it.
                    data.writeString(providerName);
                    if (extras != null)
                    {
                        data.writeInt(1);
                        // extras are flattened with flag 0 after a presence marker, and the stub
                        // rebuilds them with Bundle.CREATOR.
                        extras.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_requestSync, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().requestSync(account, providerName, extras);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void scheduleSync(SyncRequest request) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (request != null)
                    {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_scheduleSync, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().scheduleSync(request);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void scheduleSyncForUser(SyncRequest request, int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (request != null)
                    {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    // uid goes after the request, so the stub reads the marker, then the request
                    // fields, then the int.
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_scheduleSyncForUser, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().scheduleSyncForUser(request, uid);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cancelSyncForComponent(Account account, String providerName, ComponentName component) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (component != null)
                    {
                        data.writeInt(1);
                        // The component is written after providerName. Moving it before the string
                        // would break the stub's read order.
                        component.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_cancelSyncForComponent, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().cancelSyncForComponent(account, providerName, component);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setIsSyncableForComponent(Account account, String providerName, ComponentName component, int syncable) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (component != null)
                    {
                        data.writeInt(1);
                        component.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    // syncable is written as given, and the stub passes it through untouched.
                    data.writeInt(syncable);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_setIsSyncableForComponent, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().setIsSyncableForComponent(account, providerName, component, syncable);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSyncActiveForComponent(Account account, String providerName, ComponentName component) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (component != null)
                    {
                        data.writeInt(1);
                        component.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_isSyncActiveForComponent, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        // For methods that return a value, the fallback's result is returned
                        // directly and the reply is never read.
                        return IContentServiceStub.getDefaultImpl().isSyncActiveForComponent(account, providerName, component);
                    }
                    reply.readException();
                    // Any nonzero reply int becomes true; the stub writes 1 for true.
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSyncPendingForComponent(Account account, String providerName, ComponentName component) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (component != null)
                    {
                        data.writeInt(1);
                        component.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_isSyncPendingForComponent, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().isSyncPendingForComponent(account, providerName, component);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSyncPending(Account account, String providerName) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_isSyncPending, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        // The two-argument form has no uid, unlike isSyncable, which appends one.
                        return IContentServiceStub.getDefaultImpl().isSyncPending(account, providerName);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSyncable(Account account, String providerName, int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_isSyncable, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().isSyncable(account, providerName, uid);
                    }
                    reply.readException();
                    // Read after readException, so a remote exception is thrown before any result
                    // int is consumed.
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getIsSyncable(Account account, String providerName) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_getIsSyncable, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().getIsSyncable(account, providerName);
                    }
                    reply.readException();
                    // The raw int written by the stub is returned unchanged, 0 included.
                    return reply.readInt();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getIsSyncableForUser(Account account, String providerName, int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_getIsSyncableForUser, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().getIsSyncableForUser(account, providerName, uid);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    // sync travels as 1 or 0.
                    data.writeInt((sync ? 1 : 0));
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_setSyncAutomatically, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().setSyncAutomatically(account, providerName, sync);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSyncAutomaticallyForUser(Account account, String providerName, boolean sync, int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    data.writeInt((sync ? 1 : 0));
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_setSyncAutomaticallyForUser, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().setSyncAutomaticallyForUser(account, providerName, sync, uid);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName component) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (component != null)
                    {
                        data.writeInt(1);
                        component.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_getPeriodicSyncs, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().getPeriodicSyncs(account, providerName, component);
                    }
                    reply.readException();
                    // Builds a new ArrayList from the reply with PeriodicSync.CREATOR. A size of
                    // -1 yields null rather than an empty list.
                    return reply.createTypedArrayList(PeriodicSync.CREATOR);
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addPeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (extras != null)
                    {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_addPeriodicSync, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().addPeriodicSync(account, providerName, extras);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addPeriodicSyncWithInterval(Account account, String providerName, Bundle extras, long interval) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (extras != null)
                    {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    // The long interval is the last field, and the stub reads it with readLong.
                    data.writeLong(interval);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_addPeriodicSyncWithInterval, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().addPeriodicSyncWithInterval(account, providerName, extras, interval);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removePeriodicSync(Account account, String providerName, int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    // The int goes last, after the account marker, account data and provider
                    // string.
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_removePeriodicSync, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().removePeriodicSync(account, providerName, uid);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMasterSyncAutomatically(boolean flag) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    // The flag is the only argument, written as 1 or 0.
                    data.writeInt(flag ? 1 : 0);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_setMasterSyncAutomatically, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().setMasterSyncAutomatically(flag);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMasterSyncAutomaticallyForUser(boolean flag, int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    data.writeInt(flag ? 1 : 0);
                    // uid follows the flag, the order in which the stub's case reads them.
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_setMasterSyncAutomaticallyForUser, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().setMasterSyncAutomaticallyForUser(flag, uid);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getMasterSyncAutomatically() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    // Nothing but the token is sent; the answer comes entirely from the reply.
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_getMasterSyncAutomatically, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().getMasterSyncAutomatically();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getMasterSyncAutomaticallyForUser(int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    // The uid is the only argument. The reply carries the boolean as an int.
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_getMasterSyncAutomaticallyForUser, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().getMasterSyncAutomaticallyForUser(uid);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_getSyncAdapterTypes, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().getSyncAdapterTypes();
                    }
                    reply.readException();
                    // createTypedArray reads the length, then each element with
                    // SyncAdapterType.CREATOR. A length of -1 yields null.
                    return reply.createTypedArray(SyncAdapterType.CREATOR);
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SyncAdapterType[] getSyncAdapterTypesForUser(int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_getSyncAdapterTypesForUser, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        // On fallback the default's array is returned as is, with no copy through
                        // a parcel.
                        return IContentServiceStub.getDefaultImpl().getSyncAdapterTypesForUser(uid);
                    }
                    reply.readException();
                    return reply.createTypedArray(SyncAdapterType.CREATOR);
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SyncStatusInfo getSyncStatus(Account account, String providerName, ComponentName componentName) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (componentName != null)
                    {
                        data.writeInt(1);
                        componentName.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_getSyncStatus, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().getSyncStatus(account, providerName, componentName);
                    }
                    reply.readException();
                    // A 0 marker means the remote returned null, so null is returned here too.
                    // Nonzero means a SyncStatusInfo follows and is rebuilt from the reply.
                    if (reply.readInt() != 0)
                    {
                        return SyncStatusInfo.CREATOR.createFromParcel(reply);
                    }
                    return null;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SyncStatusInfo getSyncStatusForUser(Account account, String providerName, ComponentName componentName, int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (componentName != null)
                    {
                        data.writeInt(1);
                        componentName.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    // uid follows the component, the order in which the getSyncStatusForUser case
                    // reads.
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_getSyncStatusForUser, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().getSyncStatusForUser(account, providerName, componentName, uid);
                    }
                    reply.readException();
                    if (reply.readInt() != 0)
                    {
                        return SyncStatusInfo.CREATOR.createFromParcel(reply);
                    }
                    return null;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSyncActiveForUser(Account account, String providerName, ComponentName componentName, int uid) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    if (account != null)
                    {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (componentName != null)
                    {
                        data.writeInt(1);
                        componentName.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    // The trailing uid lands in the stub's _arg4 slot.
                    data.writeInt(uid);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_isSyncActiveForUser, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        return IContentServiceStub.getDefaultImpl().isSyncActiveForUser(account, providerName, componentName, uid);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerSyncStatusObserverForUser(int uid, ISyncStatusObserver callback) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    // uid is written before the callback, matching the stub's read order for this
                    // code.
                    data.writeInt(uid);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_registerSyncStatusObserverForUser, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().registerSyncStatusObserverForUser(uid, callback);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerSyncStatusObserver(ISyncStatusObserver callback) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken(IContentService.DESCRIPTOR);
                    // Only the callback's binder travels, and the remote side can call back into
                    // this process through it.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = mRemote.transact(IContentServiceStub.TRANSACTION_registerSyncStatusObserver, data, reply, 0);
                    if (!_status && IContentServiceStub.getDefaultImpl() != null)
                    {
                        IContentServiceStub.getDefaultImpl().registerSyncStatusObserver(callback);
                        return;
                    }
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
