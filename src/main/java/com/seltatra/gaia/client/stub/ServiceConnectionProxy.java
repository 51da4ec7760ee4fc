/*
 * Defines a Binder interface with one one-way call, connected, carrying a ComponentName, a service
 * binder and a dead flag. The stub attaches itself as the local interface, so asInterface hands
 * back the stub for an in-process binder and a marshalling proxy otherwise. The proxy writes the
 * arguments in order, and onTransact reads them in that order and calls connected. A fallback can
 * be set once for calls the binder does not deliver, and NullServiceConnectionProxy ignores calls
 * and has no binder.
 */
package com.seltatra.gaia.client.stub;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceConnectionProxy extends IInterface
{
	abstract class ServiceConnectionProxyStub extends android.os.Binder implements ServiceConnectionProxy
	{
		private static class ServiceConnectionStubProxy implements ServiceConnectionProxy
		{
			public static ServiceConnectionProxy sDefaultImpl;
			
			private IBinder mRemote;
			
			ServiceConnectionStubProxy(IBinder remote)
			{
				mRemote = remote;
			}
			
			@Override
			public IBinder asBinder()
			{
				return mRemote;
			}
			
			@Override
			public void connected(ComponentName name, IBinder service, boolean dead) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// name is nullable and gets a 1/0 presence marker. The service binder goes
					// through writeStrongBinder, which accepts null, so it needs none.
					if (name != null)
					{
						_data.writeInt(1);
						name.writeToParcel(_data, 0);
					}
					else
					{
						_data.writeInt(0);
					}
					_data.writeStrongBinder(service);
					_data.writeInt(dead ? 1 : 0);
					// One-way, so this returns without waiting for connected to run; if transact
					// returns false, an installed fallback gets the call.
					if (!mRemote.transact(TRANSACTION_connected, _data, null, FLAG_ONEWAY) && getDefaultImpl() != null)
					{
						getDefaultImpl().connected(name, service, dead);
						return;
					}
				}
				finally
				{
					_data.recycle();
				}
			}
			
			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}
		}
		
		public ServiceConnectionProxyStub()
		{
			attachInterface(this, DESCRIPTOR);
		}
		
		public static boolean setDefaultImpl(ServiceConnectionProxy impl)
		{
			if (ServiceConnectionStubProxy.sDefaultImpl != null)
			{
				// Once a fallback is set, any later call throws, even one passing null; with none
				// set, null returns false.
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			else if (impl != null)
			{
				ServiceConnectionStubProxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}
		
		public static ServiceConnectionProxy asInterface(IBinder obj)
		{
			if (obj == null)
			{
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// In-process, the stub is returned so calls skip parceling.
			if (iin != null && iin instanceof ServiceConnectionProxy)
			{
				return (ServiceConnectionProxy) iin;
			}
			return new ServiceConnectionStubProxy(obj);
		}
		
		public static ServiceConnectionProxy getDefaultImpl()
		{
			return ServiceConnectionStubProxy.sDefaultImpl;
		}
		
		static final int TRANSACTION_connected = FIRST_CALL_TRANSACTION + 0;
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_connected: {
					data.enforceInterface(DESCRIPTOR);
					ComponentName _arg0;
					if ((data.readInt() != 0))
					{
						_arg0 = ComponentName.CREATOR.createFromParcel(data);
					}
					else
					{
						_arg0 = null;
					}
					IBinder _arg1;
					// Read between the name and the flag, matching the order the proxy writes
					// them.
					_arg1 = data.readStrongBinder();
					boolean _arg2;
					_arg2 = data.readInt() != 0;
					connected(_arg0, _arg1, _arg2);
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}
		
		@Override
		public IBinder asBinder()
		{
			return this;
		}
	}
	
	String DESCRIPTOR = "com.seltatra.gaia.client.stub.IServiceConnectionProxy";
	
	void connected(ComponentName name, IBinder binder, boolean dead) throws RemoteException;
	
	class NullServiceConnectionProxy implements ServiceConnectionProxy
	{
		@Override
		public IBinder asBinder()
		{
			return null;
		}
		
		@Override
		public void connected(ComponentName name, IBinder binder, boolean dead) throws RemoteException
		{
		}
	}
}
