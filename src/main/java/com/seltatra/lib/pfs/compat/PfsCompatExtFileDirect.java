package com.seltatra.lib.pfs.compat;

import android.os.Parcel;
import android.os.Parcelable;

import util.StreamUtils;

import com.seltatra.commons.file.FileType;
import com.seltatra.commons.interfaces.WalkCmd;
import com.seltatra.commons.interfaces.WalkCommandProvider;
import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.FileDescriptorProxy;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A private file reached through java.io.File under the reside folder of a {@link PfsCompatCoreDirect}.
 */
public class PfsCompatExtFileDirect implements PfsCompatExtFile {
    public static final Parcelable.Creator<PfsCompatExtFileDirect> CREATOR = new Parcelable.Creator<PfsCompatExtFileDirect>() {
        @Override
        public PfsCompatExtFileDirect createFromParcel(Parcel in) {
            return new PfsCompatExtFileDirect(in);
        }

        @Override
        public PfsCompatExtFileDirect[] newArray(int size) {
            return new PfsCompatExtFileDirect[size];
        }
    };

    private final PfsCompatCoreDirect core;
    private String relativePath; // '/path1/path2', '/' for the reside folder, null when not referred

    PfsCompatExtFileDirect(PfsCompatCoreDirect core) {
        this.core = core;
    }

    private PfsCompatExtFileDirect(PfsCompatCoreDirect core, String relativePath) {
        this.core = core;
        this.relativePath = relativePath;
    }

    private PfsCompatExtFileDirect(Parcel in) {
        this.core = in.readParcelable(PfsCompatCoreDirect.class.getClassLoader());
        this.relativePath = in.readString();
    }

    private boolean isInvalid() {
        return relativePath == null || !core.isMounted();
    }

    private void checkValid() throws PfsIOException {
        if (isInvalid()) {
            throw new PfsIOException(1, "PFS-file is none-refer or PFS not mounted yet");
        }
    }

    private boolean isRoot() {
        return File.separator.equals(relativePath);
    }

    private File file() {
        return new File(getRealPath());
    }

    private String childPath(String name) {
        return isRoot() ? File.separator + name : relativePath + File.separator + name;
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }

    @Override
    public boolean createNewFile() throws PfsIOException {
        checkValid();
        File file = file();
        if (file.isDirectory()) {
            throw new PfsIOException(3, "relative path(" + relativePath + ") exist directory, createNewFile() failed");
        }
        try {
            return (!file.exists() || file.delete()) && file.createNewFile();
        } catch (IOException e) {
            throw new PfsIOException(3, e);
        }
    }

    @Override
    public boolean delete() throws PfsIOException {
        checkValid();
        return !isRoot() && deleteTree(file());
    }

    @Override
    public boolean deleteQuietly() {
        return !isInvalid() && !isRoot() && deleteTree(file());
    }

    @Override
    public boolean existValidChild(boolean recursive) {
        if (isInvalid()) return false;
        List<PfsCompatExtFile> children = list();
        if (children == null) return false;
        for (PfsCompatExtFile child : children) {
            if (!child.isDirectory() || (recursive && child.existValidChild(true))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean exists() {
        return !isInvalid() && file().exists();
    }

    @Override
    public FileDescriptorProxy getFileDescriptorProxy() throws PfsIOException {
        checkValid();
        final File file = file();
        final FileInputStream in;
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new PfsIOException(4, e);
        }
        return new FileDescriptorProxy() {
            @Override
            public FileDescriptor getFileDescriptor() throws IOException {
                return in.getFD();
            }

            @Override
            public void close() {
                StreamUtils.closeQuietly(in);
            }

            @Override
            public long getLength() {
                return file.length();
            }
        };
    }

    @Override
    public String getId() {
        return getRelativePath();
    }

    @Override
    public InputStream getInputStream() throws PfsIOException {
        checkValid();
        try {
            return new FileInputStream(file());
        } catch (FileNotFoundException e) {
            throw new PfsIOException(6, e);
        }
    }

    @Override
    public String getName() {
        if (isInvalid()) return null;
        return file().getName();
    }

    @Override
    public String getRealPath() {
        if (isInvalid()) return null;
        return isRoot() ? core.getPfsResidePath() : core.getPfsResidePath() + relativePath;
    }

    @Override
    public String getRelativePath() {
        return relativePath;
    }

    @Override
    public FileType getType() {
        return StreamUtils.getFileType(getName());
    }

    @Override
    public boolean isDirectory() {
        return !isInvalid() && file().isDirectory();
    }

    @Override
    public long lastModified() {
        return isInvalid() ? 0 : file().lastModified();
    }

    @Override
    public long length() {
        return isInvalid() ? 0 : file().length();
    }

    @Override
    public List<PfsCompatExtFile> list() {
        if (isInvalid()) return null;
        String[] names = file().list();
        if (names == null) return null;
        ArrayList<PfsCompatExtFile> ret = new ArrayList<>(names.length);
        for (String name : names) {
            ret.add(new PfsCompatExtFileDirect(core, childPath(name)));
        }
        return ret;
    }

    @Override
    public void mkDirs() throws PfsIOException {
        checkValid();
        File file = file();
        if (file.isDirectory()) {
            return;
        }
        if (file.exists()) {
            throw new PfsIOException(3, "relative path(" + relativePath + ") exist file, mkDirs() failed");
        }
        if (!file.mkdirs()) {
            throw new PfsIOException(3, "can't create directory " + relativePath);
        }
    }

    @Override
    public void mkParentDirs() throws PfsIOException {
        checkValid();
        if (!isRoot()) {
            getParent().mkDirs();
        }
    }

    @Override
    public boolean move(PfsCompatExtFile target) {
        if (isInvalid() || isRoot()) return false;
        if (!(target instanceof PfsCompatExtFileDirect)) return false;
        PfsCompatExtFileDirect targetDir = (PfsCompatExtFileDirect) target;
        if (targetDir.isInvalid()) return false;
        String name = file().getName();
        File moved = new File(targetDir.file(), name);
        if (moved.exists() || !file().renameTo(moved)) {
            return false;
        }
        this.relativePath = targetDir.childPath(name);
        return true;
    }

    @Override
    public PfsCompatExtFile refer(String relativePath) {
        this.relativePath = StreamUtils.normalizeRelativePath(relativePath);
        return this;
    }

    @Override
    public boolean rename(String newName) {
        if (isInvalid() || isRoot()) return false;
        PfsCompatExtFileDirect parent = getParent();
        if (!file().renameTo(new File(parent.file(), newName))) {
            return false;
        }
        this.relativePath = parent.childPath(newName);
        return true;
    }

    @Override
    public boolean rmEmptySubDirs() {
        if (!isDirectory()) return false;
        boolean hasNonEmptySubDir = false;
        for (PfsCompatExtFile child : list()) {
            if (child.isDirectory() && child.rmEmptySubDirs()) {
                // child holds only empty directories, remove it
                child.deleteQuietly();
            } else {
                hasNonEmptySubDir = true;
            }
        }
        return !hasNonEmptySubDir;
    }

    @Override
    public boolean walk(WalkCommandProvider<PfsCompatExtFile> callBack) {
        List<PfsCompatExtFile> children = list();
        if (children == null) return true;
        for (PfsCompatExtFile child : children) {
            WalkCmd cmd = callBack.getWalkCommand(child);
            if (cmd == WalkCmd.STOP) {
                return false;
            } else if (cmd == WalkCmd.OUTSIDE) {
                return true;
            } else if (cmd == WalkCmd.INSIDE && child.isDirectory() && !child.walk(callBack)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean writeFromInputStream(InputStream stream, boolean append) throws PfsIOException {
        checkValid();
        try (FileOutputStream out = new FileOutputStream(file(), append)) {
            StreamUtils.copy(stream, out);
            return true;
        } catch (IOException e) {
            throw new PfsIOException(7, e);
        }
    }

    @Override
    public PfsCompatExtFileDirect getParent() {
        if (relativePath == null || isRoot()) {
            return new PfsCompatExtFileDirect(core);
        }
        int p = relativePath.lastIndexOf(File.separatorChar);
        return new PfsCompatExtFileDirect(core, p <= 0 ? File.separator : relativePath.substring(0, p));
    }

    @Override
    public PfsCompatExtFileDirect sync(boolean forceSync) {
        // java.io.File reads the state from storage on every call: nothing is kept to refresh
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(core, flags);
        dest.writeString(relativePath);
    }
}
