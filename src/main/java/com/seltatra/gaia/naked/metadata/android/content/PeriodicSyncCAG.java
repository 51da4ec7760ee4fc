/*
 * Implements PeriodicSyncCAGI.C with a handle to the flexTime field of
 * android.content.PeriodicSync. The static C resolves PeriodicSync by literal, and builds the
 * field handle through an InitOnce lambda that calls ORG_CLASS().
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.content.PeriodicSync;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedSimple;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedLong;

@NakedHolder
public final class PeriodicSyncCAG {

    public static Impl_C C = new Impl_C();

    @NakedSimple
    public static final class Impl_C implements PeriodicSyncCAGI.C {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(PeriodicSync.class);
        /**
         * NakedLong matches the primitive long type this contract declares for flexTime.
         */
        private InitOnce<NakedLong> __flexTime = new InitOnce<>(() -> new NakedLong(ORG_CLASS(), "flexTime"));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedLong flexTime() {
            return __flexTime.get();
        }
    }
}
