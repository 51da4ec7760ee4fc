/*
 * Reflective access to AttributionSource.withPackageName(String), an instance method that returns
 * an AttributionSource; the shared static C implements AttributionSourceCAGI.C.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import com.seltatra.gaia.annotation.NakedCompat;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;

@NakedHolder()
public final class AttributionSourceCAG {
public static Impl_C C = new Impl_C();

@NakedCompat()
public static final class Impl_C implements AttributionSourceCAGI.C {

	/**
	 * Unlike the bluetooth holders, which look classes up by name string, this passes a class
	 * literal, so the type must exist in the SDK the code compiles against.
	 */
	private InitOnceClass __ORG_CLASS = new InitOnceClass(android.content.AttributionSource.class);

	@Override
	public Class ORG_CLASS() {
		return (Class) __ORG_CLASS.get();
	}

	/**
	 * NakedMethod rather than NakedStaticMethod, because withPackageName is called on an
	 * AttributionSource instance.
	 */
	private InitOnce<NakedMethod<android.content.AttributionSource>> __withPackageName = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(),"withPackageName", java.lang.String.class));
	@Override
	public NakedMethod<android.content.AttributionSource> withPackageName() {
		return __withPackageName.get();
	}


}
}
