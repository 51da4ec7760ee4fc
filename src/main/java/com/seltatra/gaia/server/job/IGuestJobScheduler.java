package com.seltatra.gaia.server.job;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

public interface IGuestJobScheduler extends IInterface
{
  /** Default implementation for IGuestJobScheduler. */
  public static class Default implements IGuestJobScheduler
  {
    @Override public int schedule(JobInfo job, int vuid, String packageName) throws RemoteException
    {
      return 0;
    }
    @Override public int enqueue(JobInfo job, JobWorkItem work, int vuid, String packageName) throws RemoteException
    {
      return 0;
    }
    @Override public void cancel(int jobId, int vuid, String packageName) throws RemoteException
    {
    }
    @Override public void cancelAll(int vuid, String packageName) throws RemoteException
    {
    }
    @Override public List<JobInfo> getAllPendingJobs(int vuid, String packageName) throws RemoteException
    {
      return null;
    }
    @Override public JobInfo getPendingJob(int jobId, int vuid, String packageName) throws RemoteException
    {
      return null;
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends Binder implements IGuestJobScheduler
  {
    private static final String DESCRIPTOR = "com.seltatra.gaia.server.job.IGuestJobScheduler";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an IGuestJobScheduler interface,
     * generating a proxy if needed.
     */
    public static IGuestJobScheduler asInterface(IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IGuestJobScheduler))) {
        return ((IGuestJobScheduler)iin);
      }
      return new IGuestJobScheduler.Stub.Proxy(obj);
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
        case TRANSACTION_schedule:
        {
          data.enforceInterface(descriptor);
          JobInfo _arg0;
          if ((0!=data.readInt())) {
            _arg0 = JobInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          String _arg2;
          _arg2 = data.readString();
          int _result = this.schedule(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_enqueue:
        {
          data.enforceInterface(descriptor);
          JobInfo _arg0;
          if ((0!=data.readInt())) {
            _arg0 = JobInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          JobWorkItem _arg1;
          if ((0!=data.readInt())) {
            _arg1 = JobWorkItem.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          int _arg2;
          _arg2 = data.readInt();
          String _arg3;
          _arg3 = data.readString();
          int _result = this.enqueue(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_cancel:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          String _arg2;
          _arg2 = data.readString();
          this.cancel(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_cancelAll:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          String _arg1;
          _arg1 = data.readString();
          this.cancelAll(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getAllPendingJobs:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          String _arg1;
          _arg1 = data.readString();
          List<JobInfo> _result = this.getAllPendingJobs(_arg0, _arg1);
          reply.writeNoException();
          reply.writeTypedList(_result);
          return true;
        }
        case TRANSACTION_getPendingJob:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          String _arg2;
          _arg2 = data.readString();
          JobInfo _result = this.getPendingJob(_arg0, _arg1, _arg2);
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
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements IGuestJobScheduler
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
      @Override public int schedule(JobInfo job, int vuid, String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((job!=null)) {
            _data.writeInt(1);
            job.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(vuid);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_schedule, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().schedule(job, vuid, packageName);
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
      @Override public int enqueue(JobInfo job, JobWorkItem work, int vuid, String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((job!=null)) {
            _data.writeInt(1);
            job.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          if ((work!=null)) {
            _data.writeInt(1);
            work.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(vuid);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_enqueue, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().enqueue(job, work, vuid, packageName);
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
      @Override public void cancel(int jobId, int vuid, String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(jobId);
          _data.writeInt(vuid);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancel, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancel(jobId, vuid, packageName);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void cancelAll(int vuid, String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(vuid);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelAll, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelAll(vuid, packageName);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public List<JobInfo> getAllPendingJobs(int vuid, String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List<JobInfo> _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(vuid);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAllPendingJobs, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getAllPendingJobs(vuid, packageName);
          }
          _reply.readException();
          _result = _reply.createTypedArrayList(JobInfo.CREATOR);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public JobInfo getPendingJob(int jobId, int vuid, String packageName) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        JobInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(jobId);
          _data.writeInt(vuid);
          _data.writeString(packageName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPendingJob, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getPendingJob(jobId, vuid, packageName);
          }
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = JobInfo.CREATOR.createFromParcel(_reply);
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
      public static IGuestJobScheduler sDefaultImpl;
    }
    static final int TRANSACTION_schedule = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_enqueue = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_cancel = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_cancelAll = (IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_getAllPendingJobs = (IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_getPendingJob = (IBinder.FIRST_CALL_TRANSACTION + 5);
    public static boolean setDefaultImpl(IGuestJobScheduler impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static IGuestJobScheduler getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public int schedule(JobInfo job, int vuid, String packageName) throws RemoteException;
  public int enqueue(JobInfo job, JobWorkItem work, int vuid, String packageName) throws RemoteException;
  public void cancel(int jobId, int vuid, String packageName) throws RemoteException;
  public void cancelAll(int vuid, String packageName) throws RemoteException;
  public List<JobInfo> getAllPendingJobs(int vuid, String packageName) throws RemoteException;
  public JobInfo getPendingJob(int jobId, int vuid, String packageName) throws RemoteException;
}
