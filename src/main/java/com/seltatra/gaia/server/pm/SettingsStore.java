/*
 * Persists the set of package settings in a versioned parcel file tagged with the magic chars
 * vpkg. writeData stores the count and then each record, and readData reads them back, passing
 * mVersion to the record creator. onVersionConflict replaces mVersion with the version found in
 * the file. Records from an older layout are then decoded with that layout's version, and
 * getVersion reports it.
 */
package com.seltatra.gaia.server.pm;

import android.os.Parcel;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.VersionedParcelFile;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.os.GaiaPaths;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class SettingsStore extends VersionedParcelFile<Set<PackageSettingG>> {

    private static final String TAG = GaiaConfig.makeTag(SettingsStore.class);

    private final static char[] MAGIC = { 'v', 'p', 'k', 'g' };

    private static final int VERSION = 14;

    /**
     * The layout version used for decoding. It starts at VERSION and changes only when a file with
     * another version is met.
     */
    private int mVersion = VERSION;

    SettingsStore() {
        super(GaiaPaths.getPackageSettingsFile());
    }

    /**
     * The settings file where gaia's paths put it now: the store is made before they are known.
     */
    @Override
    public File getFile() {
        return GaiaPaths.getPackageSettingsFile();
    }

    @Override
    public int getCurrentVersion() {
        return VERSION;
    }

    @Override
    public void clearStorage() {
        // Deletes the settings file first and then the package data kept under gaia's paths.
        getFile().delete();
        GaiaPaths.clearPackageData();
    }

    @Override
    public boolean onVersionConflict(int fileVersion, int currentVersion) {
        Logger.v(TAG, "onVersionConflict fileVersion:", fileVersion, " currentVersion:", currentVersion);
        // Keeps the file's version so that readData decodes with it, and returns true in every
        // case.
        mVersion = fileVersion;
        return true;
    }

    @Override
    public boolean checkMagic(Parcel parcel) {
        // The magic is stored as a length-prefixed char array, so both its length and its four
        // chars must match for the check to pass.
        char[] magic = parcel.createCharArray();
        return Arrays.equals(magic, MAGIC);
    }

    @Override
    public void writeMagic(Parcel parcel) {
        parcel.writeCharArray(MAGIC);
    }

    public int getVersion() {
        return mVersion;
    }

    @Override
    public Set<PackageSettingG> readData(Parcel parcel) {
        final int size = parcel.readInt();
        final Set<PackageSettingG> ret = new HashSet<>();
        for (int i = 0; i < size; i++) {
            PackageSettingG packageSetting = PackageSettingG.CREATOR.createFromParcel(parcel, mVersion);
            ret.add(packageSetting);
        }
        return ret;
    }

    @Override
    public void writeData(Set<PackageSettingG> packageSettingSet, Parcel parcel) {
        parcel.writeInt(packageSettingSet.size());
        for (PackageSettingG packageSetting : packageSettingSet) {
            packageSetting.writeToParcel(parcel, 0);
        }
    }
}
