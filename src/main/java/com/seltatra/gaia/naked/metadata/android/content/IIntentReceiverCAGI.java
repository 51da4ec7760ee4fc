/*
 * Declares two accessors for android.content.IIntentReceiver that each pick one overload of
 * performReceive by its parameter types. They share the class and method name and differ only in a
 * trailing int parameter, so which one resolves depends on the signature present at runtime.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.content.Intent;
import android.os.Bundle;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.NakedMethodOverload;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;

@Accessor
@NakedHolder
public final class IIntentReceiverCAGI {

    @ClassName("android.content.IIntentReceiver")
    @NakedImpl
    public interface J17 extends ClassAccessor {

        /**
         * Seven types whose order matters: Intent, int, String, Bundle, two booleans, then an
         * extra int.
         */
        @ParamType({Intent.class, int.class, String.class,
                Bundle.class, boolean.class, boolean.class, int.class})
        @NakedMethodOverload("performReceive")
        NakedMethod<Void> performReceive();
    }

    @ClassName("android.content.IIntentReceiver")
    @NakedImpl
    public interface _J16 extends ClassAccessor {

        /**
         * The same list as J17 without the final int, giving six parameters.
         */
        @ParamType({Intent.class, int.class, String.class,
                Bundle.class, boolean.class, boolean.class})
        @NakedMethodOverload("performReceive")
        NakedMethod<Void> performReceive();
    }
}
