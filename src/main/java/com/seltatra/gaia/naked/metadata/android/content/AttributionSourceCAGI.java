/*
 * Declares the contract that AttributionSourceCAG implements. @ClassRef names AttributionSource by
 * class literal, and @NakedMethodName with @ParamType(String.class) identify the
 * withPackageName(String) instance method. That method is typed as a NakedMethod returning
 * AttributionSource rather than as a static method handle.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.NakedCompat;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedMethodName;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;

@Accessor()
@NakedHolder()
public final class AttributionSourceCAGI {
@ClassRef(android.content.AttributionSource.class)
@NakedCompat()
public interface C extends ClassAccessor {
	@NakedMethodName("withPackageName")
	@ParamType(String.class)
	NakedMethod<android.content.AttributionSource> withPackageName();
}
}
