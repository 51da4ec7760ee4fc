/*
 * Defines a one-way Binder interface that delivers a content-change notice (a self-change flag, an
 * optional Uri and an int) across processes. The stub's constructor attaches itself as the local
 * interface. asInterface returns that local object for an in-process binder, and otherwise wraps
 * the binder in a proxy that writes the call into a Parcel. onTransact reads the same fields in
 * the same order and calls onChange. A fallback can be installed once for calls the binder does
 * not deliver, and NullContentObserverProxy ignores every call.
 */
package com.seltatra.gaia.client.stub;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ContentObserverProxy extends IInterface
{
	abstract class ContentObserverProxyStub extends android.os.Binder implements ContentObserverProxy
	{
		private static class ContentObserverStubProxy implements ContentObserverProxy
		{
			/**
			 * Shared fallback for every proxy of this interface, set through setDefaultImpl.
			 */
			public static ContentObserverProxy sDefaultImpl;
			
			private IBinder mRemote;
			
			ContentObserverStubProxy(IBinder remote)
			{
				mRemote = remote;
			}
			
			@Override
			public IBinder asBinder()
			{
				return mRemote;
			}
			
			@Override
			public void onChange(boolean selfChange, Uri uri, int flags) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(selfChange ? 1 : 0);
					// The Uri follows a 1/0 presence marker so that null survives the trip;
					// onTransact reads this marker before deciding whether to unparcel a Uri.
					if (uri != null)
					{
						_data.writeInt(1);
						uri.writeToParcel(_data, 0);
					}
					else
					{
						_data.writeInt(0);
					}
					_data.writeInt(flags);
					// Sent one-way with no reply Parcel, so the caller does not wait for onChange
					// to run; if transact returns false, an installed fallback gets the same
					// arguments.
					if (!mRemote.transact(TRANSACTION_onChange, _data, null, FLAG_ONEWAY) && getDefaultImpl() != null)
					{
						getDefaultImpl().onChange(selfChange, uri, flags);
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
		
		public ContentObserverProxyStub()
		{
			attachInterface(this, DESCRIPTOR);
		}
		
		public static boolean setDefaultImpl(ContentObserverProxy impl)
		{
			// Once a fallback is set, any later call throws, even one passing null; with none set,
			// null returns false and changes nothing.
			if (ContentObserverStubProxy.sDefaultImpl != null)
			{
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			else if (impl != null)
			{
				ContentObserverStubProxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}
		
		public static ContentObserverProxy asInterface(IBinder obj)
		{
			if (obj == null)
			{
				return null;
			}
			// For a binder owned by this process the stub itself comes back, so calls run directly
			// without parceling.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof ContentObserverProxy)
			{
				return (ContentObserverProxy) iin;
			}
			return new ContentObserverStubProxy(obj);
		}
		
		public static ContentObserverProxy getDefaultImpl()
		{
			return ContentObserverStubProxy.sDefaultImpl;
		}
		
		static final int TRANSACTION_onChange = FIRST_CALL_TRANSACTION + 0;
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_onChange: {
					// Checks the token the proxy wrote before any argument is read.
					data.enforceInterface(DESCRIPTOR);
					boolean _arg0;
					_arg0 = data.readInt() != 0;
					Uri _arg1;
					if ((data.readInt() != 0))
					{
						_arg1 = Uri.CREATOR.createFromParcel(data);
					}
					else
					{
						_arg1 = null;
					}
					int _arg2;
					_arg2 = data.readInt();
					onChange(_arg0, _arg1, _arg2);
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
	
	public void onChange(boolean selfUpdate, Uri uri, int userId) throws RemoteException;
	
	String DESCRIPTOR = "com.seltatra.gaia.client.stub.IContentObserverProxy";
	
	class NullContentObserverProxy implements ContentObserverProxy
	{
		@Override
		public IBinder asBinder()
		{
			return null;
		}
		
		@Override
		public void onChange(boolean selfUpdate, Uri uri, int userId) throws RemoteException
		{
		}
	}
}
