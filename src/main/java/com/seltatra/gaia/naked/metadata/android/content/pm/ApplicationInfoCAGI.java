package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.ApplicationInfo;
import android.content.pm.SharedLibraryInfo;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedLong;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.util.List;

/**
 * Accessors that ApplicationInfoCAG implements.
 */
@Accessor
@NakedHolder
public final class ApplicationInfoCAGI {

    @ClassRef(ApplicationInfo.class)
    @NakedImpl
    interface L21 extends ClassAccessor {

        @FieldName("primaryCpuAbi")
        NakedObject<String> primaryCpuAbi();

        @FieldName("scanPublicSourceDir")
        NakedObject<String> scanPublicSourceDir();

        @FieldName("scanSourceDir")
        NakedObject<String> scanSourceDir();

        @FieldName("secondaryCpuAbi")
        NakedObject<String> secondaryCpuAbi();

        @FieldName("secondaryNativeLibraryDir")
        NakedObject<String> secondaryNativeLibraryDir();

        @FieldName("splitPublicSourceDirs")
        NakedObject<String[]> splitPublicSourceDirs();

        @FieldName("splitSourceDirs")
        NakedObject<String[]> splitSourceDirs();
    }

    @ClassRef(ApplicationInfo.class)
    @NakedImpl
    interface N24 extends ClassAccessor {

        @FieldName("credentialProtectedDataDir")
        NakedObject<String> credentialProtectedDataDir();

        @FieldName("deviceProtectedDataDir")
        NakedObject<String> deviceProtectedDataDir();

        @FieldName("networkSecurityConfigRes")
        NakedInt networkSecurityConfigRes();
    }

    @ClassRef(ApplicationInfo.class)
    @NakedImpl
    interface N24_N25 extends ClassAccessor {

        @FieldName("credentialEncryptedDataDir")
        NakedObject<String> credentialEncryptedDataDir();

        @FieldName("deviceEncryptedDataDir")
        NakedObject<String> deviceEncryptedDataDir();
    }

    @ClassRef(ApplicationInfo.class)
    @NakedImpl
    interface O26 extends ClassAccessor {

        @FieldName("splitNames")
        NakedObject<String[]> splitNames();

        @FieldName("targetSandboxVersion")
        NakedInt targetSandboxVersion();
    }

    @ClassRef(ApplicationInfo.class)
    @NakedImpl
    interface _O27 extends ClassAccessor {

        @FieldName("versionCode")
        NakedInt versionCode();
    }

    @ClassRef(ApplicationInfo.class)
    @NakedImpl
    interface P28 extends ClassAccessor {

        @FieldName("longVersionCode")
        NakedLong longVersionCode();

        @MethodName("setVersionCode")
        NakedMethod<Void> setVersionCode();
    }

    @ClassRef(ApplicationInfo.class)
    @NakedImpl
    interface Q29 extends ClassAccessor {

        @FieldName("sharedLibraryInfos")
        NakedObject<List<SharedLibraryInfo>> sharedLibraryInfos();
    }
}
