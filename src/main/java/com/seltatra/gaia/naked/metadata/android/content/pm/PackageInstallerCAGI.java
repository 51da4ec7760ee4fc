package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedFloat;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedLong;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * Accessors that PackageInstallerCAG implements.
 */
@Accessor
@NakedHolder
public final class PackageInstallerCAGI {

    @NakedImpl
    interface G {

        @ClassName("android.content.pm.PackageInstaller$SessionInfo")
        @NakedImpl
        interface SessionInfo extends ClassAccessor {

            @FieldName("active")
            NakedBoolean active();

            @FieldName("appIcon")
            NakedObject<Bitmap> appIcon();

            @FieldName("appLabel")
            NakedObject<CharSequence> appLabel();

            @FieldName("appPackageName")
            NakedObject<String> appPackageName();

            NakedConstructor<PackageInstaller.SessionInfo> ctor();

            @FieldName("installerPackageName")
            NakedObject<String> installerPackageName();

            @FieldName("mode")
            NakedInt mode();

            @FieldName("progress")
            NakedFloat progress();

            @FieldName("resolvedBaseCodePath")
            NakedObject<String> resolvedBaseCodePath();

            @FieldName("sealed")
            NakedBoolean sealed();

            @FieldName("sessionId")
            NakedInt sessionId();

            @FieldName("sizeBytes")
            NakedLong sizeBytes();
        }
    }

    @NakedImpl
    interface _L22 {

        @ClassName("android.content.pm.PackageInstaller$SessionParams")
        @NakedImpl
        interface SessionParams extends ClassAccessor {

            @FieldName("abiOverride")
            NakedObject<String> abiOverride();

            @FieldName("appIcon")
            NakedObject<Bitmap> appIcon();

            @FieldName("appIconLastModified")
            NakedLong appIconLastModified();

            @FieldName("appLabel")
            NakedObject<String> appLabel();

            @FieldName("appPackageName")
            NakedObject<String> appPackageName();

            @FieldName("installFlags")
            NakedInt installFlags();

            @FieldName("installLocation")
            NakedInt installLocation();

            @FieldName("mode")
            NakedInt mode();

            @FieldName("originatingUri")
            NakedObject<Uri> originatingUri();

            @FieldName("referrerUri")
            NakedObject<Uri> referrerUri();

            @FieldName("sizeBytes")
            NakedLong sizeBytes();
        }
    }

    @NakedImpl
    interface M23 {

        @ClassName("android.content.pm.PackageInstaller$SessionParams")
        @NakedImpl
        interface SessionParams extends ClassAccessor {

            @FieldName("abiOverride")
            NakedObject<String> abiOverride();

            @FieldName("appIcon")
            NakedObject<Bitmap> appIcon();

            @FieldName("appIconLastModified")
            NakedLong appIconLastModified();

            @FieldName("appLabel")
            NakedObject<String> appLabel();

            @FieldName("appPackageName")
            NakedObject<String> appPackageName();

            @FieldName("grantedRuntimePermissions")
            NakedObject<String[]> grantedRuntimePermissions();

            @FieldName("installFlags")
            NakedInt installFlags();

            @FieldName("installLocation")
            NakedInt installLocation();

            @FieldName("mode")
            NakedInt mode();

            @FieldName("originatingUri")
            NakedObject<Uri> originatingUri();

            @FieldName("referrerUri")
            NakedObject<Uri> referrerUri();

            @FieldName("sizeBytes")
            NakedLong sizeBytes();

            @FieldName("volumeUuid")
            NakedObject<String> volumeUuid();
        }
    }
}
