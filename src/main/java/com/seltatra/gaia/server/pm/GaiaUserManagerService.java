package com.seltatra.gaia.server.pm;

import com.seltatra.gaia.helper.utils.FileUtils;
import com.seltatra.gaia.os.GaiaPaths;

import java.io.File;
import java.io.IOException;

/**
 * Installs a package for virtual users: each user has its own state and its own data folder.
 */
public class GaiaUserManagerService {

    public static void installUsers(PackageSettingG setting, int[] vuserIds) throws IOException {
        for (int vuserId : vuserIds) {
            File dataDir = GaiaPaths.getUserDataDir(vuserId, setting.packageName);
            if (!dataDir.isDirectory() && !dataDir.mkdirs()) {
                throw new IOException("can't create " + dataDir);
            }
            setting.getUserState(vuserId).installed = true;
        }
    }

    public static void uninstallUsers(PackageSettingG setting, int[] vuserIds) {
        for (int vuserId : vuserIds) {
            FileUtils.deleteFile(GaiaPaths.getUserDataDir(vuserId, setting.packageName));
            PackageUserStateG state = setting.userStateMap.get(vuserId);
            if (state != null) {
                state.installed = false;
            }
        }
    }

    /**
     * Installs the package for a new virtual user: the lowest id it has no install for.
     *
     * @return the new user's id
     */
    public static int createUser(PackageSettingG setting) throws IOException {
        int vuserId = 1;
        while (setting.userStateMap.get(vuserId) != null && setting.userStateMap.get(vuserId).installed) {
            vuserId++;
        }
        installUsers(setting, new int[]{vuserId});
        PackageRegistry.getInstance().saveUserState(setting);
        return vuserId;
    }

    /**
     * Removes a clone user's install and data; the main user 0 only goes with the package.
     */
    public static boolean deleteUser(PackageSettingG setting, int vuserId) {
        PackageUserStateG state = setting.userStateMap.get(vuserId);
        if (vuserId == 0 || state == null || !state.installed) {
            return false;
        }
        uninstallUsers(setting, new int[]{vuserId});
        setting.userStateMap.remove(vuserId);
        PackageRegistry.getInstance().saveUserState(setting);
        return true;
    }

    /**
     * Deletes the package's data of every user.
     */
    public static void clearUserData(PackageSettingG setting) {
        for (int i = 0; i < setting.userStateMap.size(); i++) {
            FileUtils.deleteFile(GaiaPaths.getUserDataDir(setting.userStateMap.keyAt(i), setting.packageName));
        }
    }
}
