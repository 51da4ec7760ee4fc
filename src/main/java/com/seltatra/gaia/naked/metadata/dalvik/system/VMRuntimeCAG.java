/*
 * Implements the three VMRuntimeCAGI interfaces as separate static holders, G, C and L21, each
 * resolving dalvik.system.VMRuntime by name. Every method handle is built by an InitOnce supplier
 * that calls the holder's own ORG_CLASS(). G exposes the static getRuntime method. C exposes the
 * static getCurrentInstructionSet method plus the instance getter and setter for the target SDK
 * version. L21 exposes the instance method is64Bit. Each holder keeps its own InitOnceClass for
 * the same class name, so the holders share no state.
 */
package com.seltatra.gaia.naked.metadata.dalvik.system;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.NakedVersion;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class VMRuntimeCAG {

  public static Impl_G G = new Impl_G();

  public static Impl_C C = new Impl_C();

  public static Impl_L21 L21 = new Impl_L21();

  @NakedImpl
  public final static class Impl_G implements VMRuntimeCAGI.G {

    private InitOnceClass __ORG_CLASS = new InitOnceClass("dalvik.system.VMRuntime");
    private InitOnce<NakedStaticMethod<Object>> __getRuntime = new InitOnce<>(
            () -> new NakedStaticMethod<>(ORG_CLASS(), "getRuntime"));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedStaticMethod<Object> getRuntime() {
      return __getRuntime.get();
    }
  }

  @NakedVersion
  public final static class Impl_C implements VMRuntimeCAGI.C {

    private InitOnceClass __ORG_CLASS = new InitOnceClass("dalvik.system.VMRuntime");
    private InitOnce<NakedStaticMethod<String>> __getCurrentInstructionSet = new InitOnce<>(
            () -> new NakedStaticMethod<>(ORG_CLASS(), "getCurrentInstructionSet"));
    private InitOnce<NakedMethod<Void>> __setTargetSdkVersion = new InitOnce<>(
            () -> new NakedMethod<>(ORG_CLASS(), "setTargetSdkVersion", new Class[]{int.class}));
    /**
     * No parameter types are passed here, so this handle targets the no-argument
     * getTargetSdkVersion.
     */
    private InitOnce<NakedMethod<Void>> __getTargetSdkVersion = new InitOnce<>(
            () -> new NakedMethod<>(ORG_CLASS(), "getTargetSdkVersion"));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedStaticMethod<String> getCurrentInstructionSet() {
      return __getCurrentInstructionSet.get();
    }

    @Override
    public NakedMethod<Void> getTargetSdkVersion() {
      return __getTargetSdkVersion.get();
    }

    @Override
    public NakedMethod<Void> setTargetSdkVersion() {
      return __setTargetSdkVersion.get();
    }

  }

  @NakedImpl
  public final static class Impl_L21 implements VMRuntimeCAGI.L21 {

    private InitOnceClass __ORG_CLASS = new InitOnceClass("dalvik.system.VMRuntime");
    /**
     * is64Bit is bound as an instance method through NakedMethod, unlike the static handles built
     * in G and C.
     */
    private InitOnce<NakedMethod<Boolean>> __is64Bit = new InitOnce<>(
            () -> new NakedMethod<>(ORG_CLASS(), "is64Bit"));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedMethod<Boolean> is64Bit() {
      return __is64Bit.get();
    }
  }
}
