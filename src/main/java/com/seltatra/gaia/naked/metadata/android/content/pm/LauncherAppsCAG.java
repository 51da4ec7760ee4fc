/*
 * Supplies handles to the mPm, mService and mUserManager fields of android.content.pm.LauncherApps
 * through the shared instance G. Each accessor returns its InitOnce holder's value, whose supplier
 * wraps ORG_CLASS() and a field name in a NakedObject.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.PackageManager;
import android.os.IInterface;
import android.os.UserManager;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

@NakedHolder
public final class LauncherAppsCAG {
  /**
   * Public, static and not final, so callers get whichever Impl_G it currently holds.
   */
  public static Impl_G G = new Impl_G();

  @NakedImpl
  public static final class Impl_G implements LauncherAppsCAGI.G {
    private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.LauncherApps");
    /**
     * The supplier calls ORG_CLASS(), so __ORG_CLASS must be declared above it; field initializers
     * run in textual order, so it is assigned before any supplier exists.
     */
    private InitOnce<NakedObject<PackageManager>> __mPm = new InitOnce<>(() -> new NakedObject<PackageManager>(ORG_CLASS(), "mPm"));
    private InitOnce<NakedObject<IInterface>> __mService = new InitOnce<>(() -> new NakedObject<IInterface>(ORG_CLASS(), "mService"));
    private InitOnce<NakedObject<UserManager>> __mUserManager = new InitOnce<>(() -> new NakedObject<UserManager>(ORG_CLASS(), "mUserManager"));

    @Override
    public Class ORG_CLASS() {
      return __ORG_CLASS.get();
    }

    @Override
    public NakedObject<PackageManager> mPm() {
      return __mPm.get();
    }

    @Override
    public NakedObject<IInterface> mService() {
      return __mService.get();
    }

    @Override
    public NakedObject<UserManager> mUserManager() {
      return __mUserManager.get();
    }
  }
}
