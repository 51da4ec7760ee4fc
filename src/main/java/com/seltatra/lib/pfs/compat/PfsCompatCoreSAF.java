/*
 * Mounts a private file area on API 29 and up through the Storage Access Framework, mapping a
 * folder tree the user grants to a filesystem path. The target location is externalRootPath plus
 * relativeHomePath. Once a grant is held, that location is split into pfsRootPath (the granted
 * folder) and pfsHomePath (the rest below it). Granted tree URIs and their flags are stored in
 * private SharedPreferences keyed by root path, so tryAutoMountLocked can take a grant back
 * without UI. realMountLocked opens the system folder picker and handles its result through a
 * MountResult handed to the callback.
 */
package com.seltatra.lib.pfs.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import lib.android.common.result.MountResult;
import util.StreamUtils;

import com.seltatra.lib.pfs.PrivateFileSystem;

import java.io.File;
import java.util.List;

@RequiresApi(29)
public class PfsCompatCoreSAF extends PfsCompatCore {
    private static final String TAG = PfsCompatCoreSAF.class.getSimpleName();

    /**
     * Keys in this file are built as prefix plus absolute root path, so each granted root keeps
     * one URI and one flag set; a later grant for the same root overwrites both.
     */
    private static final String PREF_FILE_NAME = "prism.pfs.saf.mounted";
    private static final String PREF_PROP_NAME_PERM_PREFIX = "perm@";
    private static final String PREF_PROP_NAME_FLAG_PREFIX = "flag@";

    public static final Parcelable.Creator<PfsCompatCoreSAF> CREATOR = new Parcelable.Creator<PfsCompatCoreSAF>() {
        @Override
        public PfsCompatCoreSAF createFromParcel(Parcel in) {
            return new PfsCompatCoreSAF(in);
        }

        @Override
        public PfsCompatCoreSAF[] newArray(int size) {
            return new PfsCompatCoreSAF[size];
        }
    };

    /**
     * Fixed storage base that every derived path and the document-id translation rely on.
     */
    private final String externalRootPath;
    /**
     * Wanted home below externalRootPath, always starting with a separator; it is never changed
     * after construction.
     */
    private final String relativeHomePath;

    private final boolean acceptMigrate;

    /**
     * Folder the current grant covers. It starts equal to externalRootPath and is moved deeper as
     * a grant is found or chosen, with pfsHomePath shortened to match.
     */
    private String pfsRootPath;
    private String pfsHomePath;
    private Uri pfsRootUri;
    private String pfsRootDocId;

    PfsCompatCoreSAF(@NonNull String externalRootPath, @NonNull String pfsHomePath, @NonNull String relativeHomePath, boolean acceptMigrate) {
        // Adds a leading separator so later substring(1) calls and concatenations line up, e.g.
        // "Docs/App" becomes "/Docs/App".
        if (!pfsHomePath.startsWith(File.separator)) {
            pfsHomePath = new StringBuilder().append(File.separator).append(pfsHomePath).toString();
        }
        if (!relativeHomePath.startsWith(File.separator)) {
            relativeHomePath = new StringBuilder().append(File.separator).append(relativeHomePath).toString();
        }
        this.externalRootPath = externalRootPath;
        this.relativeHomePath = relativeHomePath;

        this.pfsRootPath = externalRootPath;
        this.pfsHomePath = pfsHomePath;

        this.acceptMigrate = acceptMigrate;
    }

    private PfsCompatCoreSAF(Parcel in) {
        externalRootPath = in.readString();
        relativeHomePath = in.readString();

        pfsRootPath = in.readString();
        pfsHomePath = in.readString();

        acceptMigrate = in.readInt() == 1;
        // Fields are read in exactly the order writeToParcel writes them; changing one side
        // without the other corrupts every field after it.
        int expectProcessId = in.readInt();
        boolean expectMounted = in.readInt() == 1;
        String rootUriStr = in.readString();
        // Mount state and URI are kept only when the written processId equals this instance's
        // processId and a URI was written; otherwise the object comes back unmounted with its
        // paths intact.
        if (processId != expectProcessId || rootUriStr == null) {
            mounted = false;
            pfsRootUri = null;
            pfsRootDocId = null;
        } else {
            mounted = expectMounted;
            pfsRootUri = Uri.parse(rootUriStr);
            pfsRootDocId = DocumentsContract.getTreeDocumentId(pfsRootUri);
        }
    }

    @Override
    protected PfsCompatType getCompatType() {
        return PfsCompatType.SAF;
    }

    @Override
    public String getPermShowPath() {
        // Drops the leading separator and adds a trailing one, e.g. "/Docs/App" becomes
        // "Docs/App/".
        return relativeHomePath.substring(1) + File.separator;
    }

    @Override
    public void changeMountPath(@NonNull Activity activity, int mountRequestCode, @NonNull final PrivateFileSystem.MountCallback callback) {
        if (!acceptMigrate) {
            callback.onMountFinished(PrivateFileSystem.MountResultCode.DENY_MIGRATE_ROOT);
            return;
        }
        // tryAutoMount runs before the picker, so the initial-location choice in realMountLocked
        // sees any mount state it set.
        tryAutoMount();
        realMountLocked(activity, mountRequestCode, callback);
    }

    @Override
    public PfsCompatExtFileSAF getCompatExtFile() {
        return new PfsCompatExtFileSAF(this);
    }

    @Override
    public String getPfsResidePath() {
        if (!isMounted()) {
            return null;
        }
        // A home of just the separator means the home is the granted folder itself; otherwise the
        // two are joined, e.g. "/storage/emulated/0/Docs" plus "/App".
        return this.pfsHomePath.equals(File.separator)
                ? pfsRootPath
                : (pfsRootPath + pfsHomePath);
    }

    public String getPfsRootPath() {
        return pfsRootPath;
    }

    public String getPfsHomePath() {
        return pfsHomePath;
    }

    public String getPfsRootDocId() {
        return pfsRootDocId;
    }

    public Uri getPfsRootUri() {
        return pfsRootUri;
    }


    /**
     * Turns a tree document id into a path under externalRootPath, using only the part after the
     * first colon. For example, "primary:Docs%2FApp" gives externalRootPath + "/Docs/App", an id
     * ending in a colon gives the storage root, and an id without a colon is returned unchanged.
     */
    private String getRealPathByDocId(String docId) {
        int index = docId.indexOf(':');
        if (index < 0) {
            return docId;
        }
        if (index == docId.length() - 1) {
            return externalRootPath;
        }
        return externalRootPath + File.separator + Uri.decode(docId.substring(index + 1));
    }

    private String getShardPreferencePropFlag(String rootPath) {
        return PREF_PROP_NAME_FLAG_PREFIX + rootPath;
    }

    private String getShardPreferencePropPerm(String rootPath) {
        return PREF_PROP_NAME_PERM_PREFIX + rootPath;
    }

    private SharedPreferences getSharedPreference() {
        return getAppContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    private boolean tryAutoMountWithRootPath(String autoMountPath) {
        SharedPreferences sharedPreferences = getSharedPreference();
        String value = sharedPreferences.getString(getShardPreferencePropPerm(autoMountPath), null);
        if (value == null) {
            return false;
        }
        // The URI and document id are set before the permission is retaken.
        this.pfsRootUri = Uri.parse(value);
        this.pfsRootDocId = DocumentsContract.getTreeDocumentId(pfsRootUri);
        try {
            int flag = sharedPreferences.getInt(getShardPreferencePropFlag(autoMountPath), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            getAppContext().getContentResolver().takePersistableUriPermission(this.pfsRootUri, flag);
            if (!pfsRootPath.equals(autoMountPath)) {
                // Moves the segments now covered by the grant from home to root. With root
                // "/storage/emulated/0", home "/Docs/App" and a grant at
                // "/storage/emulated/0/Docs", the length difference is 5, so home becomes "/App".
                pfsHomePath = pfsHomePath.substring(autoMountPath.length() - pfsRootPath.length());
                pfsRootPath = autoMountPath;
            }
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    public Context getAppContext() {
        return PrivateFileSystem.getAppContext();
    }

    @Override
    protected boolean tryAutoMountLocked() {
        String mountPath;
        String[] cares;
        // After a mount has moved the root, the walk follows the current root and home; otherwise
        // it starts again from the configured base and relative home.
        if (userHasChangedResidePath()) {
            mountPath = this.pfsRootPath;
            cares = this.pfsHomePath.substring(1).split(File.separator);
        } else {
            mountPath = this.externalRootPath;
            cares = this.relativeHomePath.substring(1).split(File.separator);
        }
        // a grant on the folder the walk starts from (the storage root itself is allowed on Android 10) serves all below
        if (tryAutoMountWithRootPath(mountPath)) {
            return true;
        }
        if (cares == null || cares.length == 0) {
            return tryAutoMountWithRootPath(mountPath);
        }
        // Walks down one segment at a time and tries a stored grant at each level, stopping when
        // the current folder does not exist. For "/Docs/App" it tries ".../Docs" and then
        // ".../Docs/App".
        for (String support : cares) {
            if (new File(mountPath).exists()) {
                mountPath = mountPath + File.separator + support;
                if (tryAutoMountWithRootPath(mountPath)) {
                    return true;
                }
            } else {
                break;
            }
        }
        return false;
    }

    private boolean userHasChangedResidePath() {
        // Compares only the full joined paths, so a different root/home split of the same location
        // does not count as a change.
        String chk1 = externalRootPath + relativeHomePath;
        String chk2 = pfsRootPath + pfsHomePath;
        return !chk1.equals(chk2);
    }

    @Override
    protected void realMountLocked(@NonNull Activity activity, final int requestCode, @NonNull final PrivateFileSystem.MountCallback callback) {
        // Registered through callback.onMountResult before the picker starts, so the caller must
        // forward the activity result to it for the mount to finish.
        MountResult result = new MountResult() {
            @Override
            public void onActivityResult(int requestCodeBack, int resultCode, @Nullable Intent data) {
                if (requestCodeBack != requestCode) {
                    return;
                }
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Root, home, grant and stored keys are updated together under the instance
                    // lock, so other synchronized users never see a half-updated mount.
                    synchronized (PfsCompatCoreSAF.this) {
                        PfsCompatCoreSAF.this.pfsRootUri = data.getData();
                        pfsRootDocId = DocumentsContract.getTreeDocumentId(pfsRootUri);
                        String _pfsRootPath = getRealPathByDocId(pfsRootDocId);
                        String _pfsResidePath = externalRootPath + relativeHomePath;
                        // The chosen folder is an ancestor of the wanted location, so the root
                        // moves to it and the remainder becomes the home, e.g. choosing ".../Docs"
                        // for ".../Docs/App" leaves home "/App".
                        if (_pfsResidePath.startsWith(_pfsRootPath)) {
                            if (!pfsRootPath.equals(_pfsRootPath)) {
                                pfsHomePath = StreamUtils.normalizeRelativePath(_pfsResidePath.substring(_pfsRootPath.length()));
                                pfsRootPath = _pfsRootPath;
                            }
                        } else {
                            if (!acceptMigrate) {
                                callback.onMountFinished(PrivateFileSystem.MountResultCode.DENY_MIGRATE_ROOT);
                                return;
                            }
                            if (!pfsRootPath.equals(_pfsRootPath)) {
                                // find how much of the chosen root's tail the home path continues from
                                String commonPath = _pfsRootPath.substring(externalRootPath.length());
                                // Example: commonPath "/X/Docs" with relativeHomePath "/Docs/App"
                                // stops at supportPath "/X", so home becomes
                                // relativeHomePath.substring(5), "/App". With no overlap,
                                // supportPath ends equal to commonPath and the whole relative home
                                // sits under the chosen folder.
                                String supportPath = "";
                                for (String support : commonPath.substring(1).split(File.separator)) {
                                    supportPath += File.separator + support;
                                    if (relativeHomePath.startsWith(commonPath.substring(supportPath.length()))) {
                                        break;
                                    }
                                }
                                PfsCompatCoreSAF.this.pfsHomePath = StreamUtils.normalizeRelativePath(relativeHomePath.substring(commonPath.length() - supportPath.length()));
                                PfsCompatCoreSAF.this.pfsRootPath = _pfsRootPath;
                            }
                        }
                        Context context = getAppContext();
                        // Only the read and write bits returned by the picker are persisted; the
                        // same value is stored so auto-mount can retake the grant later.
                        int persistableFlag = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        context.getContentResolver().takePersistableUriPermission(pfsRootUri, persistableFlag);
                        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Keys use the root path after adjustment, which is the path
                        // tryAutoMountWithRootPath looks up on later starts.
                        editor.putString(getShardPreferencePropPerm(pfsRootPath), pfsRootUri.toString());
                        editor.putInt(getShardPreferencePropFlag(pfsRootPath), persistableFlag);
                        editor.apply();
                        mounted = true;
                        callback.onMountFinished(PrivateFileSystem.MountResultCode.SUCCESS);
                    }
                } else {
                    callback.onMountFinished(PrivateFileSystem.MountResultCode.NO_PERMISSION);
                }
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

            }
        };

        Context context = getAppContext();
        Intent intent;
        // The picker opens at the current grant when mounted, at the root folder's file URI when
        // it exists on disk, and otherwise at the first storage volume or at the primary external
        // storage root.
        if (mounted) {
            Uri targetUri = pfsRootUri;
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, targetUri);
            intent.putExtra("android.provider.extra.SHOW_ADVANCED", true);
        } else {
            if (new File(pfsRootPath).exists()) {
                Uri targetUri = Uri.fromFile(new File(pfsRootPath));
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, targetUri);
                intent.putExtra("android.provider.extra.SHOW_ADVANCED", true);
            } else {
                List<StorageVolume> volumes = ((StorageManager) context.getSystemService(Context.STORAGE_SERVICE)).getStorageVolumes();
                if (volumes.size() > 0) {
                    intent = volumes.get(0).createOpenDocumentTreeIntent();
                } else {
                    Uri uri = DocumentsContract.buildRootUri("com.android.externalstorage.documents", "primary");
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                    intent.putExtra("android.provider.extra.SHOW_ADVANCED", true);
                }
            }
        }

        Log.d(TAG, "request intent for docTree: " + intent);
        // The handler is handed over before the activity starts, so it is in place when the result
        // arrives.
        callback.onMountResult(result);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean supportChangeMountPath() {
        // Migration permission alone decides whether the mount location may be changed.
        return acceptMigrate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(externalRootPath);
        dest.writeString(relativeHomePath);
        dest.writeString(pfsRootPath);
        dest.writeString(pfsHomePath);
        dest.writeInt(acceptMigrate ? 1 : 0);
        dest.writeInt(processId);
        // isMounted() and processId are written so the reading side can drop the grant when the
        // process ids differ.
        dest.writeInt(isMounted() ? 1 : 0);
        dest.writeString(pfsRootUri == null ? null : pfsRootUri.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
