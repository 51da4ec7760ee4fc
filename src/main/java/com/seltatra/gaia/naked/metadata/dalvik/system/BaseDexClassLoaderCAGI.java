/*
 * Declares the accessor contract for BaseDexClassLoader, which @ClassRef names by class literal,
 * with one getter for its pathList field typed as Object; BaseDexClassLoaderCAG implements it.
 */
package com.seltatra.gaia.naked.metadata.dalvik.system;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

import dalvik.system.BaseDexClassLoader;

@Accessor
@NakedHolder
public final class BaseDexClassLoaderCAGI {

  @NakedImpl
  @ClassRef(BaseDexClassLoader.class)
  public interface G extends ClassAccessor {

    @FieldName("pathList")
    NakedObject<Object> pathList();

  }

}
