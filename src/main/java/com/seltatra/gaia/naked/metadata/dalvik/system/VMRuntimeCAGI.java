/*
 * Declares the reflective contracts for dalvik.system.VMRuntime that VMRuntimeCAG implements. They
 * are split into three interfaces, G, C and L21, and each names the class by string. @MethodName
 * paired with NakedStaticMethod marks a static method, while @InstanceMethodName paired with
 * NakedMethod marks an instance method.
 */
package com.seltatra.gaia.naked.metadata.dalvik.system;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.InstanceMethodName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.NakedVersion;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor
@NakedHolder
public final class VMRuntimeCAGI {

  @ClassName("dalvik.system.VMRuntime")
  @NakedImpl
  public interface G extends ClassAccessor {

    @MethodName("getRuntime")
    NakedStaticMethod<Object> getRuntime();
  }

  @ClassName("dalvik.system.VMRuntime")
  @NakedVersion
  public interface C extends ClassAccessor {

    @MethodName("getCurrentInstructionSet")
    NakedStaticMethod<String> getCurrentInstructionSet();

    @ParamType(int.class)
    @InstanceMethodName("setTargetSdkVersion")
    NakedMethod<Void> setTargetSdkVersion();

    @InstanceMethodName("getTargetSdkVersion")
    NakedMethod<Void> getTargetSdkVersion();

  }

  @NakedImpl
  @ClassName("dalvik.system.VMRuntime")
  public interface L21 extends ClassAccessor {

    @InstanceMethodName("is64Bit")
    NakedMethod<Boolean> is64Bit();
  }


}
