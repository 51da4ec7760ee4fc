/*
 * Same reflective access as IBluetoothCAG, but for the hidden android.bluetooth.IBluetoothManager
 * interface and its nested Stub. G resolves the outer class, G.Stub resolves the nested one, and
 * asInterface yields a handle to the static Stub.asInterface(IBinder), which returns an
 * IInterface. The class names and the method signature here mirror the annotations on
 * IBluetoothManagerCAGI, whose interfaces these classes implement.
 */
package com.seltatra.gaia.naked.metadata.android.bluetooth;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedCompat;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder()
public final class IBluetoothManagerCAG {
public static Impl_G G = new Impl_G();

@NakedCompat()
public static final class Impl_G implements IBluetoothManagerCAGI.G {

	private InitOnceClass __ORG_CLASS = new InitOnceClass("android.bluetooth.IBluetoothManager");

	@Override
	public Class ORG_CLASS() {
		return (Class) __ORG_CLASS.get();
	}

	public Impl_Stub Stub = new Impl_Stub();

	@NakedCompat()
	public static final class Impl_Stub implements IBluetoothManagerCAGI.G.Stub {

		private InitOnceClass __ORG_CLASS = new InitOnceClass("android.bluetooth.IBluetoothManager$Stub");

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
