/*
 * Holds handles to hidden members of PackageInstaller.SessionInfo and
 * PackageInstaller.SessionParams, grouped under three shared static entry points: G for
 * SessionInfo, and _L22 and M23 for two variants of SessionParams. Each Impl class resolves its
 * target class from a name string through an InitOnceClass and keeps one InitOnce per member. Each
 * holder's supplier wraps ORG_CLASS() and the member's field name in a Naked wrapper chosen by the
 * field's kind: boolean, int, long, float, object or constructor. Callers reach a handle by a path
 * such as G.SessionInfo.sessionId() or M23.SessionParams.volumeUuid(), and every accessor just
 * returns its holder's get().
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedFloat;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedLong;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * Class Accessor to reflect the hidden methods or fields of {@link PackageInstaller}
 */
@NakedHolder
public final class PackageInstallerCAG {
  /**
   * Entry point for the SessionInfo handles; the field is public, static and not final, so callers
   * reach whatever instance it was last set to.
   */
  public static Impl_G G = new Impl_G();
  /**
   * Entry point for the SessionParams handles that lack grantedRuntimePermissions and volumeUuid;
   * it and M23 resolve the same class name but keep separate holders.
   */
  public static Impl__L22 _L22 = new Impl__L22();
  /**
   * Entry point for the SessionParams handles that include grantedRuntimePermissions and
   * volumeUuid; this class does not choose between it and _L22, so callers pick the variant.
   */
  public static Impl_M23 M23 = new Impl_M23();


  public static final class Impl_G implements PackageInstallerCAGI.G {
    /**
     * Created when G is constructed; its holders are fields of this instance, so they are not
     * shared with any other Impl_SessionInfo.
     */
    public Impl_SessionInfo SessionInfo = new Impl_SessionInfo();


    @NakedImpl
    public static final class Impl_SessionInfo implements PackageInstallerCAGI.G.SessionInfo {
      /**
       * The name uses the binary form, where $ joins the nested class SessionInfo to
       * PackageInstaller, rather than the dotted source form.
       */
      private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageInstaller$SessionInfo");
      /**
       * Every supplier below calls ORG_CLASS() and so reads __ORG_CLASS, which the textual order
       * of field initializers assigns first; a lambda body runs only when invoked, not when it is
       * assigned.
       */
      private InitOnce<NakedBoolean> __active = new InitOnce<>(() -> new NakedBoolean(ORG_CLASS(), "active"));
      private InitOnce<NakedObject<Bitmap>> __appIcon = new InitOnce<>(() -> new NakedObject<Bitmap>(ORG_CLASS(), "appIcon"));
      /**
       * Typed as CharSequence here, while both SessionParams variants type appLabel as String;
       * only the class and field name reach the constructor, since the type argument is erased.
       */
      private InitOnce<NakedObject<CharSequence>> __appLabel = new InitOnce<>(() -> new NakedObject<CharSequence>(ORG_CLASS(), "appLabel"));
      private InitOnce<NakedObject<String>> __appPackageName = new InitOnce<>(() -> new NakedObject<String>(ORG_CLASS(), "appPackageName"));
      /**
       * Only the class is passed, with no parameter types, so which constructor this handle stands
       * for is decided inside NakedConstructor.
       */
      private InitOnce<NakedConstructor<PackageInstaller.SessionInfo>> __ctor = new InitOnce<>(() -> new NakedConstructor<PackageInstaller.SessionInfo>(ORG_CLASS()));
      private InitOnce<NakedObject<String>> __installerPackageName = new InitOnce<>(() -> new NakedObject<String>(ORG_CLASS(), "installerPackageName"));
      /**
       * mode, progress, sessionId and sizeBytes use NakedInt, NakedFloat and NakedLong rather than
       * NakedObject, so each wrapper type has to agree with the field's primitive kind.
       */
      private InitOnce<NakedInt> __mode = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "mode"));
      private InitOnce<NakedFloat> __progress = new InitOnce<>(() -> new NakedFloat(ORG_CLASS(), "progress"));
      private InitOnce<NakedObject<String>> __resolvedBaseCodePath = new InitOnce<>(() -> new NakedObject<String>(ORG_CLASS(), "resolvedBaseCodePath"));
      private InitOnce<NakedBoolean> __sealed = new InitOnce<>(() -> new NakedBoolean(ORG_CLASS(), "sealed"));
      private InitOnce<NakedInt> __sessionId = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "sessionId"));
      private InitOnce<NakedLong> __sizeBytes = new InitOnce<>(() -> new NakedLong(ORG_CLASS(), "sizeBytes"));

      /**
       * Every supplier in this class goes through this accessor, so all member handles share the
       * class object that __ORG_CLASS yields.
       */
      @Override
      public Class ORG_CLASS() {
        return __ORG_CLASS.get();
      }

      @Override
      public NakedBoolean active() {
        return __active.get();
      }

      @Override
      public NakedObject<Bitmap> appIcon() {
        return __appIcon.get();
      }

      @Override
      public NakedObject<CharSequence> appLabel() {
        return __appLabel.get();
      }

      @Override
      public NakedObject<String> appPackageName() {
        return __appPackageName.get();
      }

      @Override
      public NakedConstructor<PackageInstaller.SessionInfo> ctor() {
        return __ctor.get();
      }

      @Override
      public NakedObject<String> installerPackageName() {
        return __installerPackageName.get();
      }

      @Override
      public NakedInt mode() {
        return __mode.get();
      }

      @Override
      public NakedFloat progress() {
        return __progress.get();
      }

      @Override
      public NakedObject<String> resolvedBaseCodePath() {
        return __resolvedBaseCodePath.get();
      }

      @Override
      public NakedBoolean sealed() {
        return __sealed.get();
      }

      @Override
      public NakedInt sessionId() {
        return __sessionId.get();
      }

      @Override
      public NakedLong sizeBytes() {
        return __sizeBytes.get();
      }
    }
  }


  public static final class Impl__L22 implements PackageInstallerCAGI._L22 {
    public Impl_SessionParams SessionParams = new Impl_SessionParams();


    @NakedImpl
    public static final class Impl_SessionParams implements PackageInstallerCAGI._L22.SessionParams {
      /**
       * Resolves the same binary class name as the M23 variant; the two differ only in which
       * member handles they declare.
       */
      private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageInstaller$SessionParams");
      private InitOnce<NakedObject<String>> __abiOverride = new InitOnce<>(() -> new NakedObject<String>(ORG_CLASS(), "abiOverride"));
      private InitOnce<NakedObject<Bitmap>> __appIcon = new InitOnce<>(() -> new NakedObject<Bitmap>(ORG_CLASS(), "appIcon"));
      private InitOnce<NakedLong> __appIconLastModified = new InitOnce<>(() -> new NakedLong(ORG_CLASS(), "appIconLastModified"));
      private InitOnce<NakedObject<String>> __appLabel = new InitOnce<>(() -> new NakedObject<String>(ORG_CLASS(), "appLabel"));
      private InitOnce<NakedObject<String>> __appPackageName = new InitOnce<>(() -> new NakedObject<String>(ORG_CLASS(), "appPackageName"));
      /**
       * installFlags and installLocation are int fields reached through NakedInt; the handle names
       * only the field, so any flag bits are combined or decoded by callers.
       */
      private InitOnce<NakedInt> __installFlags = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "installFlags"));
      private InitOnce<NakedInt> __installLocation = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "installLocation"));
      private InitOnce<NakedInt> __mode = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "mode"));
      private InitOnce<NakedObject<Uri>> __originatingUri = new InitOnce<>(() -> new NakedObject<Uri>(ORG_CLASS(), "originatingUri"));
      private InitOnce<NakedObject<Uri>> __referrerUri = new InitOnce<>(() -> new NakedObject<Uri>(ORG_CLASS(), "referrerUri"));
      private InitOnce<NakedLong> __sizeBytes = new InitOnce<>(() -> new NakedLong(ORG_CLASS(), "sizeBytes"));

      @Override
      public Class ORG_CLASS() {
        return __ORG_CLASS.get();
      }

      @Override
      public NakedObject<String> abiOverride() {
        return __abiOverride.get();
      }

      @Override
      public NakedObject<Bitmap> appIcon() {
        return __appIcon.get();
      }

      @Override
      public NakedLong appIconLastModified() {
        return __appIconLastModified.get();
      }

      @Override
      public NakedObject<String> appLabel() {
        return __appLabel.get();
      }

      @Override
      public NakedObject<String> appPackageName() {
        return __appPackageName.get();
      }

      @Override
      public NakedInt installFlags() {
        return __installFlags.get();
      }

      @Override
      public NakedInt installLocation() {
        return __installLocation.get();
      }

      @Override
      public NakedInt mode() {
        return __mode.get();
      }

      @Override
      public NakedObject<Uri> originatingUri() {
        return __originatingUri.get();
      }

      @Override
      public NakedObject<Uri> referrerUri() {
        return __referrerUri.get();
      }

      @Override
      public NakedLong sizeBytes() {
        return __sizeBytes.get();
      }
    }
  }


  public static final class Impl_M23 implements PackageInstallerCAGI.M23 {
    /**
     * Built with the M23 instance; its holders are separate from those of _L22.SessionParams even
     * though both target one class, so wrappers built through one are not reused by the other.
     */
    public Impl_SessionParams SessionParams = new Impl_SessionParams();


    @NakedImpl
    public static final class Impl_SessionParams implements PackageInstallerCAGI.M23.SessionParams {
      /**
       * Same class name as the _L22 variant; besides grantedRuntimePermissions and volumeUuid, its
       * other eleven field handles match _L22's by name and wrapper type.
       */
      private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageInstaller$SessionParams");
      private InitOnce<NakedObject<String>> __abiOverride = new InitOnce<>(() -> new NakedObject<String>(ORG_CLASS(), "abiOverride"));
      private InitOnce<NakedObject<Bitmap>> __appIcon = new InitOnce<>(() -> new NakedObject<Bitmap>(ORG_CLASS(), "appIcon"));
      private InitOnce<NakedLong> __appIconLastModified = new InitOnce<>(() -> new NakedLong(ORG_CLASS(), "appIconLastModified"));
      private InitOnce<NakedObject<String>> __appLabel = new InitOnce<>(() -> new NakedObject<String>(ORG_CLASS(), "appLabel"));
      private InitOnce<NakedObject<String>> __appPackageName = new InitOnce<>(() -> new NakedObject<String>(ORG_CLASS(), "appPackageName"));
      /**
       * An array-typed field, held by a single object handle whose type argument is String[].
       */
      private InitOnce<NakedObject<String[]>> __grantedRuntimePermissions = new InitOnce<>(() -> new NakedObject<String[]>(ORG_CLASS(), "grantedRuntimePermissions"));
      private InitOnce<NakedInt> __installFlags = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "installFlags"));
      private InitOnce<NakedInt> __installLocation = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "installLocation"));
      private InitOnce<NakedInt> __mode = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "mode"));
      private InitOnce<NakedObject<Uri>> __originatingUri = new InitOnce<>(() -> new NakedObject<Uri>(ORG_CLASS(), "originatingUri"));
      private InitOnce<NakedObject<Uri>> __referrerUri = new InitOnce<>(() -> new NakedObject<Uri>(ORG_CLASS(), "referrerUri"));
      private InitOnce<NakedLong> __sizeBytes = new InitOnce<>(() -> new NakedLong(ORG_CLASS(), "sizeBytes"));
      private InitOnce<NakedObject<String>> __volumeUuid = new InitOnce<>(() -> new NakedObject<String>(ORG_CLASS(), "volumeUuid"));

      @Override
      public Class ORG_CLASS() {
        return __ORG_CLASS.get();
      }

      @Override
      public NakedObject<String> abiOverride() {
        return __abiOverride.get();
      }

      @Override
      public NakedObject<Bitmap> appIcon() {
        return __appIcon.get();
      }

      @Override
      public NakedLong appIconLastModified() {
        return __appIconLastModified.get();
      }

      @Override
      public NakedObject<String> appLabel() {
        return __appLabel.get();
      }

      @Override
      public NakedObject<String> appPackageName() {
        return __appPackageName.get();
      }

      @Override
      public NakedObject<String[]> grantedRuntimePermissions() {
        return __grantedRuntimePermissions.get();
      }

      @Override
      public NakedInt installFlags() {
        return __installFlags.get();
      }

      @Override
      public NakedInt installLocation() {
        return __installLocation.get();
      }

      @Override
      public NakedInt mode() {
        return __mode.get();
      }

      @Override
      public NakedObject<Uri> originatingUri() {
        return __originatingUri.get();
      }

      @Override
      public NakedObject<Uri> referrerUri() {
        return __referrerUri.get();
      }

      @Override
      public NakedLong sizeBytes() {
        return __sizeBytes.get();
      }

      /**
       * Like every accessor here it takes no SessionParams instance, so the handle it returns
       * names the field on the class rather than holding a value from one object.
       */
      @Override
      public NakedObject<String> volumeUuid() {
        return __volumeUuid.get();
      }
    }
  }
}
