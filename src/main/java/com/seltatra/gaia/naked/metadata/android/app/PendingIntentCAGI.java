/*
 * Declares the two PendingIntent accessor interfaces that PendingIntentCAG implements. @ClassRef
 * fixes the target class, and @FieldName or @MethodName gives the member name, which the
 * implementation repeats verbatim.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

@Accessor
@NakedHolder
public final class PendingIntentCAGI {

    @ClassRef(PendingIntent.class)
    @NakedImpl
    public interface G extends ClassAccessor {

        @FieldName("mTarget")
        NakedObject<IInterface> mTarget();
    }

    @ClassRef(PendingIntent.class)
    @NakedImpl
    public interface J18 extends ClassAccessor {

        @MethodName("getIntent")
        NakedMethod<Intent> getIntent();
    }

}
