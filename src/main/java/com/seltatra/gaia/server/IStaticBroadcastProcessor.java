package com.seltatra.gaia.server;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStaticBroadcastProcessor extends IInterface
{
  /** Default implementation for IStaticBroadcastProcessor. */
  public static class Default implements IStaticBroadcastProcessor
  {
    @Override public void processBroadcast(Intent intent) throws RemoteException
    {
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class StaticBroadcastProcessorBinder extends Binder implements IStaticBroadcastProcessor
  {
    private static final String DESCRIPTOR = "com.seltatra.gaia.server.IStaticBroadcastProcessor";
    /** Construct the stub at attach it to the interface. */
    public StaticBroadcastProcessorBinder()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an IStaticBroadcastProcessor interface,
     * generating a proxy if needed.
     */
    public static IStaticBroadcastProcessor asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IStaticBroadcastProcessor))) {
        return ((IStaticBroadcastProcessor)iin);
      }
      return new IStaticBroadcastProcessor.StaticBroadcastProcessorBinder.Proxy(obj);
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
        case TRANSACTION_processBroadcast:
        {
          data.enforceInterface(descriptor);
          Intent _arg0;
          if ((0!=data.readInt())) {
            _arg0 = Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.processBroadcast(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements IStaticBroadcastProcessor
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
      @Override public void processBroadcast(Intent intent) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(StaticBroadcastProcessorBinder.TRANSACTION_processBroadcast, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().processBroadcast(intent);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      public static IStaticBroadcastProcessor sDefaultImpl;
    }
    static final int TRANSACTION_processBroadcast = (IBinder.FIRST_CALL_TRANSACTION + 0);
    public static boolean setDefaultImpl(IStaticBroadcastProcessor impl) {
      if (StaticBroadcastProcessorBinder.Proxy.sDefaultImpl == null && impl != null) {
        StaticBroadcastProcessorBinder.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static IStaticBroadcastProcessor getDefaultImpl() {
      return StaticBroadcastProcessorBinder.Proxy.sDefaultImpl;
    }
  }
  public void processBroadcast(Intent intent) throws RemoteException;
}
