/*
 * Defines a Binder interface with one one-way call, performReceive. It carries a broadcast's
 * intent, result code, result data, extras, ordered and sticky flags and sending user. The stub
 * attaches itself as the local interface, so asInterface returns it directly in-process and
 * otherwise wraps the remote binder in a proxy. The proxy writes the arguments into a Parcel in a
 * fixed order, and onTransact reads them back in that order before calling performReceive. A
 * fallback can be installed once for calls the binder does not deliver, and
 * NullIntentReceiverProxy ignores every call.
 */
package com.seltatra.gaia.client.stub;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IntentReceiverProxy extends IInterface
{
	abstract class IntentReceiverProxyStub extends Binder implements IntentReceiverProxy
	{
		private static class IntentReceiverStubProxy implements IntentReceiverProxy
		{
			public static IntentReceiverProxy sDefaultImpl;
			
			private IBinder mRemote;
			
			IntentReceiverStubProxy(IBinder remote)
			{
				mRemote = remote;
			}
			
			@Override
			public IBinder asBinder()
			{
				return mRemote;
			}
			
			@Override
			public void performReceive(Intent intent, int resultCode, String data, Bundle extras, boolean ordered, boolean sticky, int sendingUser) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// Nullable Parcelables follow a 1/0 presence marker: a null intent writes only
					// 0, and the reader creates an Intent only when the marker is non-zero.
					if (intent != null)
					{
						_data.writeInt(1);
						intent.writeToParcel(_data, 0);
					}
					else
					{
						_data.writeInt(0);
					}
					_data.writeInt(resultCode);
					// writeString carries null itself, so data needs no marker.
					_data.writeString(data);
					if (extras != null)
					{
						_data.writeInt(1);
						extras.writeToParcel(_data, 0);
					}
					else
					{
						_data.writeInt(0);
					}
					// Booleans travel as ints, 1 for true and 0 for false; the reader treats any
					// non-zero value as true.
					_data.writeInt(ordered ? 1 : 0);
					_data.writeInt(sticky ? 1 : 0);
					_data.writeInt(sendingUser);
					// One-way, so no reply is read and the caller does not block on the receiver.
					// If transact returns false, an installed fallback gets the same arguments.
					if (!mRemote.transact(TRANSACTION_performReceive, _data, null, FLAG_ONEWAY) && getDefaultImpl() != null)
					{
						getDefaultImpl().performReceive(intent, resultCode, data, extras, ordered, sticky, sendingUser);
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
		
		public IntentReceiverProxyStub()
		{
			attachInterface(this, DESCRIPTOR);
		}
		
		public static boolean setDefaultImpl(IntentReceiverProxy impl)
		{
			// Once a fallback is set, any later call throws, even one passing null; with none set,
			// null returns false.
			if (IntentReceiverStubProxy.sDefaultImpl != null)
			{
				throw new IllegalStateException("setDefaultImpl() called twice");
			}
			else if (impl != null)
			{
				IntentReceiverStubProxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}
		
		public static IntentReceiverProxy asInterface(IBinder obj)
		{
			if (obj == null)
			{
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof IntentReceiverProxy)
			{
				return (IntentReceiverProxy) iin;
			}
			return new IntentReceiverStubProxy(obj);
		}
		
		public static IntentReceiverProxy getDefaultImpl()
		{
			return IntentReceiverStubProxy.sDefaultImpl;
		}
		
		/**
		 * The only call code; any other code except the descriptor query goes to
		 * Binder.onTransact.
		 */
		static final int TRANSACTION_performReceive = FIRST_CALL_TRANSACTION + 0;
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				case INTERFACE_TRANSACTION: {
					// Answers the descriptor query with the same token the proxy writes.
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_performReceive: {
					data.enforceInterface(DESCRIPTOR);
					Intent _arg0;
					if ((data.readInt() != 0))
					{
						_arg0 = Intent.CREATOR.createFromParcel(data);
					}
					else
					{
						_arg0 = null;
					}
					int _arg1;
					_arg1 = data.readInt();
					String _arg2;
					_arg2 = data.readString();
					Bundle _arg3;
					if ((data.readInt() != 0))
					{
						_arg3 = Bundle.CREATOR.createFromParcel(data);
					}
					else
					{
						_arg3 = null;
					}
					boolean _arg4;
					_arg4 = data.readInt() != 0;
					boolean _arg5;
					_arg5 = data.readInt() != 0;
					int _arg6;
					_arg6 = data.readInt();
					performReceive(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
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
	
	String DESCRIPTOR = "com.seltatra.gaia.client.stub.IIntentReceiverProxy";
	
	public void performReceive(Intent intent, int resultCode, String data, Bundle extras, boolean ordered, boolean sticky, int sendingUser) throws RemoteException;
	
	class NullIntentReceiverProxy implements IntentReceiverProxy
	{
		@Override
		public IBinder asBinder()
		{
			return null;
		}
		
		@Override
		public void performReceive(Intent intent, int resultCode, String data, Bundle extras, boolean ordered, boolean sticky, int sendingUser) throws RemoteException
		{
		}
	}
}
