/*
 * Exposes one accessor for android.app.usage.IUsageStatsManager through the static field G, which
 * declares no methods of its own and only resolves the class. Its nested Stub field describes the
 * static asInterface(IBinder) on IUsageStatsManager$Stub, reached as
 * IUsageStatsManagerCAG.G.Stub.asInterface(). Each level keeps its own InitOnceClass, so the two
 * class lookups are separate.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.AccessorClass;
import com.seltatra.gaia.annotation.AccessorHolder;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@AccessorHolder
public final class IUsageStatsManagerCAG {

  public static Impl_G G = new Impl_G();

  @AccessorClass
  public final static class Impl_G implements IUsageStatsManagerCAGI.G {
    /**
     * An instance field; each Impl_G builds its own Impl_Stub.
     */
    public Impl_Stub Stub = new Impl_Stub();

    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.usage.IUsageStatsManager");

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @AccessorClass
    public final static class Impl_Stub implements IUsageStatsManagerCAGI.G.Stub {
      private InitOnceClass __ORG_CLASS =
              new InitOnceClass("android.app.usage.IUsageStatsManager$Stub");

      /**
       * The supplier calls ORG_CLASS(), so building this NakedStaticMethod goes through the Stub
       * class lookup; the return type is only IInterface.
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
