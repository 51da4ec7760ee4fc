/*
 * Describes android.app.ServiceStartArgs for the accessor tooling. Interface G names the framework
 * class by string and declares one accessor per field (taskRemoved, startId, flags, args), plus
 * one for its four-argument constructor. The annotations carry the field names and parameter types
 * that ServiceStartArgsCAG.Impl_G repeats when it builds its handles, so the two must be kept in
 * step.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.content.Intent;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.annotation.ServiceBindingRecord;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * @see android.app.ServiceStartArgs
 */
@Accessor
@NakedHolder
public final class ServiceStartArgsCAGI {

    /**
     * @see android.app.ServiceStartArgs
     */
    @NakedImpl
    @ClassName("android.app.ServiceStartArgs")
    public interface G extends ClassAccessor {

        @FieldName("taskRemoved")
        NakedBoolean taskRemoved();

        @FieldName("startId")
        NakedInt startId();

        @FieldName("flags")
        NakedInt flags();

        @FieldName("args")
        NakedObject<Intent> args();

        @ParamType({boolean.class, int.class, int.class, Intent.class})
        @ServiceBindingRecord
        NakedConstructor<Object> ctor(); // public ServiceStartArgs(boolean taskRemoved, int startId, int flags, Intent intent);
    }
}
