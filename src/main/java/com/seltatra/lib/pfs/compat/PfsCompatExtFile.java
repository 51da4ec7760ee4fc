package com.seltatra.lib.pfs.compat;

import android.os.Parcelable;

import com.seltatra.commons.file.FileType;
import com.seltatra.commons.interfaces.WalkCommandProvider;
import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.FileDescriptorProxy;

import java.io.InputStream;
import java.util.List;

/**
 * A file or folder of a private file system, by its path relative to the file system's reside folder
 * ("/" is the reside folder itself). What it is backed by depends on the {@link PfsCompatCore}.
 */
public interface PfsCompatExtFile extends Parcelable {

    boolean createNewFile() throws PfsIOException;

    boolean delete() throws PfsIOException;

    boolean deleteQuietly();

    /** Whether a file (not a folder) lies inside, directly or, when recursive, in a sub-folder. */
    boolean existValidChild(boolean recursive);

    boolean exists();

    FileDescriptorProxy getFileDescriptorProxy() throws PfsIOException;

    String getId();

    InputStream getInputStream() throws PfsIOException;

    String getName();

    String getRealPath();

    String getRelativePath();

    FileType getType();

    boolean isDirectory();

    long lastModified();

    long length();

    List<PfsCompatExtFile> list();

    void mkDirs() throws PfsIOException;

    void mkParentDirs() throws PfsIOException;

    /** Moves this into the target folder, keeping its name; this then stands for the moved file. */
    boolean move(PfsCompatExtFile target);

    /** Points this at the relative path and returns it. */
    PfsCompatExtFile refer(String relativePath);

    boolean rename(String newName);

    /** Removes the sub-folders that hold no file; true when this folder holds none either. */
    boolean rmEmptySubDirs();

    /** Walks the children; false when the walk was stopped. */
    boolean walk(WalkCommandProvider<PfsCompatExtFile> callBack);

    boolean writeFromInputStream(InputStream stream, boolean append) throws PfsIOException;

    PfsCompatExtFile getParent();

    /** Reads the file's state again from storage, or only when not read yet. */
    PfsCompatExtFile sync(boolean forceSync);
}
