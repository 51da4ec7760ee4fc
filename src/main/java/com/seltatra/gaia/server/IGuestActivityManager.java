package com.seltatra.gaia.server;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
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
    @Override public int launchGuest(Intent intent, int vuserId) throws RemoteException
    {
      return 0;
    }
    @Override public void onActivityCreate(String uuid, IBinder token, int taskId, Intent intent) throws RemoteException
    {
    }
    @Override public void onActivityResume(IBinder token) throws RemoteException
    {
    }
    @Override public void onActivityDestroy(IBinder token) throws RemoteException
    {
    }
    @Override public void onActivityDestroyed(IBinder token) throws RemoteException
    {
    }
    @Override public int startActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int vuserId) throws RemoteException
    {
      return 0;
    }
    @Override public ComponentName startService(Intent service, String resolvedType, int vuserId) throws RemoteException
    {
      return null;
    }
    @Override public void onServiceCreate(ComponentName component, int vuserId) throws RemoteException
    {
    }
    @Override public void onServiceDestroy(ComponentName component, int vuserId) throws RemoteException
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
        case TRANSACTION_launchGuest:
        {
          data.enforceInterface(descriptor);
          Intent _arg0;
          if ((0!=data.readInt())) {
            _arg0 = Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          int _result = this.launchGuest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_onActivityCreate:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          IBinder _arg1;
          _arg1 = data.readStrongBinder();
          int _arg2;
          _arg2 = data.readInt();
          Intent _arg3;
          if ((0!=data.readInt())) {
            _arg3 = Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg3 = null;
          }
          this.onActivityCreate(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onActivityResume:
        {
          data.enforceInterface(descriptor);
          IBinder _arg0;
          _arg0 = data.readStrongBinder();
          this.onActivityResume(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onActivityDestroy:
        {
          data.enforceInterface(descriptor);
          IBinder _arg0;
          _arg0 = data.readStrongBinder();
          this.onActivityDestroy(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onActivityDestroyed:
        {
          data.enforceInterface(descriptor);
          IBinder _arg0;
          _arg0 = data.readStrongBinder();
          this.onActivityDestroyed(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_startActivity:
        {
          data.enforceInterface(descriptor);
          Intent _arg0;
          if ((0!=data.readInt())) {
            _arg0 = Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          IBinder _arg1;
          _arg1 = data.readStrongBinder();
          String _arg2;
          _arg2 = data.readString();
          int _arg3;
          _arg3 = data.readInt();
          Bundle _arg4;
          if ((0!=data.readInt())) {
            _arg4 = Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg4 = null;
          }
          int _arg5;
          _arg5 = data.readInt();
          int _result = this.startActivity(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_startService:
        {
          data.enforceInterface(descriptor);
          Intent _arg0;
          if ((0!=data.readInt())) {
            _arg0 = Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          String _arg1;
          _arg1 = data.readString();
          int _arg2;
          _arg2 = data.readInt();
          ComponentName _result = this.startService(_arg0, _arg1, _arg2);
          reply.writeNoException();
          if ((_result!=null)) {
            reply.writeInt(1);
            _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_onServiceCreate:
        {
          data.enforceInterface(descriptor);
          ComponentName _arg0;
          if ((0!=data.readInt())) {
            _arg0 = ComponentName.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          this.onServiceCreate(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onServiceDestroy:
        {
          data.enforceInterface(descriptor);
          ComponentName _arg0;
          if ((0!=data.readInt())) {
            _arg0 = ComponentName.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          this.onServiceDestroy(_arg0, _arg1);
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
      @Override public int launchGuest(Intent intent, int vuserId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(vuserId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_launchGuest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().launchGuest(intent, vuserId);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void onActivityCreate(String uuid, IBinder token, int taskId, Intent intent) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(uuid);
          _data.writeStrongBinder(token);
          _data.writeInt(taskId);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onActivityCreate, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onActivityCreate(uuid, token, taskId, intent);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onActivityResume(IBinder token) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder(token);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onActivityResume, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onActivityResume(token);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onActivityDestroy(IBinder token) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder(token);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onActivityDestroy, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onActivityDestroy(token);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onActivityDestroyed(IBinder token) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder(token);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onActivityDestroyed, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onActivityDestroyed(token);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public int startActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int vuserId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder(resultTo);
          _data.writeString(resultWho);
          _data.writeInt(requestCode);
          if ((options!=null)) {
            _data.writeInt(1);
            options.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(vuserId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startActivity, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().startActivity(intent, resultTo, resultWho, requestCode, options, vuserId);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public ComponentName startService(Intent service, String resolvedType, int vuserId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ComponentName _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((service!=null)) {
            _data.writeInt(1);
            service.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(resolvedType);
          _data.writeInt(vuserId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startService, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().startService(service, resolvedType, vuserId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ComponentName.CREATOR.createFromParcel(_reply);
          }
          else {
            _result = null;
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void onServiceCreate(ComponentName component, int vuserId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((component!=null)) {
            _data.writeInt(1);
            component.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(vuserId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onServiceCreate, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onServiceCreate(component, vuserId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onServiceDestroy(ComponentName component, int vuserId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((component!=null)) {
            _data.writeInt(1);
            component.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(vuserId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onServiceDestroy, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onServiceDestroy(component, vuserId);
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
    static final int TRANSACTION_launchGuest = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onActivityCreate = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onActivityResume = (IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_onActivityDestroy = (IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_onActivityDestroyed = (IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_startActivity = (IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_startService = (IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_onServiceCreate = (IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_onServiceDestroy = (IBinder.FIRST_CALL_TRANSACTION + 9);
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
  public int launchGuest(Intent intent, int vuserId) throws RemoteException;
  public void onActivityCreate(String uuid, IBinder token, int taskId, Intent intent) throws RemoteException;
  public void onActivityResume(IBinder token) throws RemoteException;
  public void onActivityDestroy(IBinder token) throws RemoteException;
  public void onActivityDestroyed(IBinder token) throws RemoteException;
  public int startActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int vuserId) throws RemoteException;
  public ComponentName startService(Intent service, String resolvedType, int vuserId) throws RemoteException;
  public void onServiceCreate(ComponentName component, int vuserId) throws RemoteException;
  public void onServiceDestroy(ComponentName component, int vuserId) throws RemoteException;
}
