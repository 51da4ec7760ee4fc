package com.seltatra.gaia.naked.metadata.android.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import com.seltatra.gaia.g.Accessor;
import com.seltatra.gaia.g.ClassName;
import com.seltatra.gaia.g.FieldName;
import com.seltatra.gaia.g.NakedHolder;
import com.seltatra.gaia.g.NakedImpl;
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

        @FieldName("mActivityInfo")
        NakedObject<ActivityInfo> mActivityInfo();

        @FieldName("mParent")
        NakedObject<Activity> mParent();

    }


}
