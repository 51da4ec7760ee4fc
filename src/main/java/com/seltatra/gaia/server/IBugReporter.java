package com.seltatra.gaia.server;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.seltatra.bugreport.commons.ParcelableException;

public interface IBugReporter extends IInterface
{
  /** Default implementation for IBugReporter. */
  public static class Default implements IBugReporter
  {
    @Override public void flush() throws RemoteException
    {
    }
    @Override public void report(ParcelableException pe, String overrideMsg, String extraInfo, String pkgName, Bundle customs) throws RemoteException
    {
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends Binder implements IBugReporter
  {
    private static final String DESCRIPTOR = "com.seltatra.gaia.server.IBugReporter";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an IBugReporter interface,
     * generating a proxy if needed.
     */
    public static IBugReporter asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IBugReporter))) {
        return ((IBugReporter)iin);
      }
      return new IBugReporter.Stub.Proxy(obj);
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
        case TRANSACTION_flush:
        {
          data.enforceInterface(descriptor);
          this.flush();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_report:
        {
          data.enforceInterface(descriptor);
          ParcelableException _arg0;
          if ((0!=data.readInt())) {
            _arg0 = ParcelableException.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          String _arg1;
          _arg1 = data.readString();
          String _arg2;
          _arg2 = data.readString();
          String _arg3;
          _arg3 = data.readString();
          Bundle _arg4;
          if ((0!=data.readInt())) {
            _arg4 = Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg4 = null;
          }
          this.report(_arg0, _arg1, _arg2, _arg3, _arg4);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements IBugReporter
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
      @Override public void flush() throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_flush, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().flush();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void report(ParcelableException pe, String overrideMsg, String extraInfo, String pkgName, Bundle customs) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((pe!=null)) {
            _data.writeInt(1);
            pe.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(overrideMsg);
          _data.writeString(extraInfo);
          _data.writeString(pkgName);
          if ((customs!=null)) {
            _data.writeInt(1);
            customs.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_report, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().report(pe, overrideMsg, extraInfo, pkgName, customs);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      public static IBugReporter sDefaultImpl;
    }
    static final int TRANSACTION_flush = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_report = (IBinder.FIRST_CALL_TRANSACTION + 1);
    public static boolean setDefaultImpl(IBugReporter impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static IBugReporter getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void flush() throws RemoteException;
  public void report(ParcelableException pe, String overrideMsg, String extraInfo, String pkgName, Bundle customs) throws RemoteException;
}
