package com.seltatra.gaia.naked.metadata.android.app.job;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.g.Accessor;
import com.seltatra.gaia.g.ClassName;
import com.seltatra.gaia.g.MethodName;
import com.seltatra.gaia.g.NakedHolder;
import com.seltatra.gaia.g.NakedImpl;
import com.seltatra.gaia.g.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor
@NakedHolder
public final class IJobSchedulerCAGI {

    @NakedImpl
    @ClassName("android.app.job.IJobScheduler")
    public interface G extends ClassAccessor {

        @NakedImpl
        @ClassName("android.app.job.IJobScheduler$Stub")
        interface Stub extends ClassAccessor {

            @ParamType(IBinder.class)
            @MethodName("asInterface")
            NakedStaticMethod<IInterface> asInterface();
        }

    }
}
