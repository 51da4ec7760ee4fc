/*
 * Implements SyncInfoCAGI.G with three handles on android.content.SyncInfo. They cover a
 * four-argument constructor, the int field authorityId and the static Account field
 * REDACTED_ACCOUNT. Each is held in an InitOnce whose lambda resolves against ORG_CLASS(), and
 * each getter just returns that InitOnce's get().
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.accounts.Account;
import android.content.SyncInfo;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@NakedHolder
public final class SyncInfoCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements SyncInfoCAGI.G {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(SyncInfo.class);
        /**
         * Parameter order is int, Account, String, long; the handle is typed to produce SyncInfo.
         */
        private InitOnce<NakedConstructor<SyncInfo>> __ctor = new InitOnce<>(() -> new NakedConstructor<>(ORG_CLASS(),
                new Class[]{int.class, Account.class, String.class, long.class}));
        /**
         * NakedInt is used for this int field, unlike the NakedStaticInt used for static ints in
         * IntentCAG.
         */
        private InitOnce<NakedInt> __authorityId = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "authorityId"));
        /**
         * Resolved by field name through NakedStaticObject and typed as Account, the same type as
         * the constructor's second parameter.
         */
        private InitOnce<NakedStaticObject<Account>> __REDACTED_ACCOUNT = new InitOnce<>(() -> new NakedStaticObject<>(ORG_CLASS(),
                "REDACTED_ACCOUNT"));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedStaticObject<Account> REDACTED_ACCOUNT() {
            return __REDACTED_ACCOUNT.get();
        }

        @Override
        public NakedInt authorityId() {
            return __authorityId.get();
        }

        @Override
        public NakedConstructor<SyncInfo> ctor() {
            return __ctor.get();
        }
    }
}
