/*
 * Supplies a reflective handle to the mQueue field of android.os.Looper and implements the
 * LooperCAGI.G contract. The shared G instance holds an InitOnceClass for Looper. The NakedObject
 * is built inside a supplier passed to InitOnce, and mQueue() reads it through get().
 */
package com.seltatra.gaia.naked.metadata.android.os;

import android.os.Looper;
import android.os.MessageQueue;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

@NakedHolder
public final class LooperCAG {

    /**
     * Public, static and not final: callers reach the accessor through this one instance, and the
     * instance can be reassigned.
     */
    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements LooperCAGI.G {

        /**
         * The mQueue supplier calls ORG_CLASS() to name Looper as the class that declares the
         * field.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass(Looper.class);

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        //------------------ FIELD OBJECT DECLARE BEGIN ------------------//
        private InitOnce<NakedObject<MessageQueue>> __mQueue =
                new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mQueue"));

        @Override
        public NakedObject<MessageQueue> mQueue() {

            return __mQueue.get();
        }
        //------------------ FIELD OBJECT DECLARE END ------------------//
    }
}
