package com.seltatra.gaia.os;

import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Where gaia keeps its files, under the host's data folder:
 * <pre>
 * gaia/data/system/packages.ini            the installed packages
 * gaia/data/system/users/&lt;pkg&gt;.users      a package's per-user states
 * gaia/data/system/pid_dist/&lt;vpid&gt;        the process last run by each vpid
 * gaia/data/app/&lt;pkg&gt;/                    a package's code
 * gaia/data/user/&lt;vuserId&gt;/&lt;pkg&gt;/         a package's data for one user
 * </pre>
 */
public class GaiaPaths {

    private static final GaiaPaths INSTANCE = new GaiaPaths();

    public static GaiaPaths get() {
        return INSTANCE;
    }

    private static File root() {
        return new File(ClientCore.getInstance().getContext().getDataDir(), "gaia/data");
    }

    private static File systemDir() {
        return new File(root(), "system");
    }

    public static File getPackageSettingsFile() {
        return new File(systemDir(), "packages.ini");
    }

    public static File getJobsFile() {
        return new File(systemDir(), "jobs.ini");
    }

    public static File getUserStateFile(String packageName) {
        return new File(systemDir(), "users/" + packageName + ".users");
    }

    public static File getPackageDir(String packageName) {
        return new File(root(), "app/" + packageName);
    }

    public static File getUserDataDir(int vuserId, String packageName) {
        return new File(root(), "user/" + vuserId + "/" + packageName);
    }

    /**
     * Deletes the code, data and user states of every package.
     */
    public static void clearPackageData() {
        FileUtils.deleteFile(new File(root(), "app"));
        FileUtils.deleteFile(new File(root(), "user"));
        FileUtils.deleteFile(new File(systemDir(), "users"));
    }

    public static File getPidDistFile(int vpid) {
        return new File(new File(systemDir(), "pid_dist"), String.valueOf(vpid));
    }

    public File getPidDistDir() throws IOException {
        File dir = getPidDistFile(0).getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        return dir;
    }

    /**
     * Makes gaia's directories again, after the storage permission was granted.
     */
    public void update() throws IOException {
        for (File dir : new File[]{systemDir(), new File(root(), "app"), new File(root(), "user")}) {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
        }
    }
}
