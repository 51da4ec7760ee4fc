/*
 * Declares, as annotated interfaces, what each accessor in IApplicationThreadCAG must provide:
 * @TargetClass names the class, @MethodName or @StaticMethodName the member, and @MethodParams or
 * @MethodParamNames its parameter types as class literals or as fully qualified strings. Every
 * interface extends ClassAccessor, whose ORG_CLASS() the implementations supply. The names and
 * types here must match the literals in the implementations, so a change to one side must be made
 * on the other.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.AccessorClass;
import com.seltatra.gaia.annotation.AccessorDefinition;
import com.seltatra.gaia.annotation.AccessorHolder;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.MethodParamNames;
import com.seltatra.gaia.annotation.MethodParams;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.annotation.TargetClass;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@AccessorDefinition
@AccessorHolder
public final class IApplicationThreadCAGI {

  @TargetClass("android.app.IApplicationThread")
  @AccessorClass
  public interface G extends ClassAccessor {
    @MethodParams({IBinder.class, Intent.class})
    @MethodName("scheduleUnbindService")
    NakedMethod<Void> scheduleUnbindService();

    @MethodParams(IBinder.class)
    @MethodName("scheduleStopService")
    NakedMethod<Void> scheduleStopService();
  }

  @TargetClass("android.app.IApplicationThread")
  @AccessorClass
  public interface _I14 extends ClassAccessor {
    @MethodParams({IBinder.class, ServiceInfo.class})
    @MethodName("scheduleCreateService")
    NakedMethod<Void> scheduleCreateService();

    @MethodParams({IBinder.class, int.class, int.class, Intent.class})
    @MethodName("scheduleServiceArgs")
    NakedMethod<Void> scheduleServiceArgs();
  }

  @TargetClass("android.app.IApplicationThread")
  @AccessorClass
  public interface _J18 extends ClassAccessor {
    @MethodParams({IBinder.class, Intent.class, boolean.class})
    @MethodName("scheduleBindService")
    NakedMethod<Void> scheduleBindService();
  }

  @TargetClass("android.app.IApplicationThread")
  @AccessorClass
  public interface I15_J18 extends ClassAccessor {
    @MethodParamNames({"android.os.IBinder", "android.content.pm.ServiceInfo",
            "android.content.res.CompatibilityInfo"})
    @MethodName("scheduleCreateService")
    NakedMethod<Void> scheduleCreateService();
  }

  @TargetClass("android.app.IApplicationThread")
  @AccessorClass
  public interface I15_N25 extends ClassAccessor {
    /**
     * The method name is the same as in _I14, but the list starts IBinder, boolean instead of
     * IBinder, int.
     */
    @MethodParams({IBinder.class, boolean.class, int.class, int.class, Intent.class})
    @MethodName("scheduleServiceArgs")
    NakedMethod<Void> scheduleServiceArgs();
  }

  @TargetClass("android.app.IApplicationThread")
  @AccessorClass
  public interface K19 extends ClassAccessor {
    /**
     * The primitive is written as "int" because the list holds names, not classes.
     */
    @MethodParamNames({"android.os.IBinder", "android.content.pm.ServiceInfo",
            "android.content.res.CompatibilityInfo", "int"})
    @MethodName("scheduleCreateService")
    NakedMethod<Void> scheduleCreateService();

    @MethodParams({IBinder.class, Intent.class, boolean.class, int.class})
    @MethodName("scheduleBindService")
    NakedMethod<Void> scheduleBindService();
  }

  @TargetClass("android.app.IApplicationThread")
  @AccessorClass
  public interface O26 extends ClassAccessor {
    @MethodParamNames({"android.os.IBinder", "android.content.pm.ParceledListSlice"})
    @MethodName("scheduleServiceArgs")
    NakedMethod<Void> scheduleServiceArgs();

    /**
     * The $ form is the binary name of the nested Stub class.
     */
    @TargetClass("android.app.IApplicationThread$Stub")
    @AccessorClass
    public interface Stub extends ClassAccessor {
      @MethodParams({IBinder.class})
      @StaticMethodName("asInterface")
      NakedStaticMethod<IInterface> asInterface();
    }
  }
}
