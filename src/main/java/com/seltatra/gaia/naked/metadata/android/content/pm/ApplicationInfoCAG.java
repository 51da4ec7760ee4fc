/*
 * Collects handles to members of android.content.pm.ApplicationInfo, grouped into one Impl class
 * per label. Each group is reachable through a shared public static instance. Every Impl
 * implements the matching ApplicationInfoCAGI interface and keeps an InitOnceClass for
 * ApplicationInfo plus one InitOnce per member. Each accessor returns that InitOnce's get()
 * result. The member suppliers call ORG_CLASS(), so every handle in an Impl resolves against the
 * class holder declared first in that Impl.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.ApplicationInfo;
import android.content.pm.SharedLibraryInfo;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedLong;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.util.List;

@NakedHolder
public final class ApplicationInfoCAG {

    /**
     * Assigned during ApplicationInfoCAG's static initialization. The field is not final, so
     * callers share whatever instance it holds when they read it.
     */
    public static Impl_L21 L21 = new Impl_L21();

    public static Impl_N24 N24 = new Impl_N24();

    public static Impl_N24_N25 N24_N25 = new Impl_N24_N25();

    public static Impl_O26 O26 = new Impl_O26();

    public static Impl__O27 _O27 = new Impl__O27();

    public static Impl_P28 P28 = new Impl_P28();

    public static Impl_Q29 Q29 = new Impl_Q29();

    @NakedImpl
    public static final class Impl_L21 implements ApplicationInfoCAGI.L21 {

        /**
         * Declared before the member holders so it is already assigned when their lambdas call
         * ORG_CLASS(), even if InitOnce were to run a supplier while the Impl is being
         * constructed.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass(ApplicationInfo.class);
        /**
         * Each supplier pairs the ApplicationInfo class with the member name given as a string,
         * which the compiler does not check against ApplicationInfo.
         */
        private InitOnce<NakedObject<String>> __primaryCpuAbi = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "primaryCpuAbi"));
        private InitOnce<NakedObject<String>> __secondaryCpuAbi = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "secondaryCpuAbi"));
        private InitOnce<NakedObject<String>> __secondaryNativeLibraryDir = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "secondaryNativeLibraryDir"));
        private InitOnce<NakedObject<String>> __scanPublicSourceDir = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "scanPublicSourceDir"));
        private InitOnce<NakedObject<String>> __scanSourceDir = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "scanSourceDir"));
        /**
         * The type argument String[] has to agree with the member's real type; generics are
         * erased, so nothing in this line enforces it at runtime.
         */
        private InitOnce<NakedObject<String[]>> __splitPublicSourceDirs = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "splitPublicSourceDirs"));
        private InitOnce<NakedObject<String[]>> __splitSourceDirs = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "splitSourceDirs"));

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        @Override
        public NakedObject<String> primaryCpuAbi() {
            return __primaryCpuAbi.get();
        }

        @Override
        public NakedObject<String> scanPublicSourceDir() {
            return __scanPublicSourceDir.get();
        }

        @Override
        public NakedObject<String> scanSourceDir() {
            return __scanSourceDir.get();
        }

        @Override
        public NakedObject<String> secondaryCpuAbi() {
            return __secondaryCpuAbi.get();
        }

        @Override
        public NakedObject<String> secondaryNativeLibraryDir() {
            return __secondaryNativeLibraryDir.get();
        }

        @Override
        public NakedObject<String[]> splitPublicSourceDirs() {
            return __splitPublicSourceDirs.get();
        }

        @Override
        public NakedObject<String[]> splitSourceDirs() {
            return __splitSourceDirs.get();
        }
    }

    @NakedImpl
    public static final class Impl_N24 implements ApplicationInfoCAGI.N24 {

        /**
         * Each Impl keeps its own InitOnceClass for ApplicationInfo rather than sharing one, so
         * the groups have no fields in common.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass(ApplicationInfo.class);
        private InitOnce<NakedObject<String>> __deviceProtectedDataDir = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "deviceProtectedDataDir"));
        private InitOnce<NakedObject<String>> __credentialProtectedDataDir = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "credentialProtectedDataDir"));
        /**
         * NakedInt is used instead of NakedObject because this member is read as an int, and the
         * primitive handle types take no type argument.
         */
        private InitOnce<NakedInt> __networkSecurityConfigRes = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "networkSecurityConfigRes"));

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        @Override
        public NakedObject<String> credentialProtectedDataDir() {
            return __credentialProtectedDataDir.get();
        }

        @Override
        public NakedObject<String> deviceProtectedDataDir() {
            return __deviceProtectedDataDir.get();
        }

        @Override
        public NakedInt networkSecurityConfigRes() {
            return __networkSecurityConfigRes.get();
        }
    }

    @NakedImpl
    public static final class Impl_N24_N25 implements ApplicationInfoCAGI.N24_N25 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(ApplicationInfo.class);
        /**
         * This group holds the ...EncryptedDataDir member names, kept apart from the
         * ...ProtectedDataDir names held by N24.
         */
        private InitOnce<NakedObject<String>> __deviceEncryptedDataDir = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "deviceEncryptedDataDir"));
        private InitOnce<NakedObject<String>> __credentialEncryptedDataDir = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "credentialEncryptedDataDir"));

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        @Override
        public NakedObject<String> credentialEncryptedDataDir() {
            return __credentialEncryptedDataDir.get();
        }

        @Override
        public NakedObject<String> deviceEncryptedDataDir() {
            return __deviceEncryptedDataDir.get();
        }
    }

    @NakedImpl
    public static final class Impl_O26 implements ApplicationInfoCAGI.O26 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(ApplicationInfo.class);
        private InitOnce<NakedInt> __targetSandboxVersion = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "targetSandboxVersion"));
        private InitOnce<NakedObject<String[]>> __splitNames = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "splitNames"));

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        @Override
        public NakedObject<String[]> splitNames() {
            return __splitNames.get();
        }

        @Override
        public NakedInt targetSandboxVersion() {
            return __targetSandboxVersion.get();
        }
    }

    @NakedImpl
    public static final class Impl__O27 implements ApplicationInfoCAGI._O27 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(ApplicationInfo.class);
        /**
         * versionCode is exposed as an int through NakedInt, while P28 exposes longVersionCode
         * through NakedLong together with a setter.
         */
        private InitOnce<NakedInt> __versionCode = new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "versionCode"));

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        @Override
        public NakedInt versionCode() {
            return __versionCode.get();
        }
    }

    @NakedImpl
    public static final class Impl_P28 implements ApplicationInfoCAGI.P28 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(ApplicationInfo.class);
        /**
         * longVersionCode is handled as a long, so it gets NakedLong rather than NakedInt.
         */
        private InitOnce<NakedLong> __longVersionCode = new InitOnce<>(() -> new NakedLong(ORG_CLASS(), "longVersionCode"));
        /**
         * The Class array is the parameter list, a single long, so this handle names the
         * setVersionCode taking one long. The Void type argument marks it as returning nothing.
         */
        private InitOnce<NakedMethod<Void>> __setVersionCode = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "setVersionCode", new Class[]{long.class}));

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        @Override
        public NakedLong longVersionCode() {
            return __longVersionCode.get();
        }

        @Override
        public NakedMethod<Void> setVersionCode() {
            return __setVersionCode.get();
        }
    }

    @NakedImpl
    public static final class Impl_Q29 implements ApplicationInfoCAGI.Q29 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(ApplicationInfo.class);
        /**
         * The List element type SharedLibraryInfo is erased at runtime, so the contents of the
         * list are not checked when the handle is typed this way.
         */
        private InitOnce<NakedObject<List<SharedLibraryInfo>>> __sharedLibraryInfos = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "sharedLibraryInfos"));

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        @Override
        public NakedObject<List<SharedLibraryInfo>> sharedLibraryInfos() {
            return __sharedLibraryInfos.get();
        }
    }

}
