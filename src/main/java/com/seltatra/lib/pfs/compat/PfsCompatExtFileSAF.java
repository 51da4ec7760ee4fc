/*
 * Adapts a SafFileNode to PfsCompatExtFile so callers address files by paths relative to the PFS
 * home directory, while the node itself holds paths relative to the core's root document. refer
 * adds the home path in front of a home-relative path, and getRelativePath strips it off again.
 * Operations first check that a node is referenced and the shared core is mounted: throwing
 * methods raise PfsIOException code 1, the others return false, null or 0. list, walk and
 * getParent return new wrappers sharing the same core.
 */
package com.seltatra.lib.pfs.compat;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import util.StreamUtils;

import com.seltatra.commons.file.FileType;
import com.seltatra.commons.interfaces.WalkCommandProvider;
import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.FileDescriptorProxy;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(value = Build.VERSION_CODES.Q)
public class PfsCompatExtFileSAF implements PfsCompatExtFile {
    /**
     * Rebuilds an instance through the private Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<PfsCompatExtFileSAF> CREATOR = new Parcelable.Creator<PfsCompatExtFileSAF>() {
        @Override
        public PfsCompatExtFileSAF createFromParcel(Parcel in) {
            return new PfsCompatExtFileSAF(in);
        }

        @Override
        public PfsCompatExtFileSAF[] newArray(int size) {
            return new PfsCompatExtFileSAF[size];
        }
    };

    /**
     * Shared with every wrapper made by list, walk and getParent; supplies mount state and the
     * home and reside paths.
     */
    private final PfsCompatCoreSAF pfsCompatCoreSAF;
    /**
     * Null until refer is called or the wrapper is filled in by list, walk or getParent; move and
     * rename replace it with the node they return.
     */
    private SafFileNode current;


    private void checkValid() throws PfsIOException {
        if (isInvalid()) {
            throw new PfsIOException(1, "PFS-file is none-refer or PFS not mounted yet");
        }
    }

    /**
     * Invalid when no node is referenced or the core is not mounted.
     */
    private boolean isInvalid() {
        return this.current == null || (!pfsCompatCoreSAF.isMounted());
    }


    @Override
    public boolean createNewFile() throws PfsIOException {
        checkValid();
        return this.current.createNewFile2();
    }

    @Override
    public boolean delete() throws PfsIOException {
        checkValid();
        return this.current.delete();
    }

    @Override
    public boolean deleteQuietly() {
        if (isInvalid()) return false;
        try {
            return this.current.delete();
        } catch (PfsIOException ignore) {
            return false;
        }
    }

    @Override
    public boolean existValidChild(boolean recursive) {
        if (isInvalid()) return false;
        return this.current.existValidChild(recursive);
    }

    @Override
    public boolean exists() {
        if (isInvalid()) return false;
        return this.current.exists();
    }

    @Override
    public FileDescriptorProxy getFileDescriptorProxy() throws PfsIOException {
        checkValid();
        return this.current.getFileDescriptorProxy();
    }

    @Override
    public String getId() {
        return getRelativePath();
    }

    @Override
    public InputStream getInputStream() throws PfsIOException {
        checkValid();
        return this.current.getInputStream();
    }

    @Override
    public String getName() {
        if (isInvalid()) return null;
        return this.current.getName2();
    }

    /**
     * Home-relative "/" maps to the reside path itself, and "/a/b" maps to the reside path +
     * "/a/b".
     */
    @Override
    public String getRealPath() {
        if (isInvalid()) return null;
        if (getRelativePath().equals(File.separator)) {
            return pfsCompatCoreSAF.getPfsResidePath();
        } else {
            return pfsCompatCoreSAF.getPfsResidePath() + getRelativePath();
        }
    }

    /**
     * Strips the home prefix by length alone: with home "/pfs", node path "/pfs/docs/x" yields
     * "/docs/x" and "/pfs" yields "/". Needs a referenced node but not a mount.
     */
    @Override
    public String getRelativePath() {
        if (this.current == null) return null;
        String thisPath = this.current.getRelativePath();
        int pathPrefixLength = pfsCompatCoreSAF.getPfsHomePath().length();
        if (thisPath.length() <= pathPrefixLength) {
            // current is pfs-home it self
            return File.separator;
        } else {
            // take subString without pfs-home path
            return thisPath.substring(pathPrefixLength);
        }
    }

    @Override
    public FileType getType() {
        return StreamUtils.getFileType(getName());
    }

    @Override
    public boolean isDirectory() {
        if (isInvalid()) return false;
        return this.current.isDirectory();
    }

    @Override
    public long lastModified() {
        if (isInvalid()) return 0;
        return this.current.lastModified();
    }

    @Override
    public long length() {
        if (isInvalid()) return 0;
        return this.current.length();
    }

    /**
     * Null when invalid, when the node is not a directory or when the listing fails; each child
     * wrapper gets a node whose info came from the listing.
     */
    @Override
    public List<PfsCompatExtFile> list() {
        if (isInvalid()) return null;
        List<SafFileNode> lsNode = this.current.list();
        if (lsNode == null) return null;
        ArrayList<PfsCompatExtFile> ret = new ArrayList<>(lsNode.size());
        for (SafFileNode node : lsNode) {
            PfsCompatExtFileSAF newInst = new PfsCompatExtFileSAF(pfsCompatCoreSAF);
            newInst.current = node;
            ret.add(newInst);
        }
        return ret;
    }

    @Override
    public void mkDirs() throws PfsIOException {
        checkValid();
        this.current.mkDirs2();
    }

    @Override
    public void mkParentDirs() throws PfsIOException {
        checkValid();
        this.current.mkParentDirs();
    }

    /**
     * The target must be another valid SAF wrapper and is used as the destination directory; on
     * failure this wrapper keeps its old node.
     */
    @Override
    public boolean move(PfsCompatExtFile target) {
        if (isInvalid()) return false;
        if (!(target instanceof PfsCompatExtFileSAF)) return false;
        if (((PfsCompatExtFileSAF) target).isInvalid()) return false;
        try {
            this.current = this.current.moveTo(((PfsCompatExtFileSAF) target).current);
            return true;
        } catch (PfsIOException e) {
            return false;
        }
    }

    /**
     * Repoints this instance and returns it: "docs/x" and "/docs/x" both become node path home +
     * "/docs/x", while "" or "/" refer to the home node. No mount check is made, and the new node
     * has no cached info.
     */
    @Override
    public PfsCompatExtFile refer(String relativePath) {
        if (!relativePath.startsWith(File.separator)) {
            relativePath = File.separator + relativePath;
        }
        if (relativePath.equals(File.separator)) {
            current = SafFileNode.SafFileNodeFactory.create(pfsCompatCoreSAF, pfsCompatCoreSAF.getPfsHomePath());
        } else {
            current = SafFileNode.SafFileNodeFactory.create(pfsCompatCoreSAF, pfsCompatCoreSAF.getPfsHomePath() + relativePath);
        }
        return this;
    }

    @Override
    public boolean rename(String newName) {
        if (isInvalid()) return false;
        try {
            this.current = this.current.rename(newName);
            return true;
        } catch (PfsIOException e) {
            return false;
        }
    }

    @Override
    public boolean rmEmptySubDirs() {
        if (isInvalid()) return false;
        return this.current.removeEmptySubDirs();
    }

    /**
     * An invalid file counts as a finished walk and returns true; otherwise each visited node is
     * wrapped before the callback sees it.
     */
    @Override
    public boolean walk(WalkCommandProvider<PfsCompatExtFile> callBack) {
        if (isInvalid()) return true;
        return current.walkChildren(node -> {
            PfsCompatExtFileSAF newInst = new PfsCompatExtFileSAF(pfsCompatCoreSAF);
            newInst.current = node;
            return callBack.getWalkCommand(newInst);
        });
    }

    @Override
    public boolean writeFromInputStream(InputStream stream, boolean append) throws PfsIOException {
        checkValid();
        return this.current.writeFromInputStream(stream, append);
    }

    /**
     * A node at the core root has no parent, so the returned wrapper holds no node and reports
     * itself invalid.
     */
    @Override
    public PfsCompatExtFileSAF getParent() {
        if (this.current == null) return null;
        PfsCompatExtFileSAF newInst = new PfsCompatExtFileSAF(pfsCompatCoreSAF);
        newInst.current = this.current.getParent();
        return newInst;
    }

    /**
     * Re-queries the provider when forceSync is true, otherwise only if no info is cached.
     */
    @Override
    public PfsCompatExtFileSAF sync(boolean forceSync) {
        if (isInvalid()) return this;
        this.current.refreshInfo(forceSync);
        return this;
    }

    /**
     * Creates an unreferenced wrapper, which must be given a node by refer or by setting current.
     */
    PfsCompatExtFileSAF(PfsCompatCoreSAF pfsCompatCoreSAF) {
        this.pfsCompatCoreSAF = pfsCompatCoreSAF;
    }

    /**
     * A non-null path goes through refer, which adds the home prefix again.
     */
    private PfsCompatExtFileSAF(Parcel in) {
        this.pfsCompatCoreSAF = in.readParcelable(PfsCompatCoreSAF.class.getClassLoader());
        String savedPath = in.readString();
        if (savedPath == null) {
            this.current = null;
        } else {
            refer(savedPath);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pfsCompatCoreSAF, flags);
        // Stores the home-relative path, so the home prefix is recomputed from the core when read
        // back.
        dest.writeString(this.current == null ? null : getRelativePath());
    }

}
