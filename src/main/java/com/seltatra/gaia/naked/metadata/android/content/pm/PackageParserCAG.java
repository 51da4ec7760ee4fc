package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Implements PackageParserCAGI.
 */
@NakedHolder
public final class PackageParserCAG {

    @NakedImpl
    public static final class Impl_G implements PackageParserCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticInt> __PARSE_IS_SYSTEM = new InitOnce<>(
                () -> new NakedStaticInt(ORG_CLASS(), "PARSE_IS_SYSTEM"));
        @Override
        public NakedStaticInt PARSE_IS_SYSTEM() {
            return __PARSE_IS_SYSTEM.get();
        }
    }

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_L21 implements PackageParserCAGI.L21 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(
                () -> new NakedConstructor<>(ORG_CLASS()));
        @Override
        public NakedConstructor<Object> ctor() {
            return __ctor.get();
        }

        private InitOnce<NakedMethod<Object>> __parsePackage = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "parsePackage", new String[]{"java.io.File", "int"}));
        @Override
        public NakedMethod<Object> parsePackage() {
            return __parsePackage.get();
        }
    }

    public static Impl_L21 L21 = new Impl_L21();

    @NakedImpl
    public static final class Impl__K20 implements PackageParserCAGI._K20 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(
                () -> new NakedConstructor<>(ORG_CLASS(), new String[]{"java.lang.String"}));
        @Override
        public NakedConstructor<Object> ctor() {
            return __ctor.get();
        }

        private InitOnce<NakedMethod<Object>> __parsePackage = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "parsePackage", new String[]{"java.io.File", "java.lang.String", "android.util.DisplayMetrics", "int"}));
        @Override
        public NakedMethod<Object> parsePackage() {
            return __parsePackage.get();
        }
    }

    public static Impl__K20 _K20 = new Impl__K20();

    @NakedImpl
    public static final class Impl_P28 implements PackageParserCAGI.P28 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod<Void>> __collectCertificates = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "collectCertificates", new String[]{"android.content.pm.PackageParser$Package", "boolean"}));
        @Override
        public NakedStaticMethod<Void> collectCertificates() {
            return __collectCertificates.get();
        }

        @NakedImpl
        public static final class Impl_Package implements PackageParserCAGI.P28.Package {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Package");
            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            private InitOnce<NakedObject<Object>> __mSigningDetails = new InitOnce<>(
                    () -> new NakedObject<>(ORG_CLASS(), "mSigningDetails"));
            @Override
            public NakedObject<Object> mSigningDetails() {
                return __mSigningDetails.get();
            }

            private InitOnce<NakedInt> __mVersionCodeMajor = new InitOnce<>(
                    () -> new NakedInt(ORG_CLASS(), "mVersionCodeMajor"));
            @Override
            public NakedInt mVersionCodeMajor() {
                return __mVersionCodeMajor.get();
            }
        }

        public Impl_Package Package = new Impl_Package();

        @NakedImpl
        public static final class Impl_SigningDetails implements PackageParserCAGI.P28.SigningDetails {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$SigningDetails");
            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(
                    () -> new NakedConstructor<>(ORG_CLASS(), new String[]{"[Landroid.content.pm.Signature;", "int", "[Landroid.content.pm.Signature;", "[I"}));
            @Override
            public NakedConstructor<Object> ctor() {
                return __ctor.get();
            }

            private InitOnce<NakedMethod<Boolean>> __checkCapability = new InitOnce<>(
                    () -> new NakedMethod<>(ORG_CLASS(), "checkCapability", new String[]{"android.content.pm.PackageParser$SigningDetails", "int"}));
            @Override
            public NakedMethod<Boolean> checkCapability() {
                return __checkCapability.get();
            }

            private InitOnce<NakedMethod<Boolean>> __hasAncestorOrSelf = new InitOnce<>(
                    () -> new NakedMethod<>(ORG_CLASS(), "hasAncestorOrSelf", new String[]{"android.content.pm.PackageParser$SigningDetails"}));
            @Override
            public NakedMethod<Boolean> hasAncestorOrSelf() {
                return __hasAncestorOrSelf.get();
            }

            @NakedImpl
            public static final class Impl_CertCapabilities implements PackageParserCAGI.P28.SigningDetails.CertCapabilities {

                private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$SigningDetails$CertCapabilities");
                @Override
                public Class ORG_CLASS() {
                    return (Class) __ORG_CLASS.get();
                }

                private InitOnce<NakedStaticInt> __AUTH = new InitOnce<>(
                        () -> new NakedStaticInt(ORG_CLASS(), "AUTH"));
                @Override
                public NakedStaticInt AUTH() {
                    return __AUTH.get();
                }
            }

            public Impl_CertCapabilities CertCapabilities = new Impl_CertCapabilities();
        }

        public Impl_SigningDetails SigningDetails = new Impl_SigningDetails();
    }

    public static Impl_P28 P28 = new Impl_P28();

    @NakedImpl
    public static final class Impl_N24_O27 implements PackageParserCAGI.N24_O27 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod<Void>> __collectCertificates = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "collectCertificates", new String[]{"android.content.pm.PackageParser$Package", "int"}));
        @Override
        public NakedStaticMethod<Void> collectCertificates() {
            return __collectCertificates.get();
        }
    }

    public static Impl_N24_O27 N24_O27 = new Impl_N24_O27();

    @NakedImpl
    public static final class Impl__M23 implements PackageParserCAGI._M23 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedMethod<Void>> __collectCertificates = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "collectCertificates", new String[]{"android.content.pm.PackageParser$Package", "int"}));
        @Override
        public NakedMethod<Void> collectCertificates() {
            return __collectCertificates.get();
        }
    }

    public static Impl__M23 _M23 = new Impl__M23();

    @NakedImpl
    public static final class Impl_J17 implements PackageParserCAGI.J17 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod<ActivityInfo>> __generateActivityInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateActivityInfo", new String[]{"android.content.pm.PackageParser$Activity", "int", "android.content.pm.PackageUserState", "int"}));
        @Override
        public NakedStaticMethod<ActivityInfo> generateActivityInfo() {
            return __generateActivityInfo.get();
        }

        private InitOnce<NakedStaticMethod<ServiceInfo>> __generateServiceInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateServiceInfo", new String[]{"android.content.pm.PackageParser$Service", "int", "android.content.pm.PackageUserState", "int"}));
        @Override
        public NakedStaticMethod<ServiceInfo> generateServiceInfo() {
            return __generateServiceInfo.get();
        }

        private InitOnce<NakedStaticMethod<ApplicationInfo>> __generateApplicationInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateApplicationInfo", new String[]{"android.content.pm.PackageParser$Package", "int", "android.content.pm.PackageUserState"}));
        @Override
        public NakedStaticMethod<ApplicationInfo> generateApplicationInfo() {
            return __generateApplicationInfo.get();
        }

        private InitOnce<NakedStaticMethod<ProviderInfo>> __generateProviderInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateProviderInfo", new String[]{"android.content.pm.PackageParser$Provider", "int", "android.content.pm.PackageUserState", "int"}));
        @Override
        public NakedStaticMethod<ProviderInfo> generateProviderInfo() {
            return __generateProviderInfo.get();
        }
    }

    public static Impl_J17 J17 = new Impl_J17();

    @NakedImpl
    public static final class Impl_J16_J16 implements PackageParserCAGI.J16_J16 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod<ActivityInfo>> __generateActivityInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateActivityInfo", new String[]{"android.content.pm.PackageParser$Activity", "int", "boolean", "int", "int"}));
        @Override
        public NakedStaticMethod<ActivityInfo> generateActivityInfo() {
            return __generateActivityInfo.get();
        }

        private InitOnce<NakedStaticMethod<ServiceInfo>> __generateServiceInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateServiceInfo", new String[]{"android.content.pm.PackageParser$Service", "int", "boolean", "int", "int"}));
        @Override
        public NakedStaticMethod<ServiceInfo> generateServiceInfo() {
            return __generateServiceInfo.get();
        }

        private InitOnce<NakedStaticMethod<ApplicationInfo>> __generateApplicationInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateApplicationInfo", new String[]{"android.content.pm.PackageParser$Package", "int", "boolean", "int", "int"}));
        @Override
        public NakedStaticMethod<ApplicationInfo> generateApplicationInfo() {
            return __generateApplicationInfo.get();
        }

        private InitOnce<NakedStaticMethod<ProviderInfo>> __generateProviderInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateProviderInfo", new String[]{"android.content.pm.PackageParser$Provider", "int", "boolean", "int", "int"}));
        @Override
        public NakedStaticMethod<ProviderInfo> generateProviderInfo() {
            return __generateProviderInfo.get();
        }

        private InitOnce<NakedStaticMethod<PackageInfo>> __generatePackageInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generatePackageInfo", new String[]{"android.content.pm.PackageParser$Package", "[I", "int", "long", "long", "java.util.HashSet"}));
        @Override
        public NakedStaticMethod<PackageInfo> generatePackageInfo() {
            return __generatePackageInfo.get();
        }
    }

    public static Impl_J16_J16 J16_J16 = new Impl_J16_J16();

    @NakedImpl
    public static final class Impl_J17_L21 implements PackageParserCAGI.J17_L21 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod<PackageInfo>> __generatePackageInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generatePackageInfo", new String[]{"android.content.pm.PackageParser$Package", "[I", "int", "long", "long", "java.util.HashSet", "android.content.pm.PackageUserState"}));
        @Override
        public NakedStaticMethod<PackageInfo> generatePackageInfo() {
            return __generatePackageInfo.get();
        }
    }

    public static Impl_J17_L21 J17_L21 = new Impl_J17_L21();

    @NakedImpl
    public static final class Impl_L22_L22 implements PackageParserCAGI.L22_L22 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod<PackageInfo>> __generatePackageInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generatePackageInfo", new String[]{"android.content.pm.PackageParser$Package", "[I", "int", "long", "long", "java.util.HashSet", "android.content.pm.PackageUserState"}));
        @Override
        public NakedStaticMethod<PackageInfo> generatePackageInfo() {
            return __generatePackageInfo.get();
        }
    }

    public static Impl_L22_L22 L22_L22 = new Impl_L22_L22();

    @NakedImpl
    public static final class Impl_M23 implements PackageParserCAGI.M23 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod<PackageInfo>> __generatePackageInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generatePackageInfo", new String[]{"android.content.pm.PackageParser$Package", "[I", "int", "long", "long", "android.util.ArraySet", "android.content.pm.PackageUserState"}));
        @Override
        public NakedStaticMethod<PackageInfo> generatePackageInfo() {
            return __generatePackageInfo.get();
        }
    }

    public static Impl_M23 M23 = new Impl_M23();

    @NakedImpl
    public static final class Impl__I15 implements PackageParserCAGI._I15 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod<ActivityInfo>> __generateActivityInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateActivityInfo", new String[]{"android.content.pm.PackageParser$Activity", "int"}));
        @Override
        public NakedStaticMethod<ActivityInfo> generateActivityInfo() {
            return __generateActivityInfo.get();
        }

        private InitOnce<NakedStaticMethod<ServiceInfo>> __generateServiceInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateServiceInfo", new String[]{"android.content.pm.PackageParser$Service", "int"}));
        @Override
        public NakedStaticMethod<ServiceInfo> generateServiceInfo() {
            return __generateServiceInfo.get();
        }

        private InitOnce<NakedStaticMethod<ApplicationInfo>> __generateApplicationInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateApplicationInfo", new String[]{"android.content.pm.PackageParser$Package", "int"}));
        @Override
        public NakedStaticMethod<ApplicationInfo> generateApplicationInfo() {
            return __generateApplicationInfo.get();
        }

        private InitOnce<NakedStaticMethod<ProviderInfo>> __generateProviderInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generateProviderInfo", new String[]{"android.content.pm.PackageParser$Provider", "int"}));
        @Override
        public NakedStaticMethod<ProviderInfo> generateProviderInfo() {
            return __generateProviderInfo.get();
        }

        private InitOnce<NakedStaticMethod<PackageInfo>> __generatePackageInfo = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "generatePackageInfo", new String[]{"android.content.pm.PackageParser$Package", "[I", "int", "long", "long"}));
        @Override
        public NakedStaticMethod<PackageInfo> generatePackageInfo() {
            return __generatePackageInfo.get();
        }
    }

    public static Impl__I15 _I15 = new Impl__I15();

    @NakedImpl
    public static final class Impl__O27 implements PackageParserCAGI._O27 {

        @NakedImpl
        public static final class Impl_Package implements PackageParserCAGI._O27.Package {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageParser$Package");
            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            private InitOnce<NakedObject<Signature[]>> __mSignatures = new InitOnce<>(
                    () -> new NakedObject<>(ORG_CLASS(), "mSignatures"));
            @Override
            public NakedObject<Signature[]> mSignatures() {
                return __mSignatures.get();
            }
        }

        public Impl_Package Package = new Impl_Package();
    }

    public static Impl__O27 _O27 = new Impl__O27();
}
