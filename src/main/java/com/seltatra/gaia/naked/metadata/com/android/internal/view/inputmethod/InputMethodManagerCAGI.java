/*
 * Declares the accessor contract for InputMethodManager, which @ClassRef names by class literal
 * rather than by string. It has one getter for the mService field, typed as IInterface, and
 * InputMethodManagerCAG supplies the implementation.
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.view.inputmethod;

import android.os.IInterface;
import android.view.inputmethod.InputMethodManager;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

@Accessor
@NakedHolder
public final class InputMethodManagerCAGI {

  @NakedImpl
  @ClassRef(InputMethodManager.class)
  public interface G extends ClassAccessor {

    @FieldName("mService")
    NakedObject<IInterface> mService();
  }

}
