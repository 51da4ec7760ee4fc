package com.seltatra.gaia.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.seltatra.gaia.client.BadgerChangeListener;

public interface IGuestActivityManager extends IInterface
{
  /** Default implementation for IGuestActivityManager. */
  public static class Default implements IGuestActivityManager
  {
    @Override public void registerBadgeChangeListener(BadgerChangeListener listener) throws RemoteException
    {
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends Binder implements IGuestActivityManager
  {
    private static final String DESCRIPTOR = "com.seltatra.gaia.server.IGuestActivityManager";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an IGuestActivityManager interface,
     * generating a proxy if needed.
     */
    public static IGuestActivityManager asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IGuestActivityManager))) {
        return ((IGuestActivityManager)iin);
      }
      return new IGuestActivityManager.Stub.Proxy(obj);
    }
    @Override public IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
      String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_registerBadgeChangeListener:
        {
          data.enforceInterface(descriptor);
          BadgerChangeListener _arg0;
          _arg0 = BadgerChangeListener.BadgerChangeListenerStub.asInterface(data.readStrongBinder());
          this.registerBadgeChangeListener(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements IGuestActivityManager
    {
      private IBinder mRemote;
      Proxy(IBinder remote)
      {
        mRemote = remote;
      }
      @Override public IBinder asBinder()
      {
        return mRemote;
      }
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void registerBadgeChangeListener(BadgerChangeListener listener) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((listener!=null))?(listener.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerBadgeChangeListener, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerBadgeChangeListener(listener);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      public static IGuestActivityManager sDefaultImpl;
    }
    static final int TRANSACTION_registerBadgeChangeListener = (IBinder.FIRST_CALL_TRANSACTION + 0);
    public static boolean setDefaultImpl(IGuestActivityManager impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static IGuestActivityManager getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void registerBadgeChangeListener(BadgerChangeListener listener) throws RemoteException;
}
