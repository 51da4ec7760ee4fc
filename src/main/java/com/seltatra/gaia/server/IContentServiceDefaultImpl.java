/*
 * Server-side implementation of IContentService built on the generated stub. Incoming transactions
 * decoded by IContentServiceStub.onTransact land in these methods, and whatever they return is
 * encoded into the reply. Every method ignores its arguments. The void methods do nothing, boolean
 * queries answer false, int queries answer 0, and object queries answer null. Remote callers
 * therefore get a normal, exception-free reply carrying those values.
 */
package com.seltatra.gaia.server;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.seltatra.gaia.client.stub.ContentObserverProxy;
import com.seltatra.gaia.server.content.SyncStatusInfo;

import java.util.List;

/**
 * The guests' content service ("content"): gaia keeps no sync of its own for guests, so it answers the defaults.
 */
public class IContentServiceDefaultImpl extends IContentService.IContentServiceStub
{
    /**
     * The empty body still lets onTransact write the no-exception header, so the caller's
     * notifyChange returns normally.
     */
    @Override
    public void notifyChange(Uri uri, boolean forSelf, ContentObserverProxy observer, int syncToNetwork, int pid) throws RemoteException
    {

    }

    /**
     * Nothing is tracked, so there is no observer to remove. The call completes for any argument,
     * null included.
     */
    @Override
    public void unregisterContentObserver(ContentObserverProxy observer) throws RemoteException
    {

    }

    @Override
    public void notifyChangeToNetwork(Uri uri, ContentObserverProxy observer, boolean forSelf, int syncToNetwork, int pid, int uid) throws RemoteException
    {

    }

    @Override
    public void requestSync(Account account, String authority, Bundle extras) throws RemoteException
    {

    }

    @Override
    public void scheduleSync(SyncRequest request) throws RemoteException
    {

    }

    @Override
    public void scheduleSyncForUser(SyncRequest request, int uid) throws RemoteException
    {

    }

    @Override
    public void cancelSyncForComponent(Account account, String authority, ComponentName component) throws RemoteException
    {

    }

    @Override
    public void setIsSyncableForComponent(Account account, String providerName, ComponentName component, int syncable) throws RemoteException
    {

    }

    /**
     * false reaches a remote caller as the reply int 0.
     */
    @Override
    public boolean isSyncActiveForComponent(Account account, String providerName, ComponentName component) throws RemoteException
    {
        return false;
    }

    @Override
    public boolean isSyncPending(Account account, String providerName) throws RemoteException
    {
        return false;
    }

    @Override
    public boolean isSyncPendingForComponent(Account account, String providerName, ComponentName component) throws RemoteException
    {
        return false;
    }

    /**
     * onTransact writes this 0 back unchanged with reply.writeInt.
     */
    @Override
    public int getIsSyncable(Account account, String providerName) throws RemoteException
    {
        return 0;
    }

    @Override
    public int getIsSyncableForUser(Account account, String providerName, int uid) throws RemoteException
    {
        return 0;
    }

    @Override
    public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException
    {

    }

    @Override
    public void setSyncAutomaticallyForUser(Account account, String providerName, boolean sync, int uid) throws RemoteException
    {

    }

    /**
     * writeTypedList encodes the null list as -1, so a proxy caller also receives null rather than
     * an empty list.
     */
    @Override
    public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName component) throws RemoteException
    {
        return null;
    }

    @Override
    public void addPeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException
    {

    }

    @Override
    public void addPeriodicSyncWithInterval(Account account, String providerName, Bundle extras, long interval) throws RemoteException
    {

    }

    @Override
    public void removePeriodicSync(Account account, String providerName, int uid) throws RemoteException
    {

    }

    @Override
    public boolean isSyncable(Account account, String providerName, int uid) throws RemoteException
    {
        return false;
    }

    /**
     * The flag is discarded, so getMasterSyncAutomatically keeps returning false after any call
     * here.
     */
    @Override
    public void setMasterSyncAutomatically(boolean flag) throws RemoteException
    {

    }

    @Override
    public void setMasterSyncAutomaticallyForUser(boolean flag, int uid) throws RemoteException
    {

    }

    @Override
    public boolean getMasterSyncAutomatically() throws RemoteException
    {
        return false;
    }

    @Override
    public boolean getMasterSyncAutomaticallyForUser(int uid) throws RemoteException
    {
        return false;
    }

    /**
     * writeTypedArray encodes the null as length -1, which the proxy's createTypedArray turns back
     * into null.
     */
    @Override
    public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException
    {
        return null;
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypesForUser(int uid) throws RemoteException
    {
        return null;
    }

    /**
     * A null status makes onTransact send only the 0 marker, and the proxy then returns null.
     */
    @Override
    public SyncStatusInfo getSyncStatus(Account account, String providerName, ComponentName componentName) throws RemoteException
    {
        return null;
    }

    @Override
    public SyncStatusInfo getSyncStatusForUser(Account account, String providerName, ComponentName componentName, int uid) throws RemoteException
    {
        return null;
    }

    @Override
    public boolean isSyncActiveForUser(Account account, String providerName, ComponentName componentName, int uid) throws RemoteException
    {
        return false;
    }

    /**
     * The callback is not stored anywhere in this class, so nothing here ever calls it.
     */
    @Override
    public void registerSyncStatusObserverForUser(int uid, ISyncStatusObserver callback) throws RemoteException
    {

    }

    @Override
    public void registerSyncStatusObserver(ISyncStatusObserver callback) throws RemoteException
    {

    }
}
