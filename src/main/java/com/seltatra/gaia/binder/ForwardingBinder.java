/*
 * Wraps an existing IBinder and passes every IBinder call straight to it, except
 * queryLocalInterface, which returns a fixed IInterface given at construction. Callers that ask
 * this binder for its local interface get that object, while transactions, death links, pings,
 * dumps and shell commands still reach the wrapped binder.
 */
package com.seltatra.gaia.binder;

import android.annotation.TargetApi;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.ShellCallback;

import com.seltatra.gaia.GaiaConfig;

import java.io.FileDescriptor;

public class ForwardingBinder implements IBinder {
    public static final String TAG = GaiaConfig.makeTag(ForwardingBinder.class);

    private IBinder binder;
    private IInterface iface;

    public ForwardingBinder(IBinder binder, IInterface iface) {
        this.binder = binder;
        this.iface = iface;
    }

    public void dump(FileDescriptor fd, String[] args) throws RemoteException {
        binder.dump(fd, args);
    }

    @TargetApi(13)
    public void dumpAsync(FileDescriptor fd, String[] args) throws RemoteException {
        binder.dumpAsync(fd, args);
    }

    public String getInterfaceDescriptor() throws RemoteException {
        return binder.getInterfaceDescriptor();
    }

    public boolean isBinderAlive() {
        return binder.isBinderAlive();
    }

    public void linkToDeath(DeathRecipient recipient, int flags) throws RemoteException {
        binder.linkToDeath(recipient, flags);
    }

    public boolean pingBinder() {
        return binder.pingBinder();
    }

    /**
     * Ignores the descriptor and returns iface for any value, null included, so the wrapped
     * binder's own local interface is never consulted here.
     */
    public IInterface queryLocalInterface(String d) {
        return iface;
    }

    public boolean transact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return binder.transact(code, data, reply, flags);
    }

    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return binder.unlinkToDeath(recipient, flags);
    }

    public void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args,
                             ShellCallback shellCallback, ResultReceiver resultReceiver) throws RemoteException {
        binder.shellCommand(in, out, err, args, shellCallback, resultReceiver);
    }
}
