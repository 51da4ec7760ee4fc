package com.seltatra.gaia.server.callbacks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GuestAppInfo;

import java.util.List;

public interface AppObserver extends IInterface
{
  /** Default implementation for AppObserver. */
  public static class Default implements AppObserver
  {
    @Override public void onLoadedPkgAdded(GuestAppInfo appInfo) throws RemoteException
    {
    }
    @Override public void onLoadedPkgReplaced(GuestAppInfo appInfo) throws RemoteException
    {
    }
    @Override public void onLoadedPkgRemoved(String packageName) throws RemoteException
    {
    }
    @Override public void onStartProceed(AppProceedInfo proceedInfo) throws RemoteException
    {
    }
    @Override public void onFinishProceed(AppProceedInfo proceedInfo) throws RemoteException
    {
    }
    @Override public void initApps(List<GuestAppInfo> appInfoList, List<AppProceedInfo> proceedInfoList) throws RemoteException
    {
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends Binder implements AppObserver
  {
    private static final String DESCRIPTOR = "com.seltatra.gaia.server.callbacks.AppObserver";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an AppObserver interface,
     * generating a proxy if needed.
     */
    public static AppObserver asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof AppObserver))) {
        return ((AppObserver)iin);
      }
      return new AppObserver.Stub.Proxy(obj);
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
        case TRANSACTION_onLoadedPkgAdded:
        {
          data.enforceInterface(descriptor);
          GuestAppInfo _arg0;
          if ((0!=data.readInt())) {
            _arg0 = GuestAppInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onLoadedPkgAdded(_arg0);
          return true;
        }
        case TRANSACTION_onLoadedPkgReplaced:
        {
          data.enforceInterface(descriptor);
          GuestAppInfo _arg0;
          if ((0!=data.readInt())) {
            _arg0 = GuestAppInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onLoadedPkgReplaced(_arg0);
          return true;
        }
        case TRANSACTION_onLoadedPkgRemoved:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          this.onLoadedPkgRemoved(_arg0);
          return true;
        }
        case TRANSACTION_onStartProceed:
        {
          data.enforceInterface(descriptor);
          AppProceedInfo _arg0;
          if ((0!=data.readInt())) {
            _arg0 = AppProceedInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onStartProceed(_arg0);
          return true;
        }
        case TRANSACTION_onFinishProceed:
        {
          data.enforceInterface(descriptor);
          AppProceedInfo _arg0;
          if ((0!=data.readInt())) {
            _arg0 = AppProceedInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onFinishProceed(_arg0);
          return true;
        }
        case TRANSACTION_initApps:
        {
          data.enforceInterface(descriptor);
          List<GuestAppInfo> _arg0;
          _arg0 = data.createTypedArrayList(GuestAppInfo.CREATOR);
          List<AppProceedInfo> _arg1;
          _arg1 = data.createTypedArrayList(AppProceedInfo.CREATOR);
          this.initApps(_arg0, _arg1);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements AppObserver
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
      @Override public void onLoadedPkgAdded(GuestAppInfo appInfo) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((appInfo!=null)) {
            _data.writeInt(1);
            appInfo.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onLoadedPkgAdded, _data, null, IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onLoadedPkgAdded(appInfo);
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void onLoadedPkgReplaced(GuestAppInfo appInfo) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((appInfo!=null)) {
            _data.writeInt(1);
            appInfo.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onLoadedPkgReplaced, _data, null, IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onLoadedPkgReplaced(appInfo);
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void onLoadedPkgRemoved(String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onLoadedPkgRemoved, _data, null, IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onLoadedPkgRemoved(packageName);
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void onStartProceed(AppProceedInfo proceedInfo) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((proceedInfo!=null)) {
            _data.writeInt(1);
            proceedInfo.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onStartProceed, _data, null, IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onStartProceed(proceedInfo);
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void onFinishProceed(AppProceedInfo proceedInfo) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((proceedInfo!=null)) {
            _data.writeInt(1);
            proceedInfo.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onFinishProceed, _data, null, IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onFinishProceed(proceedInfo);
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void initApps(List<GuestAppInfo> appInfoList, List<AppProceedInfo> proceedInfoList) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedList(appInfoList);
          _data.writeTypedList(proceedInfoList);
          boolean _status = mRemote.transact(Stub.TRANSACTION_initApps, _data, null, IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().initApps(appInfoList, proceedInfoList);
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }
      public static AppObserver sDefaultImpl;
    }
    static final int TRANSACTION_onLoadedPkgAdded = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onLoadedPkgReplaced = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onLoadedPkgRemoved = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onStartProceed = (IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_onFinishProceed = (IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_initApps = (IBinder.FIRST_CALL_TRANSACTION + 5);
    public static boolean setDefaultImpl(AppObserver impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static AppObserver getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onLoadedPkgAdded(GuestAppInfo appInfo) throws RemoteException;
  public void onLoadedPkgReplaced(GuestAppInfo appInfo) throws RemoteException;
  public void onLoadedPkgRemoved(String packageName) throws RemoteException;
  public void onStartProceed(AppProceedInfo proceedInfo) throws RemoteException;
  public void onFinishProceed(AppProceedInfo proceedInfo) throws RemoteException;
  public void initApps(List<GuestAppInfo> appInfoList, List<AppProceedInfo> proceedInfoList) throws RemoteException;
}
