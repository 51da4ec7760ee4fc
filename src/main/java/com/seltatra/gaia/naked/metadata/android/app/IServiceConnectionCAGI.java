/*
 * Declares the two IServiceConnection accessor contracts that IServiceConnectionCAG implements.
 * Each names the target class, the connected method and its parameter types through annotations,
 * and these must match the implementations' literals.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.content.ComponentName;
import android.os.IBinder;

import com.seltatra.gaia.annotation.AccessorClass;
import com.seltatra.gaia.annotation.AccessorDefinition;
import com.seltatra.gaia.annotation.AccessorHolder;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.MethodParams;
import com.seltatra.gaia.annotation.TargetClass;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;

@AccessorDefinition
@AccessorHolder
public final class IServiceConnectionCAGI {

  @TargetClass("android.app.IServiceConnection")
  @AccessorClass
  public interface O26 extends ClassAccessor {
    /**
     * Three parameters, ending in boolean.
     */
    @MethodParams({ComponentName.class, IBinder.class, boolean.class})
    @MethodName("connected")
    NakedMethod<Void> connected();
  }

  @TargetClass("android.app.IServiceConnection")
  @AccessorClass
  public interface _N25 extends ClassAccessor {
    /**
     * Two parameters, with no boolean.
     */
    @MethodParams({ComponentName.class, IBinder.class})
    @MethodName("connected")
    NakedMethod<Void> connected();
  }
}
