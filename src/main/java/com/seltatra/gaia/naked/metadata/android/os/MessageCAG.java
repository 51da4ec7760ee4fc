/*
 * Provides two sets of reflective accessors for android.os.Message, implementing MessageCAGI's G
 * and L21 interfaces. G exposes the instance field obj as a NakedObject. L21 exposes the static
 * method updateCheckRecycle(int) as a NakedStaticMethod. Each implementation keeps its own
 * InitOnceClass for Message and builds its handle in an InitOnce supplier that its accessor reads
 * through get().
 */
package com.seltatra.gaia.naked.metadata.android.os;

import android.os.Message;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class MessageCAG {

    public static Impl_G G = new Impl_G();

    /**
     * This instance is separate from G even though both target Message, and the two share no
     * fields.
     */
    public static Impl_L21 L21 = new Impl_L21();

    @NakedImpl
    public static final class Impl_G implements MessageCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(Message.class);

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        //------------------ FIELD OBJECT DECLARE BEGIN ------------------//
        private InitOnce<NakedObject<Object>> __obj =
                new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "obj"));

        @Override
        public NakedObject<Object> obj() {

            return __obj.get();
        }
        //------------------ FIELD OBJECT DECLARE END ------------------//
    }

    @NakedImpl
    public static final class Impl_L21 implements MessageCAGI.L21 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(Message.class);

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        //------------------ STATIC METHOD DECLARE BEGIN ------------------//
        private InitOnce<NakedStaticMethod<Void>> __updateCheckRecycle =
                new InitOnce<>(() -> new NakedStaticMethod<>(ORG_CLASS(), "updateCheckRecycle", new Class[]{int.class}));

        @Override
        public NakedStaticMethod<Void> updateCheckRecycle() {
            return __updateCheckRecycle.get();
        }
        //------------------ STATIC METHOD DECLARE END ------------------//
    }
}
