package com.seltatra.gaia.naked.compat.android.content.pm;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.util.DisplayMetrics;

import util.BuildCompat;

import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.metadata.android.content.pm.PackageParserCAG;
import com.seltatra.gaia.naked.metadata.android.content.pm.PackageUserStateCAG;

import java.io.File;

@NakedHolder
public final class PackageParserCompat2 {

    public static class Util {

        /**
         * Scheme version values handed to the SigningDetails constructor; fillSignature uses 0.
         */
        public static final int SIGNING_SCHEMA_VERSION_UNKNOWN = 0;
        public static final int SIGNING_SCHEMA_VERSION_JAR = 1;

        public static final int SIGNING_SCHEMA_VERSION_SIGNING_BLOCK_V2 = 2;
        public static final int SIGNING_SCHEMA_VERSION_SIGNING_BLOCK_V3 = 3;

        /**
         * Built once and shared by every generate call from JellyBean MR1 on. Null on older
         * releases, where no branch reads it.
         */
        private static final Object sUserState = BuildCompat.isAtLeastJellyBeanMr1()
                ? PackageUserStateCAG.G.ctor().newInstance() : null;

        /**
         * From Lollipop on, the parser is built with no arguments and gets the file at parse time.
         * Before that, the constructor takes the absolute path instead.
         */
        public static Object ctor(File packageFile) {
            if (BuildCompat.isAtLeastLollipop()) {
                return PackageParserCAG.L21.ctor().newInstance();
            } else {
                return PackageParserCAG._K20.ctor().newInstance(packageFile.getAbsolutePath());
            }
        }

        /**
         * Each release has its own hidden signature. Pie takes only the package and the boolean.
         * Nougat through Oreo take an int mask. Older releases also need the parser instance. The
         * mask is PARSE_IS_SYSTEM when includeFlags is set, else 0. Anything the reflected call
         * throws is passed on to the caller.
         */
        public static void collectCertificates(Object packageParser, Object pkg, final boolean includeFlags) throws Throwable {
        	if(BuildCompat.isAtLeastPie()){
        		PackageParserCAG.P28.collectCertificates().callWithException(pkg, includeFlags);
        	} else if (BuildCompat.isAtLeastNougat()) {
                // Read at call time rather than cached, so the value comes from the running
                // platform.
                final int mask = includeFlags ? PackageParserCAG.G.PARSE_IS_SYSTEM().get()
                        : 0;
                PackageParserCAG.N24_O27.collectCertificates().callWithException(pkg, mask);
            } else {
                final int mask = includeFlags ? PackageParserCAG.G.PARSE_IS_SYSTEM().get() : 0;
                PackageParserCAG._M23.collectCertificates().callWithException(packageParser, pkg, mask);
            }

        }

        /**
         * The userId is read from ClientCore on every call. The extra arguments on each branch
         * must match that release's method exactly, including the fixed false and 1 on JellyBean.
         */
        public static ActivityInfo genActivityInfo(Object packageParser, int flags) {
            int userId = ClientCore.getInstance().getUserId();
            if (BuildCompat.isAtLeastJellyBeanMr1()) {
                return PackageParserCAG.J17.generateActivityInfo().call(packageParser, flags, sUserState, userId);
            } else {
                if (BuildCompat.isAtLeastJellyBean()) {
                    return PackageParserCAG.J16_J16.generateActivityInfo().call(packageParser, flags, Boolean.FALSE, 1, userId);
                } else {
                    return PackageParserCAG._I15.generateActivityInfo().call(packageParser, flags);
                }
            }
        }

        public static ServiceInfo genServiceInfo(Object packageParser, int flags) {
            int userId = ClientCore.getInstance().getUserId();
            if (BuildCompat.isAtLeastJellyBeanMr1()) {
                return PackageParserCAG.J17.generateServiceInfo().call(packageParser, flags, sUserState, userId);
            } else {
                if (BuildCompat.isAtLeastJellyBean()) {
                    return PackageParserCAG.J16_J16.generateServiceInfo().call(packageParser, flags, Boolean.FALSE, 1, userId);
                } else {
                    return PackageParserCAG._I15.generateServiceInfo().call(packageParser, flags);
                }
            }
        }

        @SuppressWarnings("deprecation")
        public static ApplicationInfo genApplicationInfo(Object packageParser, int flags) {
            // Unlike the other generators, the userId is fetched only on the JellyBean branch,
            // because the MR1 and later call does not take it.
            if (BuildCompat.isAtLeastJellyBeanMr1()) {
                return PackageParserCAG.J17.generateApplicationInfo().call(packageParser, flags, sUserState);
            } else {
                if (BuildCompat.isAtLeastJellyBean()) {
                    int userId = ClientCore.getInstance().getUserId();
                    return PackageParserCAG.J16_J16.generateApplicationInfo().call(packageParser, flags, Boolean.FALSE, 1, userId);
                } else {
                    return PackageParserCAG._I15.generateApplicationInfo().call(packageParser, flags);
                }
            }
        }

        public static PackageInfo genPackageInfo(Object packageParser, int flags, long firstInstallTime, long lastUpdateTime) {
            // The gids come from the client's current package, not from the parsed package.
            int[] gids = ClientCore.getInstance().getCurrentPackageInfo().gids;
            if (BuildCompat.isAtLeastMarshmallow()) {
                // The argument lists differ only in their tail: the null and sUserState are passed
                // only where that release accepts them.
                return PackageParserCAG.M23.generatePackageInfo().call(packageParser, gids,
                        flags, firstInstallTime, lastUpdateTime, null, sUserState);
            } else if (BuildCompat.isAtLeastLollipopMr1()) {
                return PackageParserCAG.L22_L22.generatePackageInfo().call(packageParser, gids,
                        flags, firstInstallTime, lastUpdateTime, null, sUserState);
            } else if (BuildCompat.isAtLeastJellyBeanMr1()) {
                return PackageParserCAG.J17_L21.generatePackageInfo().call(packageParser, gids,
                        flags, firstInstallTime, lastUpdateTime, null, sUserState);
            } else if (BuildCompat.isAtLeastJellyBean()) {
                return PackageParserCAG.J16_J16.generatePackageInfo().call(packageParser, gids,
                        flags, firstInstallTime, lastUpdateTime, null);
            } else {
                return PackageParserCAG._I15.generatePackageInfo().call(packageParser, gids,
                        flags, firstInstallTime, lastUpdateTime);
            }
        }

        public static ProviderInfo genProviderInfo(Object packageParser, int flags) {
            int userId = ClientCore.getInstance().getUserId();
            if (BuildCompat.isAtLeastJellyBeanMr1()) {
                return PackageParserCAG.J17.generateProviderInfo().call(packageParser, flags, sUserState, userId);
            } else {
                if (BuildCompat.isAtLeastJellyBean()) {
                    return PackageParserCAG.J16_J16.generateProviderInfo().call(packageParser, flags, Boolean.FALSE, 1, userId);
                } else {
                    return PackageParserCAG._I15.generateProviderInfo().call(packageParser, flags);
                }
            }
        }

        public static Object parsePackage(Object packageParser, File packageFile, int flags) throws Throwable {
            if (BuildCompat.isAtLeastLollipop()) {
                return PackageParserCAG.L21.parsePackage().callWithException(packageParser, packageFile, flags);
            } else {
                // Before Lollipop the call also needs a null and a fresh DisplayMetrics ahead of
                // the flags.
                return PackageParserCAG._K20.parsePackage().callWithException(packageParser, packageFile, null,
                        new DisplayMetrics(), flags);
            }
        }

        /**
         * Only valid on Pie and later; fillSignatures and fillSignature check this before calling.
         */
        @TargetApi(28)
        public static Object ctorSigningDetails(Signature[] signatures, int signingSchemeVersion, Signature[] pastSigningCertificates, int[] pastSigningCertificatesFlags) {
            return PackageParserCAG.P28.SigningDetails.ctor().newInstance(signatures, signingSchemeVersion, pastSigningCertificates, pastSigningCertificatesFlags);
        }

        @TargetApi(28)
        public static boolean signingDetailsCheckCapability(Object signingDetails, Object oldDetails, int flags) {
            return PackageParserCAG.P28.SigningDetails.checkCapability().call(signingDetails, oldDetails, flags);
        }
        @TargetApi(28)
        public static boolean signingDetailsHasAncestorOrSelf(Object signingDetails, Object oldDetails) {
            return PackageParserCAG.P28.SigningDetails.hasAncestorOrSelf().call(signingDetails, oldDetails);
        }

        public static void fillSignatures(Object pkg, Signature[] signatures, int signingSchemeVersion,  Signature[] pastSigningCertificates,   int[] pastSigningCertificatesFlags) {
        	// On Pie and later the package holds a SigningDetails. Earlier releases keep only the
        	// signatures array, so the scheme version and past certificates are dropped there.
        	if(BuildCompat.isAtLeastPie()){
        		Object signingDetails = ctorSigningDetails(signatures, signingSchemeVersion, pastSigningCertificates, pastSigningCertificatesFlags);
        		PackageParserCAG.P28.Package.mSigningDetails().set(pkg, signingDetails);
        	} else {
        		PackageParserCAG._O27.Package.mSignatures().set(pkg, signatures);
        	}
        }

        public static void fillSignature(Object pkg, String pubKeyText) {
        	// The single signature is built from pubKeyText. On Pie it is recorded with scheme
        	// version 0, unknown, and no past certificates.
        	Signature[] signatures = new Signature[]{ new Signature(pubKeyText) };
        	if(BuildCompat.isAtLeastPie()){
        		Object signingDetails = ctorSigningDetails(signatures, SIGNING_SCHEMA_VERSION_UNKNOWN, null, null);
        		PackageParserCAG.P28.Package.mSigningDetails().set(pkg, signingDetails);
        	} else {
        		PackageParserCAG._O27.Package.mSignatures().set(pkg, signatures);
        	}
        }

        public static int getPackageVersionCodeMajor(Object pkg) {
        	if(BuildCompat.isAtLeastPie()){
        		return PackageParserCAG.P28.Package.mVersionCodeMajor().get(pkg);
        	}
        	// -1 is returned before Pie, where this field is not read. Callers must not treat it
        	// as a real version.
        	return -1;
        }

        public interface SigningDetails {

            interface CertCapabilities {
                /**
                 * Read from the platform on Pie and later, otherwise falls back to 16.
                 */
                int AUTH = BuildCompat.isAtLeastPie() ? PackageParserCAG.P28.SigningDetails.CertCapabilities.AUTH().get() : (1 << 4);
            }
        }

    }

}
