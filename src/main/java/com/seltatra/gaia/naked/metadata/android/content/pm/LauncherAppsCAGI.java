/*
 * Declares, through annotations, an accessor for three fields of android.content.pm.LauncherApps,
 * each returned as a typed NakedObject wrapper.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.PackageManager;
import android.os.IInterface;
import android.os.UserManager;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

@Accessor
@NakedHolder
public final class LauncherAppsCAGI {
  @ClassName("android.content.pm.LauncherApps")
  @NakedImpl
  public interface G extends ClassAccessor {
    /**
     * The FieldName string, not the method name, gives the field each method stands for.
     */
    @FieldName("mPm")
    NakedObject<PackageManager> mPm();

    /**
     * mService is typed only as IInterface, so this wrapper offers callers no service-specific
     * methods.
     */
    @FieldName("mService")
    NakedObject<IInterface> mService();

    @FieldName("mUserManager")
    NakedObject<UserManager> mUserManager();
  }
}
