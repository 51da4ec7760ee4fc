package com.seltatra.gaia.testing;

import android.content.pm.PackageInfo;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Builds the test guest app (src/test/resources/guest) into a real APK with aapt and installs it on the
 * Robolectric device.
 */
public final class GuestApks {

    public static final String PACKAGE = "com.example.guest";

    private static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    private GuestApks() {
    }

    public static File build() throws IOException, InterruptedException, URISyntaxException {
        return build(PACKAGE);
    }

    /** The test guest app under the package name given; its components keep their class names. */
    public static File build(String packageName) throws IOException, InterruptedException, URISyntaxException {
        File source = new File(GuestApks.class.getResource("/guest/AndroidManifest.xml").toURI()).getParentFile();
        File apk = Files.createTempFile("guest", ".apk").toFile();
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", new File(source, "AndroidManifest.xml").getPath(),
                "-S", new File(source, "res").getPath(), "-I", FRAMEWORK_RES,
                "--rename-manifest-package", packageName, "-F", apk.getPath())
                .redirectErrorStream(true).start();
        String output = new String(aapt.getInputStream().readAllBytes());
        if (aapt.waitFor() != 0) {
            throw new IOException("aapt failed: " + output);
        }
        return apk;
    }

    /**
     * Installs the APK as a device app, the way the platform would have.
     */
    public static void installOnDevice(File apk) {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The client start of the stub process of vpid 0: in this one JVM it runs in the test's process. */
    public static void startStubProcess() {
        ShadowApplication.setProcessName(GaiaConfig.getStubPackageName(0) + ":g0");
        ClientCore.get().startup(RuntimeEnvironment.getApplication());
    }

    /** The client's state is the JVM's: the next test's processes start without this one's app and guest. */
    public static void endStubProcess() {
        for (String field : new String[]{"context", "guestApk", "currentPackageInfo"}) {
            ReflectionHelpers.setField(ClientCore.get(), field, null);
        }
        ReflectionHelpers.setField(ClientCore.get(), "userId", 0);
    }
}
