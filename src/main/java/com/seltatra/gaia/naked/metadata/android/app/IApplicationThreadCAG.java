/*
 * Holds one shared accessor object per variant of android.app.IApplicationThread, reached through
 * the public static fields such as G or K19. Each variant resolves the class by name through its
 * own InitOnceClass and describes one or two methods as NakedMethod objects, built in suppliers
 * handed to InitOnce. Every method getter delegates to get() on its InitOnce field, and each
 * supplier calls ORG_CLASS() first, so a method lookup always goes through the class lookup.
 * Variants differ in the methods they cover and in the parameter lists, and each must match the
 * annotations of the same-named interface in IApplicationThreadCAGI.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.AccessorClass;
import com.seltatra.gaia.annotation.AccessorHolder;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@AccessorHolder
public final class IApplicationThreadCAG {

  /**
   * Building each Impl only runs its field initializers; the lambda bodies, and with them the
   * method descriptions, run only when InitOnce calls them.
   */
  public static Impl_G G = new Impl_G();

  public static Impl__I14 _I14 = new Impl__I14();

  public static Impl__J18 _J18 = new Impl__J18();

  public static Impl_I15_J18 I15_J18 = new Impl_I15_J18();

  public static Impl_I15_N25 I15_N25 = new Impl_I15_N25();

  public static Impl_K19 K19 = new Impl_K19();

  public static Impl_O26 O26 = new Impl_O26();

  /**
   * Describes scheduleUnbindService(IBinder, Intent) and scheduleStopService(IBinder); no other
   * variant in this holder covers these two methods.
   */
  @AccessorClass
  public final static class Impl_G implements IApplicationThreadCAGI.G {
    /**
     * Each Impl keeps its own InitOnceClass for the same class name, so class-lookup state is not
     * shared between variants.
     */
    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IApplicationThread");

    /**
     * The parameter types are given as class literals because all of them are imported here; their
     * order must be the declared order, IBinder then Intent.
     */
    private InitOnce<NakedMethod<Void>> __scheduleUnbindService = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "scheduleUnbindService",
                    new Class[]{IBinder.class, Intent.class}));

    private InitOnce<NakedMethod<Void>> __scheduleStopService = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "scheduleStopService", new Class[]{IBinder.class}));

    @Override
    public Class ORG_CLASS() {
      // The lambdas below pass this value as the owning class, so every NakedMethod in this
      // variant depends on it.
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedMethod<Void> scheduleStopService() {
      return __scheduleStopService.get();
    }

    @Override
    public NakedMethod<Void> scheduleUnbindService() {
      return __scheduleUnbindService.get();
    }
  }

  @AccessorClass
  public final static class Impl__I14 implements IApplicationThreadCAGI._I14 {
    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IApplicationThread");

    /**
     * Two parameters here, while I15_J18 adds CompatibilityInfo and K19 adds CompatibilityInfo and
     * an int after it.
     */
    private InitOnce<NakedMethod<Void>> __scheduleCreateService = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "scheduleCreateService",
                    new Class[]{IBinder.class, ServiceInfo.class}));

    /**
     * The two ints sit between the IBinder and the Intent; I15_N25 puts a boolean before them.
     */
    private InitOnce<NakedMethod<Void>> __scheduleServiceArgs = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "scheduleServiceArgs",
                    new Class[]{IBinder.class, int.class, int.class, Intent.class}));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedMethod<Void> scheduleCreateService() {
      return __scheduleCreateService.get();
    }

    @Override
    public NakedMethod<Void> scheduleServiceArgs() {
      return __scheduleServiceArgs.get();
    }
  }

  @AccessorClass
  public final static class Impl__J18 implements IApplicationThreadCAGI._J18 {
    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IApplicationThread");

    /**
     * K19 describes the same method with an int added after the boolean.
     */
    private InitOnce<NakedMethod<Void>> __scheduleBindService = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "scheduleBindService",
                    new Class[]{IBinder.class, Intent.class, boolean.class}));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedMethod<Void> scheduleBindService() {
      return __scheduleBindService.get();
    }
  }

  @AccessorClass
  public final static class Impl_I15_J18 implements IApplicationThreadCAGI.I15_J18 {
    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IApplicationThread");

    /**
     * The types are named as fully qualified strings because CompatibilityInfo is not imported and
     * so cannot be written as a class literal here.
     */
    private InitOnce<NakedMethod<Void>> __scheduleCreateService = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "scheduleCreateService",
                    new String[]{"android.os.IBinder", "android.content.pm.ServiceInfo",
                            "android.content.res.CompatibilityInfo"}));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedMethod<Void> scheduleCreateService() {
      return __scheduleCreateService.get();
    }
  }

  @AccessorClass
  public final static class Impl_I15_N25 implements IApplicationThreadCAGI.I15_N25 {
    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IApplicationThread");

    private InitOnce<NakedMethod<Void>> __scheduleServiceArgs = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "scheduleServiceArgs",
                    new Class[]{IBinder.class, boolean.class, int.class, int.class, Intent.class}));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedMethod<Void> scheduleServiceArgs() {
      return __scheduleServiceArgs.get();
    }
  }

  @AccessorClass
  public final static class Impl_K19 implements IApplicationThreadCAGI.K19 {
    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IApplicationThread");

    /**
     * The primitive appears as the string "int" because the whole list is a String array once any
     * entry must be named by string.
     */
    private InitOnce<NakedMethod<Void>> __scheduleCreateService = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "scheduleCreateService",
                    new String[]{"android.os.IBinder", "android.content.pm.ServiceInfo",
                            "android.content.res.CompatibilityInfo", "int"}));

    private InitOnce<NakedMethod<Void>> __scheduleBindService = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "scheduleBindService",
                    new Class[]{IBinder.class, Intent.class, boolean.class, int.class}));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedMethod<Void> scheduleBindService() {
      return __scheduleBindService.get();
    }

    @Override
    public NakedMethod<Void> scheduleCreateService() {
      return __scheduleCreateService.get();
    }
  }

  @AccessorClass
  public final static class Impl_O26 implements IApplicationThreadCAGI.O26 {
    /**
     * The Stub accessor is an instance field, reached as IApplicationThreadCAG.O26.Stub, and
     * targets a different class with its own lookup.
     */
    public Impl_Stub Stub = new Impl_Stub();

    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IApplicationThread");

    /**
     * The two parameters are IBinder and ParceledListSlice, which is named by string since it is
     * not imported.
     */
    private InitOnce<NakedMethod<Void>> __scheduleServiceArgs = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "scheduleServiceArgs",
                    new String[]{"android.os.IBinder", "android.content.pm.ParceledListSlice"}));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedMethod<Void> scheduleServiceArgs() {
      return __scheduleServiceArgs.get();
    }

    @AccessorClass
    public final static class Impl_Stub implements IApplicationThreadCAGI.O26.Stub {
      private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IApplicationThread$Stub");

      /**
       * NakedStaticMethod is used because asInterface is static; the result is typed only as
       * IInterface.
       */
      private InitOnce<NakedStaticMethod<IInterface>> __asInterface = new InitOnce<>(() ->
              new NakedStaticMethod<>(ORG_CLASS(), "asInterface", new Class[]{IBinder.class}));

      @Override
      public Class ORG_CLASS() {
        return (Class) __ORG_CLASS.get();
      }

      @Override
      public NakedStaticMethod<IInterface> asInterface() {
        return __asInterface.get();
      }
    }
  }
}
