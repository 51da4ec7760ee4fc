/*
 * Represents one document inside a Storage Access Framework tree as a path relative to the core's
 * root document, and acts on it through DocumentsContract and the ContentResolver. The path is
 * appended to the root document id and turned into a tree document Uri, so addressing a document
 * needs no lookup. Metadata is cached in a DocumentInfo, filled by a single-row query or taken
 * from a parent's child listing. exists, isDirectory, length and lastModified read only that
 * cache, so callers refresh first where freshness matters. Move and rename return new nodes built
 * from the Uri the provider hands back.
 */
package com.seltatra.lib.pfs.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import base.core.io.util.CursorUtils;
import util.StreamUtils;

import com.seltatra.commons.interfaces.WalkCmd;
import com.seltatra.commons.interfaces.WalkCommandProvider;
import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.FileDescriptorProxy;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(value = Build.VERSION_CODES.Q)
public class SafFileNode {
    private static final String LOG_TAG = "c";

    private final PfsCompatCoreSAF core;
    /**
     * Always begins with the separator; "/" denotes the root document itself.
     */
    private @NonNull
    final String relativePath; // '/path1/path2'
    /**
     * One row of document columns; isDirectory is true only for the directory mime type.
     */
    private static class DocumentInfo {
        private String name; // name split from id
        private String displayName; // displayName from column
        private long size;
        private long lastModified;
        private String mimeType;
        private boolean isDirectory;
    }
    /**
     * Null means either not yet queried or not found by the last query; exists cannot tell the two
     * apart.
     */
    private DocumentInfo info; // saved info

    public static class SafFileNodeFactory {
        public static SafFileNode create(PfsCompatCoreSAF core, String relativePath) {
            return new SafFileNode(core, relativePath);
        }
    }

    /**
     * Reads five columns by index in projection order; name comes from the last segment of the
     * decoded document id, not the display name. Any exception, including one from a null cursor,
     * and an empty result both yield null, which callers treat as not existing.
     */
    private static DocumentInfo queryDocumentInfo(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_SIZE, DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    DocumentsContract.Document.COLUMN_MIME_TYPE}, null, null, null);
            if (cursor.moveToFirst()) {
                String documentId = CursorUtils.readString(cursor, 0, null);
                DocumentInfo info = new DocumentInfo();
                info.name = new File(SafFileNode.documentIdToPath(documentId)).getName();
                info.displayName = CursorUtils.readString(cursor, 1, null);
                info.size = CursorUtils.readLong(cursor, 2, 0);
                info.lastModified = CursorUtils.readLong(cursor, 3, 0);
                info.mimeType = CursorUtils.readString(cursor, 4, null);
                info.isDirectory =
                        info.mimeType != null && info.mimeType.equals(DocumentsContract.Document.MIME_TYPE_DIR);
                return info;
            } else
                return null;
        } catch (Exception e) {
            return null;
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
    }




    /**
     * Any exception becomes PfsIOException code 3, so a normal return is always true.
     */
    private static boolean createDocument(Context context, Uri parentDirUri, String mimeType, String displayName) throws PfsIOException {
        try {
            Log.d(LOG_TAG, "create doc(" + mimeType + "): " + parentDirUri.toString() + " name=" + displayName);
            Uri newFileUri =
                    DocumentsContract.createDocument(context.getContentResolver(), parentDirUri, mimeType, displayName);
            // if create failed, a Exception will be throw
            Log.d(LOG_TAG, "create doc(" + displayName + "): " + newFileUri.toString());
            return true;
        } catch (Exception e) {
            throw new PfsIOException(3, e);
        }
    }

    /**
     * Returns the provider's result; exceptions become PfsIOException code 3.
     */
    private static boolean deleteDocument(Context context, Uri documentUri) throws PfsIOException {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), documentUri);
        } catch (Exception e) {
            throw new PfsIOException(3, e);
        }
    }


    /**
     * Last path segment: "/a/b" gives "b" and "/" gives an empty string.
     */
    private String getBaseName() {
        int p = this.relativePath.lastIndexOf(File.separator);
        if (p < 0)
            return "";
        else
            return this.relativePath.substring(p + 1);
    }

    /**
     * "/a/b" gives "/a", while "/a" (separator at index 0) and "/" both give "/".
     */
    private String getParentPath() {
        int p = this.relativePath.lastIndexOf(File.separator);
        if (p <= 0)
            return File.separator;
        else
            return this.relativePath.substring(0, p);
    }

    public static Uri buildDocumentUri(Uri rootUri, String documentId) {
        return DocumentsContract.buildDocumentUriUsingTree(rootUri, documentId);
    }

    /**
     * Converts an id of the form volume:path to a path, decoding percent escapes: "vol:Pfs/a%20b"
     * gives "/Pfs/a b", "vol:" gives "/", and an id with no colon comes back unchanged.
     */
    public static String documentIdToPath(String documentId) {
        int splitPoint = documentId.indexOf(':');
        if (splitPoint < 0) {
            //unexpected
            return documentId;
        } else if (splitPoint == documentId.length()-1){
            // nothing after the separator: root
            return File.separator;
        } else {
            return File.separator + Uri.decode(documentId.substring(splitPoint + 1));
        }
    }

    public static String uriToPath(Uri uri) {
        return documentIdToPath(DocumentsContract.getDocumentId(uri));
    }

    /**
     * Removes the root document's path: with root id "vol:Pfs", "/Pfs/x/y" becomes "/x/y" and
     * "/Pfs" becomes "/". A root at the volume top leaves paths as they are, and paths outside the
     * root come back unchanged.
     */
    private String toRelativePath(String fullPath) {
        String rootPath = documentIdToPath(this.core.getPfsRootDocId());
        if (rootPath.equals(File.separator)) return fullPath;
        if (fullPath.equals(rootPath)) return File.separator;
        if (fullPath.startsWith(rootPath + File.separator)) return fullPath.substring(rootPath.length());
        return fullPath;
    }

    /**
     * Lists direct children through the tree's child-documents Uri with the same columns as
     * queryDocumentInfo. An empty directory gives an empty list and any failure gives null, so
     * callers can tell unknown contents from no children.
     */
    private static List<DocumentInfo> listChildInfos(Context context, Uri documentUri) {
        ContentResolver resolver = context.getContentResolver();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(documentUri,
                DocumentsContract.getDocumentId(documentUri));
        Cursor c = null;
        try {
            c = resolver.query(childrenUri, new String[]{
                    DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_SIZE, DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    DocumentsContract.Document.COLUMN_MIME_TYPE}, null, null, null);
            ArrayList<DocumentInfo> ret = new ArrayList<>();
            while (c.moveToNext()) {
                String documentId = CursorUtils.readString(c, 0, null);
                if (documentId == null) continue; // skip rows without a document id
                DocumentInfo info = new DocumentInfo();
                info.name = new File(documentIdToPath(documentId)).getName();
                info.displayName = CursorUtils.readString(c, 1, null);
                info.size = CursorUtils.readLong(c, 2, 0);
                info.lastModified = CursorUtils.readLong(c, 3, 0);
                info.mimeType = CursorUtils.readString(c, 4, null);
                info.isDirectory =
                        info.mimeType != null && info.mimeType.equals(DocumentsContract.Document.MIME_TYPE_DIR);
                ret.add(info);
            }
            return ret;
        } catch (Exception e) {
            Log.w(LOG_TAG, "Failed query: " + e);
            return null;
        } finally {
            CursorUtils.closeQuietly(c);
        }
    }


    /**
     * Null or empty becomes "/", and "a/b" becomes "/a/b".
     */
    private SafFileNode(PfsCompatCoreSAF core, @Nullable String relativePath) {
        this.core = core;
        if (relativePath == null || relativePath.length() == 0) {
            relativePath = File.separator;
        } else if (!relativePath.startsWith(File.separator)) {
            relativePath = File.separator + relativePath;
        }
        this.relativePath = relativePath;
    }

    /**
     * Under the root the parent path is dropped, so "x" gives "/x" rather than "//x"; elsewhere
     * "/a" plus "x" gives "/a/x". A null append copies the parent path.
     */
    private SafFileNode(SafFileNode parent, @Nullable String appendPath) {
        this.core = parent.core;
        if (appendPath == null) {
            this.relativePath = parent.relativePath;
        } else {
            if (!appendPath.startsWith(File.separator)) {
                appendPath = File.separator + appendPath;
            }
            if (parent.isRoot()) {
                this.relativePath = appendPath;
            } else {
                this.relativePath = parent.relativePath + appendPath;
            }
        }
    }


    /**
     * Requires a non-root source and an existing target directory, forcing a refresh only when the
     * cached info says missing. The returned node is rebuilt from the provider's new Uri and has
     * no cached info, while this node keeps its old path.
     */
    public SafFileNode moveTo(SafFileNode targetDir) throws PfsIOException {
        SafFileNode srcParent = getParent();
        if (srcParent == null) {
            // is pfs-home (root) node
            throw new PfsIOException(3, "root directory can not be moved!");
        }
        if (!this.exists()) {
            this.refreshInfo(true);
            if(!this.exists()){
                throw new PfsIOException(3, "move source file not exist!");
            }
        }
        if(!targetDir.exists()) {
            targetDir.refreshInfo(true);
            if(!targetDir.exists()){
                throw new PfsIOException(3, "move target dir not exist!");
            }
        }
        Uri retUri;
        try {
            retUri = DocumentsContract.moveDocument(core.getAppContext().getContentResolver(), getUri(),
                    srcParent.getUri(), targetDir.getUri());
        } catch (FileNotFoundException e) {
            throw new PfsIOException(3, e);
        }
        String fullPath = toRelativePath(uriToPath(retUri));

        return new SafFileNode(this.core, fullPath);
    }

    /**
     * Same existence rule as moveTo; the renamed node's path comes from the Uri the provider
     * returns, not from newName.
     */
    public SafFileNode rename(String newName) throws PfsIOException {
        if (!this.exists()) {
            this.refreshInfo(true);
            if(!this.exists()){
                throw new PfsIOException(3, "move source file not exist!");
            }
        }
        Uri retUri;
        try {
            retUri = DocumentsContract.renameDocument(core.getAppContext().getContentResolver(), getUri(), newName);
        } catch (FileNotFoundException e) {
            throw new PfsIOException(3, e);
        }
        String fullPath = toRelativePath(uriToPath(retUri));
        return new SafFileNode(this.core, fullPath);
    }

    /**
     * Depth-first: deletes each child directory whose subtree holds only directories, and returns
     * true when this directory held nothing else, leaving its own deletion to the caller. Files, a
     * failed listing and a non-directory count as content; a failed child delete is ignored and
     * still counts as empty.
     */
    public boolean removeEmptySubDirs() {
        refreshInfo(false);
        if (!isDirectory()) return false;
        List<DocumentInfo> childInfos = listChildInfos(core.getAppContext(), getUri());
        if (childInfos == null) return false; // contents unknown, do not treat as empty
        boolean hasNonEmptySubDir = false;
        for (DocumentInfo info : childInfos) {
            if (info.isDirectory) {
                SafFileNode child = new SafFileNode(this, info.name);
                child.info = info;
                if (child.removeEmptySubDirs()) {
                    // child holds only empty directories, remove it
                    try {
                        child.delete();
                    } catch (PfsIOException ignore) {
                    }
                } else
                    hasNonEmptySubDir = true;
            } else {
                hasNonEmptySubDir = true;
            }
        }
        return !hasNonEmptySubDir;
    }

    /**
     * Without force, cached info is kept; forcing always re-queries and sets info to null when the
     * query finds nothing.
     */
    public SafFileNode refreshInfo(boolean isForce) {
        if (!isForce && info != null) return this;
        info = queryDocumentInfo(core.getAppContext(), getUri());
        return this;
    }

    /**
     * Pre-order walk: STOP returns false up through every level, OUTSIDE skips the remaining
     * siblings here while the parent level carries on, INSIDE descends into directories, and other
     * commands move to the next sibling. Children take info from the listing, so no query per
     * child.
     */
    public boolean walkChildren(WalkCommandProvider<SafFileNode> callback) {
        refreshInfo(false);
        if (!isDirectory()) return true;
        List<DocumentInfo> childInfos = listChildInfos(core.getAppContext(), getUri());
        if (childInfos == null) return true;
        for (DocumentInfo info : childInfos) {
            SafFileNode child = new SafFileNode(this, info.name);
            child.info = info;
            WalkCmd cmd = callback.getWalkCommand(child);
            if (cmd == WalkCmd.STOP) {
                return false;
            } else if (cmd == WalkCmd.OUTSIDE) {
                return true;
            } else if (info.isDirectory && cmd == WalkCmd.INSIDE) {
                if (!child.walkChildren(callback)) return false;
            }
        }
        return true;
    }

    /**
     * In overwrite mode createNewFile2 runs first, which also creates a missing document; stream
     * I/O failures become code 7.
     */
    public boolean writeFromInputStream(InputStream src, boolean append) throws PfsIOException {
        try {
            if (!append) createNewFile2(); // clear this file
            return StreamUtils.writeFromStream(core.getAppContext().getContentResolver(), getUri(), src, append);
        } catch (IOException e) {
            throw new PfsIOException(7, e);
        }
    }

    /**
     * The root is never created. An existing file is deleted and recreated, losing its content; an
     * existing directory raises code 3 and a false delete result returns false. Only the last
     * segment is created, so the parent must already exist.
     */
    public boolean createNewFile2() throws PfsIOException {
        if (isRoot())
            return false;
        refreshInfo(true);
        if (exists()) {
            if (isDirectory()) {
                throw new PfsIOException(3,
                        "relative path(" + relativePath + ") exist directory, createNewFile() failed");
            }
            if (!delete()) {
                return false;
            }
        }
        // doc id of target file not exist, need recreate the doc
        return createDocument(core.getAppContext(), getParent().getUri(),
                "application/prism.pfs.security", getBaseName());
    }

    /**
     * The root document is never deleted.
     */
    public boolean delete() throws PfsIOException {
        if (isRoot())
            return false;
        return deleteDocument(core.getAppContext(), getUri());
    }

    /**
     * True when a file is among the children or, with recursive set, anywhere below;
     * subdirectories alone never count.
     */
    public boolean existValidChild(boolean recursive) {
        refreshInfo(false);
        if (!isDirectory()) return false;
        List<DocumentInfo> childInfos = listChildInfos(core.getAppContext(), getUri());
        if (childInfos == null) return false;
        for (DocumentInfo info : childInfos) {
            if (!info.isDirectory) return true;
            if (recursive) {
                SafFileNode child = new SafFileNode(this, info.name);
                child.info = info;
                if (child.existValidChild(true)) return true;
            }
        }
        return false;
    }

    public boolean exists() {
        return this.info != null;
    }

    /**
     * Omits the path's leading separator when the root id ends in a colon: root "vol:" with "/a/b"
     * gives "vol:a/b", root "vol:Pfs" gives "vol:Pfs/a/b", and the root node "/" gives "vol:" and
     * "vol:Pfs/" respectively.
     */
    public String getDocumentId() {
        if (this.core.getPfsRootDocId().endsWith(":")) {
            return this.core.getPfsRootDocId() + this.relativePath.substring(1);
        } else {
            return this.core.getPfsRootDocId() + this.relativePath;
        }
    }

    public Uri getUri() {
        return buildDocumentUri(this.core.getPfsRootUri(), getDocumentId());
    }

    /**
     * Forces a refresh and opens the document read-only; the proxy owns the AssetFileDescriptor
     * and releases it in close, so callers must close it.
     */
    public FileDescriptorProxy getFileDescriptorProxy() throws PfsIOException {
        refreshInfo(true);
        if (this.info == null || this.info.isDirectory)
            throw new PfsIOException(4, "file not exist or is a directory");
        ContentResolver resolver = this.core.getAppContext().getContentResolver();
        AssetFileDescriptor descriptor;
        try {
            descriptor = resolver.openAssetFileDescriptor(getUri(), "r");
        } catch (FileNotFoundException ex) {
            throw new PfsIOException(4, ex);
        }
        if (descriptor == null)
            throw new PfsIOException(4, "getFileDescriptor result null");

        return new FileDescriptorProxy() {
            @Override
            public FileDescriptor getFileDescriptor() throws IOException {
                // Checked on each call, since close makes the descriptor invalid.
                FileDescriptor fd = descriptor.getFileDescriptor();
                if (fd.valid())
                    return fd;
                else
                    throw new PfsIOException(4, "fileDescriptor invalid");

            }

            @Override
            public void close() {
                StreamUtils.closeQuietly(descriptor);
            }

            @Override
            public long getLength() {
                return 0;
            }
        };

    }

    public String getName2() {
        if (this.info == null) return null;
        return this.info.name;
    }

    /**
     * Opens without an existence check; IOException becomes code 6.
     */
    public InputStream getInputStream() throws PfsIOException {
        try {
            return StreamUtils.openInputStream(core.getAppContext().getContentResolver(), getUri());
        } catch (IOException e) {
            throw new PfsIOException(6, e);
        }
    }

    /**
     * The parent node is new and carries no cached info.
     */
    @Nullable
    public SafFileNode getParent() {
        if (isRoot())
            return null;
        return new SafFileNode(core, getParentPath());
    }

    public @NonNull
    String getRelativePath() {
        return relativePath;
    }

    public boolean isDirectory() {
        if (this.info == null) return false;
        return this.info.isDirectory;
    }

    public boolean isRoot() {
        return this.relativePath.equals(File.separator);
    }

    public long lastModified() {
        if (this.info == null) return 0;
        return this.info.lastModified;
    }

    public long length() {
        if (this.info == null) return 0;
        return this.info.size;
    }

    /**
     * Null for a non-directory or a failed listing, an empty list for an empty directory.
     */
    public List<SafFileNode> list() {
        refreshInfo(false);
        if (!isDirectory()) return null;
        List<DocumentInfo> childInfos = listChildInfos(core.getAppContext(), getUri());
        if (childInfos == null) return null;
        ArrayList<SafFileNode> ret = new ArrayList<>(childInfos.size());
        for (DocumentInfo info : childInfos) {
            SafFileNode child = new SafFileNode(this, info.name);
            child.info = info;
            ret.add(child);
        }
        return ret;
    }

    /**
     * Creates missing ancestors first by recursing toward the root, then this directory; an
     * existing directory is left alone and an existing file at any level raises code 3.
     */
    public void mkDirs2() throws PfsIOException {
        if (isRoot())
            return;
        refreshInfo(true);
        if (isDirectory())
            return;
        else if (exists()) {
            throw new PfsIOException(3,
                    "relative path(" + relativePath + ") exist file, mkDirs() failed");
        }
        SafFileNode parent = getParent();
        parent.mkDirs2();
        createDocument(core.getAppContext(), parent.getUri(), DocumentsContract.Document.MIME_TYPE_DIR, getBaseName());
    }

    /**
     * Ensures every ancestor directory exists without creating this node.
     */
    public void mkParentDirs() throws PfsIOException {
        if (isRoot())
            return;
        SafFileNode parent = getParent();
        parent.mkDirs2();
    }

}
