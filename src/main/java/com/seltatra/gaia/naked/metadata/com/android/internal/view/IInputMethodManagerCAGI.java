/*
 * Declares a reflective accessor for the class named by the string
 * com.android.internal.view.IInputMethodManager; its G interface adds no members, so it exposes
 * only what ClassAccessor declares.
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.view;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;

@Accessor
@NakedHolder
public final class IInputMethodManagerCAGI {

  @NakedImpl
  @ClassName("com.android.internal.view.IInputMethodManager")
  public interface G extends ClassAccessor {

  }

}
