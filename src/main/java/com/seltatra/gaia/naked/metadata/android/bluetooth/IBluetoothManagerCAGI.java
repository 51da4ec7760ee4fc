/*
 * Declares, as annotated interfaces, the hidden class, its nested Stub and the static method that
 * IBluetoothManagerCAG resolves. @ClassName gives each class as a string, while @MethodName and
 * @ParamType give asInterface's name and its IBinder parameter. Callers work through these
 * interfaces, and IBluetoothManagerCAG supplies the implementation.
 */
package com.seltatra.gaia.naked.metadata.android.bluetooth;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedCompat;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor()
@NakedHolder()
public final class IBluetoothManagerCAGI {
@ClassName("android.bluetooth.IBluetoothManager")
@NakedCompat()
public interface G extends ClassAccessor {
	@ClassName("android.bluetooth.IBluetoothManager$Stub")
	@NakedCompat()
	interface Stub extends ClassAccessor {
		@MethodName("asInterface")
		@ParamType(IBinder.class)
		NakedStaticMethod<IInterface> asInterface();
	}
}
}
