package com.seltatra.gaia.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StaticBroadcastProxy extends IInterface
{
  /** Default implementation for StaticBroadcastProxy. */
  public static class Default implements StaticBroadcastProxy
  {
    @Override public void dispatchBroadcast() throws RemoteException
    {
    }
    @Override public void stopBroadcast() throws RemoteException
    {
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends Binder implements StaticBroadcastProxy
  {
    private static final String DESCRIPTOR = "com.seltatra.gaia.server.StaticBroadcastProxy";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an StaticBroadcastProxy interface,
     * generating a proxy if needed.
     */
    public static StaticBroadcastProxy asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof StaticBroadcastProxy))) {
        return ((StaticBroadcastProxy)iin);
      }
      return new StaticBroadcastProxy.Stub.Proxy(obj);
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
        case TRANSACTION_dispatchBroadcast:
        {
          data.enforceInterface(descriptor);
          this.dispatchBroadcast();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_stopBroadcast:
        {
          data.enforceInterface(descriptor);
          this.stopBroadcast();
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements StaticBroadcastProxy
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
      @Override public void dispatchBroadcast() throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_dispatchBroadcast, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().dispatchBroadcast();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void stopBroadcast() throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_stopBroadcast, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().stopBroadcast();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      public static StaticBroadcastProxy sDefaultImpl;
    }
    static final int TRANSACTION_dispatchBroadcast = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_stopBroadcast = (IBinder.FIRST_CALL_TRANSACTION + 1);
    public static boolean setDefaultImpl(StaticBroadcastProxy impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static StaticBroadcastProxy getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void dispatchBroadcast() throws RemoteException;
  public void stopBroadcast() throws RemoteException;
}
