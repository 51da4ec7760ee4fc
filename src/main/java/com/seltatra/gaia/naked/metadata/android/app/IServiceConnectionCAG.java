/*
 * Supplies two accessors for the connected method of android.app.IServiceConnection, which differ
 * only in parameter list: O26 takes ComponentName, IBinder and boolean, _N25 takes ComponentName
 * and IBinder. Each resolves the class through its own InitOnceClass and builds its NakedMethod in
 * a supplier given to InitOnce. That lambda runs only when InitOnce calls it, and each class
 * implements the matching interface in IServiceConnectionCAGI.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.content.ComponentName;
import android.os.IBinder;

import com.seltatra.gaia.annotation.AccessorClass;
import com.seltatra.gaia.annotation.AccessorHolder;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;

@AccessorHolder
public final class IServiceConnectionCAG {

  public static Impl_O26 O26 = new Impl_O26();

  public static Impl__N25 _N25 = new Impl__N25();

  @AccessorClass
  public final static class Impl_O26 implements IServiceConnectionCAGI.O26 {
    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IServiceConnection");

    /**
     * The trailing boolean is the only difference from the _N25 description.
     */
    private InitOnce<NakedMethod<Void>> __connected = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "connected",
                    new Class[]{ComponentName.class, IBinder.class, boolean.class}));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedMethod<Void> connected() {
      return __connected.get();
    }
  }

  @AccessorClass
  public final static class Impl__N25 implements IServiceConnectionCAGI._N25 {
    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IServiceConnection");

    /**
     * Same method name as in O26, but with only two parameters.
     */
    private InitOnce<NakedMethod<Void>> __connected = new InitOnce<>(() ->
            new NakedMethod<>(ORG_CLASS(), "connected",
                    new Class[]{ComponentName.class, IBinder.class}));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedMethod<Void> connected() {
      return __connected.get();
    }
  }
}
