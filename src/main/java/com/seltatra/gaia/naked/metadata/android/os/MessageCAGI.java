/*
 * Declares the accessor contracts for android.os.Message in two interfaces, both pointing at
 * Message through ClassRef. G binds the obj instance field, and L21 binds the static method
 * updateCheckRecycle. MessageCAG supplies the implementations, repeating the names and parameter
 * types given here.
 */
package com.seltatra.gaia.naked.metadata.android.os;

import android.os.Message;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
@Accessor
public final class MessageCAGI {

    @ClassRef(Message.class)
    @NakedImpl
    public interface G extends ClassAccessor {
        //------------------ FIELD OBJECT DECLARE BEGIN ------------------//
        @FieldName("obj")
        NakedObject<Object> obj();
        //------------------ FIELD OBJECT DECLARE END ------------------//
    }

    @ClassRef(Message.class)
    @NakedImpl
    public interface L21 extends ClassAccessor {
        //------------------ STATIC METHOD DECLARE BEGIN ------------------//
        @MethodName("updateCheckRecycle")
        @ParamType({int.class})
        NakedStaticMethod<Void> updateCheckRecycle();
        //------------------ STATIC METHOD DECLARE END ------------------//
    }
}
