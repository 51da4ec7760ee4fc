/*
 * Gives reflective access to the hidden android.bluetooth.IBluetooth interface and its nested
 * Stub, both located by class-name strings, and exposes Stub's static asInterface(IBinder) method,
 * which returns an IInterface. The shared static G is the entry point; its Stub field resolves the
 * nested class, and the asInterface handle is built from that Stub class.
 */
package com.seltatra.gaia.naked.metadata.android.bluetooth;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder()
public final class IBluetoothCAG {
public static Impl_G G = new Impl_G();

@NakedImpl()
public static final class Impl_G implements IBluetoothCAGI.G {

	private InitOnceClass __ORG_CLASS = new InitOnceClass("android.bluetooth.IBluetooth");

	@Override
	public Class ORG_CLASS() {
		return (Class) __ORG_CLASS.get();
	}

	public Impl_Stub Stub = new Impl_Stub();

	@NakedImpl()
	public static final class Impl_Stub implements IBluetoothCAGI.G.Stub {

		/**
		 * "$Stub" is the binary name Java reflection uses for a nested class, so the dollar sign
		 * cannot be replaced by a dot here.
		 */
		private InitOnceClass __ORG_CLASS = new InitOnceClass("android.bluetooth.IBluetooth$Stub");

		@Override
		public Class ORG_CLASS() {
			return (Class) __ORG_CLASS.get();
		}

		private InitOnce<NakedStaticMethod<IInterface>> __asInterface = new InitOnce<>(() -> new NakedStaticMethod<>(ORG_CLASS(),"asInterface", android.os.IBinder.class));
		@Override
		public NakedStaticMethod<IInterface> asInterface() {
			return __asInterface.get();
		}
	}

}
}
