package com.seltatra.gaia.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.seltatra.gaia.remote.BadgerInfo;

import java.util.List;

public interface BadgerChangeListener extends IInterface
{
  /** Default implementation for BadgerChangeListener. */
  public static class Default implements BadgerChangeListener
  {
    @Override public void onBadgersChanged(List<BadgerInfo> infos) throws RemoteException
    {
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class BadgerChangeListenerStub extends Binder implements BadgerChangeListener
  {
    private static final String DESCRIPTOR = "com.seltatra.gaia.client.BadgerChangeListener";
    /** Construct the stub at attach it to the interface. */
    public BadgerChangeListenerStub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an BadgerChangeListener interface,
     * generating a proxy if needed.
     */
    public static BadgerChangeListener asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof BadgerChangeListener))) {
        return ((BadgerChangeListener)iin);
      }
      return new BadgerChangeListener.BadgerChangeListenerStub.Proxy(obj);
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
        case TRANSACTION_onBadgersChanged:
        {
          data.enforceInterface(descriptor);
          List<BadgerInfo> _arg0;
          _arg0 = data.createTypedArrayList(BadgerInfo.CREATOR);
          this.onBadgersChanged(_arg0);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements BadgerChangeListener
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
      @Override public void onBadgersChanged(List<BadgerInfo> infos) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedList(infos);
          boolean _status = mRemote.transact(BadgerChangeListenerStub.TRANSACTION_onBadgersChanged, _data, null, IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onBadgersChanged(infos);
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }
      public static BadgerChangeListener sDefaultImpl;
    }
    static final int TRANSACTION_onBadgersChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
    public static boolean setDefaultImpl(BadgerChangeListener impl) {
      if (BadgerChangeListenerStub.Proxy.sDefaultImpl == null && impl != null) {
        BadgerChangeListenerStub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static BadgerChangeListener getDefaultImpl() {
      return BadgerChangeListenerStub.Proxy.sDefaultImpl;
    }
  }
  public void onBadgersChanged(List<BadgerInfo> infos) throws RemoteException;
}
