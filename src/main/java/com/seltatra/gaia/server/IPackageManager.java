package com.seltatra.gaia.server;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.seltatra.gaia.os.ParceledListSliceG;
import com.seltatra.gaia.remote.AppMustPermission;
import com.seltatra.gaia.remote.GuestAppInfo;

import java.util.List;

public interface IPackageManager extends IInterface
{
  /** Default implementation for IPackageManager. */
  public static class Default implements IPackageManager
  {
    @Override public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public ProviderInfo getProviderInfo(String authority, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public ProviderInfo getProviderByComponent(ComponentName component, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public boolean hasPackage(String packageName) throws RemoteException
    {
      return false;
    }
    @Override public boolean isPackageAvailable(String packageName) throws RemoteException
    {
      return false;
    }
    @Override public ParceledListSliceG queryContentProviders(String processName, int vuid, int flags) throws RemoteException
    {
      return null;
    }
    @Override public ParceledListSliceG queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public ParceledListSliceG queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public ParceledListSliceG queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public ParceledListSliceG queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) throws RemoteException
    {
    }
    @Override public int getComponentEnabledSetting(ComponentName component, int userId) throws RemoteException
    {
      return 0;
    }
    @Override public int getApplicationEnabledSetting(String packageName, int userId) throws RemoteException
    {
      return 0;
    }
    @Override public boolean matchesIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException
    {
      return false;
    }
    @Override public int checkPermission(String permName, String packageName, int vuid) throws RemoteException
    {
      return 0;
    }
    @Override public List<PermissionGroupInfo> getAllPermissionGroups(int flags) throws RemoteException
    {
      return null;
    }
    @Override public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException
    {
      return null;
    }
    @Override public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException
    {
      return null;
    }
    @Override public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public PackageInfo getPackageInfo(String packageName, int flags, int userId, boolean includeUninstalled) throws RemoteException
    {
      return null;
    }
    @Override public ParceledListSliceG getInstalledPackages(int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public ParceledListSliceG getPackagesForUser(int flags, int userId) throws RemoteException
    {
      return null;
    }
    @Override public GuestAppInfo getGuestAppInfo(String packageName) throws RemoteException
    {
      return null;
    }
    @Override public List<GuestAppInfo> getGuestApps() throws RemoteException
    {
      return null;
    }
    @Override public List<AppMustPermission> getAppMustPermissions(String packageName) throws RemoteException
    {
      return null;
    }
    @Override public String getNameForUid(int vuid) throws RemoteException
    {
      return null;
    }
    @Override public int getPackageUid(String packageName, int userId) throws RemoteException
    {
      return 0;
    }
    @Override public String[] getPackagesForUid(int vuid) throws RemoteException
    {
      return null;
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends Binder implements IPackageManager
  {
    private static final String DESCRIPTOR = "com.seltatra.gaia.server.IPackageManager";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an IPackageManager interface,
     * generating a proxy if needed.
     */
    public static IPackageManager asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IPackageManager))) {
        return ((IPackageManager)iin);
      }
      return new IPackageManager.Stub.Proxy(obj);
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
        case TRANSACTION_getActivityInfo:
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
          int _arg2;
          _arg2 = data.readInt();
          ActivityInfo _result = this.getActivityInfo(_arg0, _arg1, _arg2);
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
        case TRANSACTION_getServiceInfo:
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
          int _arg2;
          _arg2 = data.readInt();
          ServiceInfo _result = this.getServiceInfo(_arg0, _arg1, _arg2);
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
        case TRANSACTION_getReceiverInfo:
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
          int _arg2;
          _arg2 = data.readInt();
          ActivityInfo _result = this.getReceiverInfo(_arg0, _arg1, _arg2);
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
        case TRANSACTION_getProviderInfo:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          ProviderInfo _result = this.getProviderInfo(_arg0, _arg1, _arg2);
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
        case TRANSACTION_getProviderByComponent:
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
          int _arg2;
          _arg2 = data.readInt();
          ProviderInfo _result = this.getProviderByComponent(_arg0, _arg1, _arg2);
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
        case TRANSACTION_hasPackage:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          boolean _result = this.hasPackage(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_isPackageAvailable:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          boolean _result = this.isPackageAvailable(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_queryContentProviders:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          ParceledListSliceG _result = this.queryContentProviders(_arg0, _arg1, _arg2);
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
        case TRANSACTION_queryIntentActivities:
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
          int _arg3;
          _arg3 = data.readInt();
          ParceledListSliceG _result = this.queryIntentActivities(_arg0, _arg1, _arg2, _arg3);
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
        case TRANSACTION_queryIntentServices:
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
          int _arg3;
          _arg3 = data.readInt();
          ParceledListSliceG _result = this.queryIntentServices(_arg0, _arg1, _arg2, _arg3);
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
        case TRANSACTION_queryIntentReceivers:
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
          int _arg3;
          _arg3 = data.readInt();
          ParceledListSliceG _result = this.queryIntentReceivers(_arg0, _arg1, _arg2, _arg3);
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
        case TRANSACTION_queryIntentContentProviders:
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
          int _arg3;
          _arg3 = data.readInt();
          ParceledListSliceG _result = this.queryIntentContentProviders(_arg0, _arg1, _arg2, _arg3);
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
        case TRANSACTION_resolveIntent:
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
          int _arg3;
          _arg3 = data.readInt();
          ResolveInfo _result = this.resolveIntent(_arg0, _arg1, _arg2, _arg3);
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
        case TRANSACTION_resolveActivity:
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
          int _arg3;
          _arg3 = data.readInt();
          ResolveInfo _result = this.resolveActivity(_arg0, _arg1, _arg2, _arg3);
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
        case TRANSACTION_setComponentEnabledSetting:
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
          int _arg2;
          _arg2 = data.readInt();
          int _arg3;
          _arg3 = data.readInt();
          this.setComponentEnabledSetting(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getComponentEnabledSetting:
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
          int _result = this.getComponentEnabledSetting(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getApplicationEnabledSetting:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          int _result = this.getApplicationEnabledSetting(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_matchesIntent:
        {
          data.enforceInterface(descriptor);
          ComponentName _arg0;
          if ((0!=data.readInt())) {
            _arg0 = ComponentName.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          Intent _arg1;
          if ((0!=data.readInt())) {
            _arg1 = Intent.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          String _arg2;
          _arg2 = data.readString();
          boolean _result = this.matchesIntent(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_checkPermission:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          String _arg1;
          _arg1 = data.readString();
          int _arg2;
          _arg2 = data.readInt();
          int _result = this.checkPermission(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getAllPermissionGroups:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          List<PermissionGroupInfo> _result = this.getAllPermissionGroups(_arg0);
          reply.writeNoException();
          reply.writeTypedList(_result);
          return true;
        }
        case TRANSACTION_getPermissionGroupInfo:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          PermissionGroupInfo _result = this.getPermissionGroupInfo(_arg0, _arg1);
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
        case TRANSACTION_getPermissionInfo:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          PermissionInfo _result = this.getPermissionInfo(_arg0, _arg1);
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
        case TRANSACTION_getApplicationInfo:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          ApplicationInfo _result = this.getApplicationInfo(_arg0, _arg1, _arg2);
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
        case TRANSACTION_getPackageInfo:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          boolean _arg3;
          _arg3 = (0!=data.readInt());
          PackageInfo _result = this.getPackageInfo(_arg0, _arg1, _arg2, _arg3);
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
        case TRANSACTION_getInstalledPackages:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          ParceledListSliceG _result = this.getInstalledPackages(_arg0, _arg1);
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
        case TRANSACTION_getPackagesForUser:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          ParceledListSliceG _result = this.getPackagesForUser(_arg0, _arg1);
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
        case TRANSACTION_getGuestAppInfo:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          GuestAppInfo _result = this.getGuestAppInfo(_arg0);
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
        case TRANSACTION_getGuestApps:
        {
          data.enforceInterface(descriptor);
          List<GuestAppInfo> _result = this.getGuestApps();
          reply.writeNoException();
          reply.writeTypedList(_result);
          return true;
        }
        case TRANSACTION_getAppMustPermissions:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          List<AppMustPermission> _result = this.getAppMustPermissions(_arg0);
          reply.writeNoException();
          reply.writeTypedList(_result);
          return true;
        }
        case TRANSACTION_getNameForUid:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          String _result = this.getNameForUid(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getPackageUid:
        {
          data.enforceInterface(descriptor);
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          int _result = this.getPackageUid(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getPackagesForUid:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          String[] _result = this.getPackagesForUid(_arg0);
          reply.writeNoException();
          reply.writeStringArray(_result);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements IPackageManager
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
      @Override public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ActivityInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((component!=null)) {
            _data.writeInt(1);
            component.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getActivityInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getActivityInfo(component, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ActivityInfo.CREATOR.createFromParcel(_reply);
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
      @Override public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ServiceInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((component!=null)) {
            _data.writeInt(1);
            component.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getServiceInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getServiceInfo(component, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ServiceInfo.CREATOR.createFromParcel(_reply);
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
      @Override public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ActivityInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((component!=null)) {
            _data.writeInt(1);
            component.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getReceiverInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getReceiverInfo(component, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ActivityInfo.CREATOR.createFromParcel(_reply);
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
      @Override public ProviderInfo getProviderInfo(String authority, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ProviderInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(authority);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getProviderInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getProviderInfo(authority, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ProviderInfo.CREATOR.createFromParcel(_reply);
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
      @Override public ProviderInfo getProviderByComponent(ComponentName component, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ProviderInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((component!=null)) {
            _data.writeInt(1);
            component.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getProviderByComponent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getProviderByComponent(component, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ProviderInfo.CREATOR.createFromParcel(_reply);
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
      @Override public boolean hasPackage(String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_hasPackage, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().hasPackage(packageName);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean isPackageAvailable(String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_isPackageAvailable, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().isPackageAvailable(packageName);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public ParceledListSliceG queryContentProviders(String processName, int vuid, int flags) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ParceledListSliceG _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(processName);
          _data.writeInt(vuid);
          _data.writeInt(flags);
          boolean _status = mRemote.transact(Stub.TRANSACTION_queryContentProviders, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().queryContentProviders(processName, vuid, flags);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ParceledListSliceG.CREATOR.createFromParcel(_reply);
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
      @Override public ParceledListSliceG queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ParceledListSliceG _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(resolvedType);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_queryIntentActivities, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().queryIntentActivities(intent, resolvedType, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ParceledListSliceG.CREATOR.createFromParcel(_reply);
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
      @Override public ParceledListSliceG queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ParceledListSliceG _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(resolvedType);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_queryIntentServices, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().queryIntentServices(intent, resolvedType, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ParceledListSliceG.CREATOR.createFromParcel(_reply);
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
      @Override public ParceledListSliceG queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ParceledListSliceG _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(resolvedType);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_queryIntentReceivers, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().queryIntentReceivers(intent, resolvedType, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ParceledListSliceG.CREATOR.createFromParcel(_reply);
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
      @Override public ParceledListSliceG queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ParceledListSliceG _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(resolvedType);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_queryIntentContentProviders, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().queryIntentContentProviders(intent, resolvedType, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ParceledListSliceG.CREATOR.createFromParcel(_reply);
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
      @Override public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ResolveInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(resolvedType);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_resolveIntent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().resolveIntent(intent, resolvedType, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ResolveInfo.CREATOR.createFromParcel(_reply);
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
      @Override public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ResolveInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(resolvedType);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_resolveActivity, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().resolveActivity(intent, resolvedType, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ResolveInfo.CREATOR.createFromParcel(_reply);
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
      @Override public void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) throws RemoteException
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
          _data.writeInt(newState);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setComponentEnabledSetting, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setComponentEnabledSetting(component, newState, flags, userId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public int getComponentEnabledSetting(ComponentName component, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((component!=null)) {
            _data.writeInt(1);
            component.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getComponentEnabledSetting, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getComponentEnabledSetting(component, userId);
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
      @Override public int getApplicationEnabledSetting(String packageName, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getApplicationEnabledSetting, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getApplicationEnabledSetting(packageName, userId);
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
      @Override public boolean matchesIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((component!=null)) {
            _data.writeInt(1);
            component.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          if ((intent!=null)) {
            _data.writeInt(1);
            intent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(resolvedType);
          boolean _status = mRemote.transact(Stub.TRANSACTION_matchesIntent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().matchesIntent(component, intent, resolvedType);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int checkPermission(String permName, String packageName, int vuid) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(permName);
          _data.writeString(packageName);
          _data.writeInt(vuid);
          boolean _status = mRemote.transact(Stub.TRANSACTION_checkPermission, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().checkPermission(permName, packageName, vuid);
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
      @Override public List<PermissionGroupInfo> getAllPermissionGroups(int flags) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List<PermissionGroupInfo> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(flags);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAllPermissionGroups, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getAllPermissionGroups(flags);
          }
          _reply.readException();
          _result = _reply.createTypedArrayList(PermissionGroupInfo.CREATOR);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        PermissionGroupInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(name);
          _data.writeInt(flags);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPermissionGroupInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getPermissionGroupInfo(name, flags);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = PermissionGroupInfo.CREATOR.createFromParcel(_reply);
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
      @Override public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        PermissionInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(name);
          _data.writeInt(flags);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPermissionInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getPermissionInfo(name, flags);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = PermissionInfo.CREATOR.createFromParcel(_reply);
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
      @Override public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ApplicationInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getApplicationInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getApplicationInfo(packageName, flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ApplicationInfo.CREATOR.createFromParcel(_reply);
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
      @Override public PackageInfo getPackageInfo(String packageName, int flags, int userId, boolean includeUninstalled) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        PackageInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          _data.writeInt(flags);
          _data.writeInt(userId);
          _data.writeInt(((includeUninstalled)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPackageInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getPackageInfo(packageName, flags, userId, includeUninstalled);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = PackageInfo.CREATOR.createFromParcel(_reply);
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
      @Override public ParceledListSliceG getInstalledPackages(int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ParceledListSliceG _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getInstalledPackages, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getInstalledPackages(flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ParceledListSliceG.CREATOR.createFromParcel(_reply);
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
      @Override public ParceledListSliceG getPackagesForUser(int flags, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ParceledListSliceG _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(flags);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPackagesForUser, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getPackagesForUser(flags, userId);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = ParceledListSliceG.CREATOR.createFromParcel(_reply);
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
      @Override public GuestAppInfo getGuestAppInfo(String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        GuestAppInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getGuestAppInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getGuestAppInfo(packageName);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = GuestAppInfo.CREATOR.createFromParcel(_reply);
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
      @Override public List<GuestAppInfo> getGuestApps() throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List<GuestAppInfo> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getGuestApps, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getGuestApps();
          }
          _reply.readException();
          _result = _reply.createTypedArrayList(GuestAppInfo.CREATOR);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public List<AppMustPermission> getAppMustPermissions(String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List<AppMustPermission> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAppMustPermissions, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getAppMustPermissions(packageName);
          }
          _reply.readException();
          _result = _reply.createTypedArrayList(AppMustPermission.CREATOR);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public String getNameForUid(int vuid) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(vuid);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getNameForUid, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getNameForUid(vuid);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int getPackageUid(String packageName, int userId) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageName);
          _data.writeInt(userId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPackageUid, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getPackageUid(packageName, userId);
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
      @Override public String[] getPackagesForUid(int vuid) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String[] _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(vuid);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPackagesForUid, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getPackagesForUid(vuid);
          }
          _reply.readException();
          _result = _reply.createStringArray();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      public static IPackageManager sDefaultImpl;
    }
    static final int TRANSACTION_getActivityInfo = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getServiceInfo = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getReceiverInfo = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getProviderInfo = (IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_getProviderByComponent = (IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_hasPackage = (IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_isPackageAvailable = (IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_queryContentProviders = (IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_queryIntentActivities = (IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_queryIntentServices = (IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_queryIntentReceivers = (IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_queryIntentContentProviders = (IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_resolveIntent = (IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_resolveActivity = (IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_setComponentEnabledSetting = (IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_getComponentEnabledSetting = (IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_getApplicationEnabledSetting = (IBinder.FIRST_CALL_TRANSACTION + 16);
    static final int TRANSACTION_matchesIntent = (IBinder.FIRST_CALL_TRANSACTION + 17);
    static final int TRANSACTION_checkPermission = (IBinder.FIRST_CALL_TRANSACTION + 18);
    static final int TRANSACTION_getAllPermissionGroups = (IBinder.FIRST_CALL_TRANSACTION + 19);
    static final int TRANSACTION_getPermissionGroupInfo = (IBinder.FIRST_CALL_TRANSACTION + 20);
    static final int TRANSACTION_getPermissionInfo = (IBinder.FIRST_CALL_TRANSACTION + 21);
    static final int TRANSACTION_getApplicationInfo = (IBinder.FIRST_CALL_TRANSACTION + 22);
    static final int TRANSACTION_getPackageInfo = (IBinder.FIRST_CALL_TRANSACTION + 23);
    static final int TRANSACTION_getInstalledPackages = (IBinder.FIRST_CALL_TRANSACTION + 24);
    static final int TRANSACTION_getPackagesForUser = (IBinder.FIRST_CALL_TRANSACTION + 25);
    static final int TRANSACTION_getGuestAppInfo = (IBinder.FIRST_CALL_TRANSACTION + 26);
    static final int TRANSACTION_getGuestApps = (IBinder.FIRST_CALL_TRANSACTION + 27);
    static final int TRANSACTION_getAppMustPermissions = (IBinder.FIRST_CALL_TRANSACTION + 28);
    static final int TRANSACTION_getNameForUid = (IBinder.FIRST_CALL_TRANSACTION + 29);
    static final int TRANSACTION_getPackageUid = (IBinder.FIRST_CALL_TRANSACTION + 30);
    static final int TRANSACTION_getPackagesForUid = (IBinder.FIRST_CALL_TRANSACTION + 31);
    public static boolean setDefaultImpl(IPackageManager impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static IPackageManager getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) throws RemoteException;
  public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException;
  public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) throws RemoteException;
  public ProviderInfo getProviderInfo(String authority, int flags, int userId) throws RemoteException;
  public ProviderInfo getProviderByComponent(ComponentName component, int flags, int userId) throws RemoteException;
  public boolean hasPackage(String packageName) throws RemoteException;
  public boolean isPackageAvailable(String packageName) throws RemoteException;
  public ParceledListSliceG queryContentProviders(String processName, int vuid, int flags) throws RemoteException;
  public ParceledListSliceG queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;
  public ParceledListSliceG queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;
  public ParceledListSliceG queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;
  public ParceledListSliceG queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;
  public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;
  public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;
  public void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) throws RemoteException;
  public int getComponentEnabledSetting(ComponentName component, int userId) throws RemoteException;
  public int getApplicationEnabledSetting(String packageName, int userId) throws RemoteException;
  public boolean matchesIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException;
  public int checkPermission(String permName, String packageName, int vuid) throws RemoteException;
  public List<PermissionGroupInfo> getAllPermissionGroups(int flags) throws RemoteException;
  public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException;
  public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException;
  public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException;
  public PackageInfo getPackageInfo(String packageName, int flags, int userId, boolean includeUninstalled) throws RemoteException;
  public ParceledListSliceG getInstalledPackages(int flags, int userId) throws RemoteException;
  public ParceledListSliceG getPackagesForUser(int flags, int userId) throws RemoteException;
  public GuestAppInfo getGuestAppInfo(String packageName) throws RemoteException;
  public List<GuestAppInfo> getGuestApps() throws RemoteException;
  public List<AppMustPermission> getAppMustPermissions(String packageName) throws RemoteException;
  public String getNameForUid(int vuid) throws RemoteException;
  public int getPackageUid(String packageName, int userId) throws RemoteException;
  public String[] getPackagesForUid(int vuid) throws RemoteException;
}
