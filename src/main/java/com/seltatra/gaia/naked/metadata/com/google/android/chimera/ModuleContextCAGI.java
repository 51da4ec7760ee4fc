/*
 * Declares a reflective accessor for the class named by the string
 * com.google.android.chimera.ModuleContext; G declares nothing beyond what it inherits from
 * ClassAccessor.
 */
package com.seltatra.gaia.naked.metadata.com.google.android.chimera;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;

@Accessor
@NakedHolder
public final class ModuleContextCAGI {

  @NakedImpl
  @ClassName("com.google.android.chimera.ModuleContext")
  public interface G extends ClassAccessor {

  }

}
