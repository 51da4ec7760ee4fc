package com.seltatra.gaia.naked.metadata.android.content;

import android.accounts.Account;
import android.content.SyncInfo;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Accessors that SyncInfoCAG implements.
 */
@Accessor
@NakedHolder
public final class SyncInfoCAGI {

    @ClassRef(SyncInfo.class)
    @NakedImpl
    interface G extends ClassAccessor {

        @StaticFieldName("REDACTED_ACCOUNT")
        NakedStaticObject<Account> REDACTED_ACCOUNT();

        @FieldName("authorityId")
        NakedInt authorityId();

        NakedConstructor<SyncInfo> ctor();
    }
}
