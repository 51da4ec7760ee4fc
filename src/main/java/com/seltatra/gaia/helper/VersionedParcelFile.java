package com.seltatra.gaia.helper;

import android.os.Parcel;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.FileUtils;
import com.seltatra.gaia.helper.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A value kept in a file as a parcel: a magic, the format version, then the data.
 * Reads and writes never throw: a missing or unreadable file reads as null.
 */
public abstract class VersionedParcelFile<T> {

    private static final String TAG = GaiaConfig.makeTag(VersionedParcelFile.class);

    private final File file;

    public VersionedParcelFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public abstract int getCurrentVersion();

    public abstract T readData(Parcel parcel);

    public abstract void writeData(T data, Parcel parcel);

    /**
     * A file of another version was found; return whether its data can still be read.
     */
    public boolean onVersionConflict(int fileVersion, int currentVersion) {
        return false;
    }

    public boolean checkMagic(Parcel parcel) {
        return true;
    }

    public void writeMagic(Parcel parcel) {
    }

    public void clearStorage() {
        FileUtils.deleteFile(getFile());
    }

    public T load() {
        File file = getFile();
        if (!file.exists()) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = FileUtils.readBytes(file);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            if (!checkMagic(parcel)) {
                Logger.warn(TAG, "bad magic in ", file);
                return null;
            }
            int version = parcel.readInt();
            if (version != getCurrentVersion() && !onVersionConflict(version, getCurrentVersion())) {
                Logger.warn(TAG, "version ", version, " of ", file, " can't be read");
                return null;
            }
            return readData(parcel);
        } catch (Exception e) {
            Logger.error(TAG, "load ", file, " failed", e);
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void save(T data) {
        File file = getFile();
        Parcel parcel = Parcel.obtain();
        try {
            writeMagic(parcel);
            parcel.writeInt(getCurrentVersion());
            writeData(data, parcel);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File temp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(parcel.marshall());
                out.getFD().sync();
            }
            if (!temp.renameTo(file)) {
                throw new IOException("can't replace " + file);
            }
        } catch (Exception e) {
            Logger.error(TAG, "save ", file, " failed", e);
        } finally {
            parcel.recycle();
        }
    }
}
