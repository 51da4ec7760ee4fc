/*
 * Declares typed handles for hidden instance fields of android.app.Activity, one interface method
 * per field. Each method's @FieldName string must match the platform field name exactly. The
 * return type picks the wrapper: NakedInt and NakedBoolean for primitives, NakedObject with a
 * generic parameter for references.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedObject;

@Accessor
@NakedHolder
public final class ActivityCAGI {
    @ClassName("android.app.Activity")
    @NakedImpl
    public interface G extends ClassAccessor {
        @FieldName("mToken")
        NakedObject<IBinder> mToken();

        @FieldName("mResultCode")
        NakedInt mResultCode();

        @FieldName("mResultData")
        NakedObject<Intent> mResultData();

        @FieldName("mEmbeddedID")
        NakedObject<String> mEmbeddedID();

        @FieldName("mFinished")
        NakedBoolean mFinished();

        /**
         * The generic parameter records the field's declared type, here ActivityInfo, so callers
         * get typed values without casting.
         */
        @FieldName("mActivityInfo")
        NakedObject<ActivityInfo> mActivityInfo();

        @FieldName("mParent")
        NakedObject<Activity> mParent();

    }


}
