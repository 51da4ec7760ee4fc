/*
 * Declares accessors for android.app.job.IJobCallback and its nested Stub, both named by string. G
 * lists five callback methods with their parameter types, returning Void, JobWorkItem or Boolean,
 * and Stub exposes the static asInterface over an IBinder. G and Stub are package-private, so only
 * code in this package can refer to them.
 */
package com.seltatra.gaia.naked.metadata.android.app.job;

import android.app.job.JobWorkItem;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodRef;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor
@NakedHolder
public class IJobCallbackCAGI {

    /**
     * {@link android.app.job.IJobCallback}
     */
    @NakedImpl
    @ClassName("android.app.job.IJobCallback")
    interface G extends ClassAccessor {

        /**
         * Parameter types are listed in call order. Three methods here share the (int, boolean)
         * signature, so only the name tells them apart.
         */
        @ParamType({int.class, boolean.class})
        @MethodRef("acknowledgeStartMessage")
        NakedMethod<Void> acknowledgeStartMessage();

        @ParamType({int.class, boolean.class})
        @MethodRef("acknowledgeStopMessage")
        NakedMethod<Void> acknowledgeStopMessage();

        @ParamType({int.class})
        @MethodRef("dequeueWork")
        NakedMethod<JobWorkItem> dequeueWork();

        /**
         * Boolean rather than boolean, because the type argument of NakedMethod cannot be a
         * primitive.
         */
        @ParamType({int.class, int.class})
        @MethodRef("completeWork")
        NakedMethod<Boolean> completeWork();

        @ParamType({int.class, boolean.class})
        @MethodRef("jobFinished")
        NakedMethod<Void> jobFinished();

        /**
         * Binary '$' name of the nested Stub class. Its asInterface result is typed only as
         * IInterface.
         */
        @NakedImpl
        @ClassName("android.app.job.IJobCallback$Stub")
        interface Stub extends ClassAccessor {

            @ParamType(IBinder.class)
            @MethodRef("asInterface")
            NakedStaticMethod<IInterface> asInterface();
        }

    }
}
