package com.seltatra.gaia.client;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.seltatra.gaia.remote.PendingResultData;

public interface IProcessClient extends IInterface
{
  /** Default implementation for IProcessClient. */
  public static class Default implements IProcessClient
  {
    @Override public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options) throws RemoteException
    {
      return 0;
    }
    @Override public int startActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options) throws RemoteException
    {
      return 0;
    }
    @Override public void performNewIntent(String callerPackage, IBinder token, Intent intent) throws RemoteException
    {
    }
    @Override public void finishActivity(IBinder token) throws RemoteException
    {
    }
    @Override public void scheduleReceiver(Intent intent, ActivityInfo info, PendingResultData result) throws RemoteException
    {
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends Binder implements IProcessClient
  {
    private static final String DESCRIPTOR = "com.seltatra.gaia.client.IProcessClient";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an IProcessClient interface,
     * generating a proxy if needed.
     */
    public static IProcessClient asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IProcessClient))) {
        return ((IProcessClient)iin);
      }
      return new IProcessClient.Stub.Proxy(obj);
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
        case TRANSACTION_startActivities:
        {
          data.enforceInterface(descriptor);
          Intent[] _arg0;
          _arg0 = data.createTypedArray(Intent.CREATOR);
          String[] _arg1;
          _arg1 = data.createStringArray();
          IBinder _arg2;
          _arg2 = data.readStrongBinder();
          Bundle _arg3;
          if ((0!=data.readInt())) {
            _arg3 = Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg3 = null;
          }
          int _result = this.startActivities(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeInt(_result);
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
          int _result = this.startActivity(_arg0, _arg1, _arg2, _arg3, _arg4);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_performNewIntent:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          IBinder _arg1;
          _arg1 = data.readStrongBinder();
          Intent _arg2;
          if ((0!=data.readInt())) {
            _arg2 = Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg2 = null;
          }
          this.performNewIntent(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_finishActivity:
        {
          data.enforceInterface(descriptor);
          IBinder _arg0;
          _arg0 = data.readStrongBinder();
          this.finishActivity(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_scheduleReceiver:
        {
          data.enforceInterface(descriptor);
          Intent _arg0;
          if ((0!=data.readInt())) {
            _arg0 = Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          ActivityInfo _arg1;
          if ((0!=data.readInt())) {
            _arg1 = ActivityInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          PendingResultData _arg2;
          if ((0!=data.readInt())) {
            _arg2 = PendingResultData.CREATOR.createFromParcel(data);
          }
          else {
            _arg2 = null;
          }
          this.scheduleReceiver(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements IProcessClient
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
      @Override public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedArray(intents, 0);
          _data.writeStringArray(resolvedTypes);
          _data.writeStrongBinder(resultTo);
          if ((options!=null)) {
            _data.writeInt(1);
            options.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_startActivities, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().startActivities(intents, resolvedTypes, resultTo, options);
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
      @Override public int startActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options) throws RemoteException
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
          boolean _status = mRemote.transact(Stub.TRANSACTION_startActivity, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().startActivity(intent, resultTo, resultWho, requestCode, options);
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
      @Override public void performNewIntent(String callerPackage, IBinder token, Intent intent) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(callerPackage);
          _data.writeStrongBinder(token);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_performNewIntent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().performNewIntent(callerPackage, token, intent);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void finishActivity(IBinder token) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder(token);
          boolean _status = mRemote.transact(Stub.TRANSACTION_finishActivity, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().finishActivity(token);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void scheduleReceiver(Intent intent, ActivityInfo info, PendingResultData result) throws RemoteException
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
          if ((info!=null)) {
            _data.writeInt(1);
            info.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          if ((result!=null)) {
            _data.writeInt(1);
            result.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_scheduleReceiver, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().scheduleReceiver(intent, info, result);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      public static IProcessClient sDefaultImpl;
    }
    static final int TRANSACTION_startActivities = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_startActivity = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_performNewIntent = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_finishActivity = (IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_scheduleReceiver = (IBinder.FIRST_CALL_TRANSACTION + 4);
    public static boolean setDefaultImpl(IProcessClient impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static IProcessClient getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options) throws RemoteException;
  public int startActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options) throws RemoteException;
  public void performNewIntent(String callerPackage, IBinder token, Intent intent) throws RemoteException;
  public void finishActivity(IBinder token) throws RemoteException;
  public void scheduleReceiver(Intent intent, ActivityInfo info, PendingResultData result) throws RemoteException;
}
