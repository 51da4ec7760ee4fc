/*
 * Implements BaseDexClassLoaderCAGI.G. The shared instance in G resolves BaseDexClassLoader from
 * its class literal and supplies a NakedObject handle for its pathList field. The handle is built
 * through an InitOnce supplier that reads ORG_CLASS(), and the getter returns it.
 */
package com.seltatra.gaia.naked.metadata.dalvik.system;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

import dalvik.system.BaseDexClassLoader;

@NakedHolder
public final class BaseDexClassLoaderCAG {

  public static Impl_G G = new Impl_G();

  @NakedImpl
  public final static class Impl_G implements BaseDexClassLoaderCAGI.G {

    private InitOnceClass __ORG_CLASS = new InitOnceClass(BaseDexClassLoader.class);
    /**
     * The handle is typed Object, so callers receive pathList's value without a static type and
     * must cast it themselves.
     */
    private InitOnce<NakedObject<Object>> __pathList = new InitOnce<>(
            () -> new NakedObject<>(ORG_CLASS(), "pathList"));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedObject<Object> pathList() {
      return __pathList.get();
    }
  }

}
