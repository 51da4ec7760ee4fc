package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.Ctor;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.MethodParamNames;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * android.content.pm.PackageParser, by platform version (gone from the platform's public surface in later versions).
 */
@Accessor
@NakedHolder
public final class PackageParserCAGI {

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface G extends ClassAccessor {

        @StaticFieldName("PARSE_IS_SYSTEM")
        NakedStaticInt PARSE_IS_SYSTEM();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface L21 extends ClassAccessor {

        @Ctor
        NakedConstructor<Object> ctor();

        @MethodName("parsePackage")
        @MethodParamNames({"java.io.File", "int"})
        NakedMethod<Object> parsePackage();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface _K20 extends ClassAccessor {

        @Ctor
        @MethodParamNames({"java.lang.String"})
        NakedConstructor<Object> ctor();

        @MethodName("parsePackage")
        @MethodParamNames({"java.io.File", "java.lang.String", "android.util.DisplayMetrics", "int"})
        NakedMethod<Object> parsePackage();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface P28 extends ClassAccessor {

        @StaticMethodName("collectCertificates")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "boolean"})
        NakedStaticMethod<Void> collectCertificates();

        @ClassName("android.content.pm.PackageParser$Package")
        @NakedImpl
        interface Package extends ClassAccessor {

            @FieldName("mSigningDetails")
            NakedObject<Object> mSigningDetails();

            @FieldName("mVersionCodeMajor")
            NakedInt mVersionCodeMajor();
        }

        @ClassName("android.content.pm.PackageParser$SigningDetails")
        @NakedImpl
        interface SigningDetails extends ClassAccessor {

            @Ctor
            @MethodParamNames({"[Landroid.content.pm.Signature;", "int", "[Landroid.content.pm.Signature;", "[I"})
            NakedConstructor<Object> ctor();

            @MethodName("checkCapability")
            @MethodParamNames({"android.content.pm.PackageParser$SigningDetails", "int"})
            NakedMethod<Boolean> checkCapability();

            @MethodName("hasAncestorOrSelf")
            @MethodParamNames({"android.content.pm.PackageParser$SigningDetails"})
            NakedMethod<Boolean> hasAncestorOrSelf();

            @ClassName("android.content.pm.PackageParser$SigningDetails$CertCapabilities")
            @NakedImpl
            interface CertCapabilities extends ClassAccessor {

                @StaticFieldName("AUTH")
                NakedStaticInt AUTH();
            }
        }
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface N24_O27 extends ClassAccessor {

        @StaticMethodName("collectCertificates")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "int"})
        NakedStaticMethod<Void> collectCertificates();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface _M23 extends ClassAccessor {

        @MethodName("collectCertificates")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "int"})
        NakedMethod<Void> collectCertificates();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface J17 extends ClassAccessor {

        @StaticMethodName("generateActivityInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Activity", "int", "android.content.pm.PackageUserState", "int"})
        NakedStaticMethod<ActivityInfo> generateActivityInfo();

        @StaticMethodName("generateServiceInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Service", "int", "android.content.pm.PackageUserState", "int"})
        NakedStaticMethod<ServiceInfo> generateServiceInfo();

        @StaticMethodName("generateApplicationInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "int", "android.content.pm.PackageUserState"})
        NakedStaticMethod<ApplicationInfo> generateApplicationInfo();

        @StaticMethodName("generateProviderInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Provider", "int", "android.content.pm.PackageUserState", "int"})
        NakedStaticMethod<ProviderInfo> generateProviderInfo();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface J16_J16 extends ClassAccessor {

        @StaticMethodName("generateActivityInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Activity", "int", "boolean", "int", "int"})
        NakedStaticMethod<ActivityInfo> generateActivityInfo();

        @StaticMethodName("generateServiceInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Service", "int", "boolean", "int", "int"})
        NakedStaticMethod<ServiceInfo> generateServiceInfo();

        @StaticMethodName("generateApplicationInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "int", "boolean", "int", "int"})
        NakedStaticMethod<ApplicationInfo> generateApplicationInfo();

        @StaticMethodName("generateProviderInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Provider", "int", "boolean", "int", "int"})
        NakedStaticMethod<ProviderInfo> generateProviderInfo();

        @StaticMethodName("generatePackageInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "[I", "int", "long", "long", "java.util.HashSet"})
        NakedStaticMethod<PackageInfo> generatePackageInfo();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface J17_L21 extends ClassAccessor {

        @StaticMethodName("generatePackageInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "[I", "int", "long", "long", "java.util.HashSet", "android.content.pm.PackageUserState"})
        NakedStaticMethod<PackageInfo> generatePackageInfo();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface L22_L22 extends ClassAccessor {

        @StaticMethodName("generatePackageInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "[I", "int", "long", "long", "java.util.HashSet", "android.content.pm.PackageUserState"})
        NakedStaticMethod<PackageInfo> generatePackageInfo();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface M23 extends ClassAccessor {

        @StaticMethodName("generatePackageInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "[I", "int", "long", "long", "android.util.ArraySet", "android.content.pm.PackageUserState"})
        NakedStaticMethod<PackageInfo> generatePackageInfo();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface _I15 extends ClassAccessor {

        @StaticMethodName("generateActivityInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Activity", "int"})
        NakedStaticMethod<ActivityInfo> generateActivityInfo();

        @StaticMethodName("generateServiceInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Service", "int"})
        NakedStaticMethod<ServiceInfo> generateServiceInfo();

        @StaticMethodName("generateApplicationInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "int"})
        NakedStaticMethod<ApplicationInfo> generateApplicationInfo();

        @StaticMethodName("generateProviderInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Provider", "int"})
        NakedStaticMethod<ProviderInfo> generateProviderInfo();

        @StaticMethodName("generatePackageInfo")
        @MethodParamNames({"android.content.pm.PackageParser$Package", "[I", "int", "long", "long"})
        NakedStaticMethod<PackageInfo> generatePackageInfo();
    }

    @ClassName("android.content.pm.PackageParser")
    @NakedImpl
    interface _O27 {

        @ClassName("android.content.pm.PackageParser$Package")
        @NakedImpl
        interface Package extends ClassAccessor {

            @FieldName("mSignatures")
            NakedObject<Signature[]> mSignatures();
        }
    }
}
