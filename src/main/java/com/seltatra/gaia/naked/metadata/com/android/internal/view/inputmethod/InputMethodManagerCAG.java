/*
 * Implements InputMethodManagerCAGI.G by hand. The shared instance in G resolves
 * InputMethodManager from its class literal and hands out a NakedObject handle for the mService
 * field. Both the class and the handle are held in InitOnce wrappers that the getters read.
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.view.inputmethod;

import android.os.IInterface;
import android.view.inputmethod.InputMethodManager;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

@NakedHolder
public final class InputMethodManagerCAG {

  public static Impl_G G = new Impl_G();

  @NakedImpl
  public final static class Impl_G implements InputMethodManagerCAGI.G {

    private InitOnceClass __ORG_CLASS = new InitOnceClass(InputMethodManager.class);
    /**
     * The supplier calls ORG_CLASS(), so the field handle is built against the same class that
     * __ORG_CLASS holds.
     */
    private InitOnce<NakedObject<IInterface>> __mService = new InitOnce<>(
            () -> new NakedObject<>(ORG_CLASS(), "mService"));

    @Override
    public Class ORG_CLASS() {
      return (Class) __ORG_CLASS.get();
    }

    @Override
    public NakedObject<IInterface> mService() {
      return __mService.get();
    }
  }

}
