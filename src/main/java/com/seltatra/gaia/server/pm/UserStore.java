/*
 * Stores one package's SparseArray of per-user state, keyed by int, in its own versioned parcel
 * file. Reading and writing go through the ParcelUtils sparse array helpers. The version found in
 * the file replaces mVersion, so older entries are decoded with their own layout.
 */
package com.seltatra.gaia.server.pm;

import android.os.Parcel;
import android.util.SparseArray;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.VersionedParcelFile;
import com.seltatra.gaia.os.GaiaPaths;

public class UserStore extends VersionedParcelFile<SparseArray<PackageUserStateG>> {

    private static final String TAG = GaiaConfig.makeTag(UserStore.class);

    private static final int VERSION = 2;

    private int mVersion = VERSION;

    public UserStore(String packageName) {
        super(GaiaPaths.getUserStateFile(packageName));
    }

    @Override
    public int getCurrentVersion() {
        return VERSION;
    }

    @Override
    public void clearStorage() {
        super.clearStorage();
        // After the base class has cleared it, the file is also marked for deletion when the JVM
        // exits.
        getFile().deleteOnExit();
    }

    @Override
    public boolean onVersionConflict(int fileVersion, int currentVersion) {
        mVersion = fileVersion;
        return true;
    }

    public int getVersion() {
        return mVersion;
    }

    @Override
    public SparseArray<PackageUserStateG> readData(Parcel parcel) {
        return ParcelUtils.readSparseArray(parcel, PackageUserStateG.CREATOR, mVersion);

    }

    @Override
    public void writeData(SparseArray<PackageUserStateG> packageSettingSet, Parcel parcel) {
        ParcelUtils.writeSparseArray(parcel, packageSettingSet);
    }
}
