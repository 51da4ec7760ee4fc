package com.seltatra.gaia.naked.metadata.android.content;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * android.content.ClipboardManager: the clipboard service per instance from 8.0 on, static before.
 */
@Accessor
@NakedHolder
public final class ClipboardManagerCAGI {

    @ClassName("android.content.ClipboardManager")
    @NakedImpl
    interface O26 extends ClassAccessor {

        @FieldName("mService")
        NakedObject<IInterface> mService();
    }

    @ClassName("android.content.ClipboardManager")
    @NakedImpl
    interface _N24 extends ClassAccessor {

        @StaticMethodName("getService")
        NakedStaticMethod<IInterface> getService();

        @StaticFieldName("sService")
        NakedStaticObject<IInterface> sService();
    }
}
