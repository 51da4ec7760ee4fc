package com.seltatra.lib.pfs.file;

import android.os.Parcel;
import android.os.Parcelable;

import util.StreamUtils;

import com.seltatra.commons.file.FileType;
import com.seltatra.lib.pfs.PfsConfig;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.compat.PfsCompatExtFile;
import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A file or folder of a private file system, by its user path: "/" is the reside folder, "/album/a.jpg" a file in
 * the folder "album". Files are kept as they are, under their user names.
 */
public class PrivateFile implements ExchangeFile {
    public static final Comparator<PrivateFile> MODIFIED_TIME_ASC =
            (first, second) -> Long.compare(first.lastModified(), second.lastModified());

    public static final Parcelable.Creator<PrivateFile> CREATOR = new Parcelable.Creator<PrivateFile>() {
        @Override
        public PrivateFile createFromParcel(Parcel in) {
            PfsConfig config = PfsConfig.builder().residePath(in.readString()).uuid(in.readString()).build();
            String userPath = in.readString();
            try {
                return new PrivateFile(PrivateFileSystem.getInstance(config), userPath);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public PrivateFile[] newArray(int size) {
            return new PrivateFile[size];
        }
    };

    public static class Factory {
        /**
         * The file of that name in the folder at the user path; nothing is made on storage.
         */
        public static PrivateFile create(PrivateFileSystem pfs, String userPath, String name) throws IOException {
            if (name == null || name.isEmpty() || name.contains(File.separator)) {
                throw new PfsIOException(3, "invalid file name: " + name);
            }
            return new PrivateFile(pfs, StreamUtils.normalizeRelativePath(userPath + File.separator + name));
        }

        public static PrivateFile create(PrivateFile dir, String name) throws PfsIOException {
            try {
                return create(dir.getPfs(), dir.getUserPath(), name);
            } catch (PfsIOException e) {
                throw e;
            } catch (IOException e) {
                throw new PfsIOException(3, e);
            }
        }

        /**
         * The existing file of that name in the folder.
         */
        public static PrivateFile get(PrivateFile dir, String name) throws PfsIOException {
            PrivateFile file = create(dir, name);
            if (!file.exists()) {
                throw new PfsIOException(1, "file not exist: " + file.getUserPath());
            }
            return file;
        }
    }

    private final PrivateFileSystem pfs;
    private final PfsCompatExtFile extFile;

    /**
     * The file at the user path of the private file system.
     */
    public PrivateFile(PrivateFileSystem pfs, String userPath) {
        this(pfs, pfs.refer(userPath));
    }

    private PrivateFile(PrivateFileSystem pfs, PfsCompatExtFile extFile) {
        this.pfs = pfs;
        this.extFile = extFile;
    }

    public PrivateFileSystem getPfs() {
        return pfs;
    }

    public String getUserPath() {
        return getRelativePath();
    }

    /** The stored path under the reside folder; the same as the user path, as files keep their names. */
    public String getRelativePath() {
        return extFile.getRelativePath();
    }

    /** The stored name, in the folder. */
    public String getRelativeFilename() {
        return StreamUtils.fileNameOf(getRelativePath());
    }

    @Override
    public String getName() {
        return getRelativeFilename();
    }

    @Override
    public FileType getType() {
        return StreamUtils.getFileType(getName());
    }

    @Override
    public String getId() {
        return extFile.getId();
    }

    public boolean exists() {
        return extFile.exists();
    }

    public boolean isDirectory() {
        return extFile.isDirectory();
    }

    public boolean isFile() {
        return extFile.exists() && !extFile.isDirectory();
    }

    @Override
    public long lastModified() {
        return extFile.lastModified();
    }

    @Override
    public long length() {
        return extFile.length();
    }

    public PrivateFile sync(boolean forceSync) {
        extFile.sync(forceSync);
        return this;
    }

    /** The files and folders inside, null when this is no folder. */
    public List<PrivateFile> list() {
        List<PfsCompatExtFile> children = extFile.list();
        if (children == null) {
            return null;
        }
        List<PrivateFile> ret = new ArrayList<>(children.size());
        for (PfsCompatExtFile child : children) {
            ret.add(new PrivateFile(pfs, child));
        }
        return ret;
    }

    public void mkParentDirs() throws PfsIOException {
        extFile.mkParentDirs();
    }

    public void mkDirs() throws PfsIOException {
        extFile.mkDirs();
    }

    /**
     * While a file of this name exists, moves on to "name(1)", "name(2)"... ; with keepExtension the number goes
     * before the extension: "a(1).jpg".
     */
    public void adjustFilename(boolean keepExtension) {
        String name = getName();
        int dot = name.lastIndexOf('.');
        String base = keepExtension && dot > 0 ? name.substring(0, dot) : name;
        String extension = keepExtension && dot > 0 ? name.substring(dot) : "";
        String parent = extFile.getParent().getRelativePath();
        for (int i = 1; extFile.sync(true).exists(); i++) {
            extFile.refer(parent + File.separator + base + "(" + i + ")" + extension);
        }
    }

    @Override
    public boolean deleteQuietly() {
        return extFile.deleteQuietly();
    }

    /**
     * Moves this into the folder, keeping its name; false when the folder holds that name already.
     */
    public boolean move(PrivateFile dir) {
        return extFile.move(dir.extFile);
    }

    public boolean writeFromInputStream(InputStream stream, boolean append) throws PfsIOException {
        return extFile.writeFromInputStream(stream, append);
    }

    @Override
    public InputStream getInputStream() throws PfsIOException {
        return extFile.getInputStream();
    }

    /** An open descriptor of the file, for players; closed by the caller when done. */
    public FileDescriptorProxy getFileDescriptorProxy() throws PfsIOException {
        return extFile.getFileDescriptorProxy();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PrivateFile)) {
            return false;
        }
        PrivateFile other = (PrivateFile) o;
        return pfs.equals(other.pfs) && getUserPath().equals(other.getUserPath());
    }

    @Override
    public int hashCode() {
        return getUserPath().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pfs.getConfig().getResidePath());
        dest.writeString(pfs.getConfig().getUuid());
        dest.writeString(getUserPath());
    }
}
