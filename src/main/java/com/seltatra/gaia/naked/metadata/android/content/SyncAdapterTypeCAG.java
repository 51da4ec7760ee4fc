/*
 * Implements two constructor accessors for android.content.SyncAdapterType that differ only in
 * arity. C targets a seven-argument constructor, and CN24 an eight-argument one with a second
 * trailing String. Each class keeps its own InitOnceClass for the same SyncAdapterType literal,
 * plus an InitOnce that builds the NakedConstructor from ORG_CLASS() and a fixed parameter array.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.content.SyncAdapterType;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedSimple;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;

@NakedHolder
public final class SyncAdapterTypeCAG {

    public static Impl_C C = new Impl_C();
    /**
     * Both static instances exist side by side; nothing in this class chooses between them, so
     * callers pick the one that fits the platform.
     */
    public static Impl_CN24 CN24 = new Impl_CN24();

    @NakedSimple
    public static final class Impl_C implements SyncAdapterTypeCAGI.C {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(SyncAdapterType.class);
        /**
         * Types are listed in declaration order: two Strings, four booleans, then one String,
         * seven in all.
         */
        private InitOnce<NakedConstructor<SyncAdapterType>> __ctor = new InitOnce<>(() -> new NakedConstructor<>(ORG_CLASS(),
                new Class[]{String.class, String.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class}));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedConstructor<SyncAdapterType> ctor() {
            return __ctor.get();
        }
    }

    @NakedSimple
    public static final class Impl_CN24 implements SyncAdapterTypeCAGI.CN24 {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(SyncAdapterType.class);
        /**
         * The same seven leading types as Impl_C, plus one more String at the end, for eight in
         * all.
         */
        private InitOnce<NakedConstructor<SyncAdapterType>> __ctor = new InitOnce<>(() -> new NakedConstructor<>(ORG_CLASS(),
                new Class[]{String.class, String.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class, String.class}));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedConstructor<SyncAdapterType> ctor() {
            return __ctor.get();
        }
    }
}
