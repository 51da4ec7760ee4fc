/*
 * Synchronizes the device's gallery albums and their media files, in both directions, with folders
 * and files kept under one app-specific folder in the signed-in user's Drive. start binds the
 * Drive client to the account and finds or creates that folder, merging same-titled copies. It
 * then counts local media, pairs remote folders with local albums, and lets a SyncComparer verdict
 * for each pair choose upload, download, local delete, remote delete, or descent into the album,
 * where the same pairing repeats per file. The work runs as chained Play services Tasks, mostly on
 * background executors. Finished steps update image and video counters shared under countLock and
 * record the server modification time in SyncStore, which the next run's comparisons read. The
 * context, resource client and app folder are instance fields set by start, so the private helpers
 * depend on start having run first.
 */
package app.drive.match;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import util.LogTags;
import util.StreamUtils;
import app.resources.ErrorReporter;
import app.resources.GalleryManager;
import app.album.AlbumMediaResult;
import app.gallery.core.network.ConnectionInfo;
import app.gallery.core.notify.SyncNotifier;
import app.gallery.core.prefs.GalleryPrefs;
import app.gallery.core.sync.CloudSync;
import app.gallery.core.sync.SyncStatusReporter;
import app.gallery.core.sync.SyncStore;
import app.gallery.core.sync.TaskExecutors;
import app.gallery.core.sync.UploadStateTracker;
import app.gallery.core.sync.compare.ComparisonInput;
import app.gallery.core.sync.compare.SyncComparer;

import com.lanrelor.ngallery.model.MediaFile;
import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.sync.model.FileLastSyncedInfo;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveClient;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.seltatra.commons.file.FileType;
import com.seltatra.lib.pfs.exception.PfsIOException;
import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is a singleton.
 */
public class DriveSyncManager implements CloudSync<GoogleSignInAccount> {

    /**
     * General progress tag; syncChangeTag below marks only the planned change tasks, so the change
     * plan can be filtered apart from progress logs.
     */
    private static final String logTag = LogTags.ofClass(DriveSyncManager.class);
    private static final String syncChangeTag = LogTags.ofName("SYNC_CHANGE");

    /**
     * Joined with the package name in getAppFolderName, so the package "com.example.app" gives the
     * folder title "APP_FOLDER_com.example.app".
     */
    private static final String appFolderPrefix = "APP_FOLDER_";

    /**
     * Shared task whose result is null, returned wherever a pair needs no remote or local change
     * so callers can still pass it to Tasks.whenAll; a listener added to it after completion runs
     * as soon as it is added.
     */
    private static Task<Void> nullTask = Tasks.call(() -> null);

    /**
     * Eagerly created single instance; the private constructor below keeps it the only one, and
     * getInstance returns it.
     */
    private static DriveSyncManager instance = new DriveSyncManager();

    /**
     * These six fields are overwritten by every call to start, and the task helpers read them
     * instead of taking them as parameters.
     */
    private Context context;
    private DriveFolder appFolder;
    private DriveFolder rootFolder;
    private DriveClient driveClient;
    private DriveResourceClient resourceClient;
    private GoogleSignInAccount account;
    /**
     * "Added" counters track media that has reached a synced state during this run; the plain
     * counters track the local totals. Every increment and decrement goes through countLock
     * because task callbacks run on background threads.
     */
    private int addedImageCount = 0;
    private int addedVideoCount = 0;
    private int imageCount = 0;
    private int videoCount = 0;
    private Object countLock = new Object();
    /**
     * One comparer serves every folder and file pair; its integer verdict selects the branch in
     * syncFolderPair and syncFilePair.
     */
    private SyncComparer comparer = new SyncComparer();

    private DriveSyncManager() {}

    /**
     * Looks up the stored sync record for a folder pair. The local album's folder is preferred;
     * when only the remote folder exists, the key is the path an album with the remote title would
     * have under the gallery root, so a record from an earlier run is still found. It returns null
     * when both sides are null or that path cannot be built.
     */
    private FileLastSyncedInfo getSyncInfoForAlbum(Context context, Metadata gfile, Album album) {
        FileLastSyncedInfo syncInfo = null;
        if(album != null) {
            syncInfo = SyncStore.getInstance().getAlbumSyncInfo(context, album.getFolder());
        } else if(gfile != null) {
            try {
                syncInfo = SyncStore.getInstance().getAlbumSyncInfo(context, PrivateFile.Factory.create(GalleryManager.getFileRoot().getRoot(), gfile.getTitle()));
            } catch (PfsIOException ioe) {}
        }
        return syncInfo;
    }

    /**
     * File-level counterpart of getSyncInfoForAlbum: it uses the local file when present, else the
     * path the remote title would have inside albumFolder, which is why albumFolder must not be
     * null.
     */
    private FileLastSyncedInfo getSyncInfoForFile(Context context, Metadata mfile, PrivateFile localFile, @NonNull PrivateFile albumFolder) {
        FileLastSyncedInfo syncInfo = null;
        if(localFile != null) {
            syncInfo = SyncStore.getInstance().getFileSyncInfo(context, localFile);
        } else if(mfile != null) {
            try {
                syncInfo = SyncStore.getInstance().getFileSyncInfo(context, PrivateFile.Factory.create(albumFolder, mfile.getTitle()));
            } catch (PfsIOException ioe) {}
        }
        return syncInfo;
    }

    /**
     * Argument order is added videos, total videos, added images, total images.
     */
    private void reportCounts() {
        SyncStatusReporter.getInstance().report(addedVideoCount, videoCount, addedImageCount, imageCount);
    }

    public static DriveSyncManager getInstance() { return instance; }

    /**
     * Copies in 1024-byte chunks and closes neither stream; the caller closes the input and Drive
     * owns the output.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int len;
        while((len = in.read(buffer)) > 0){
            out.write(buffer, 0, len);
        }
    }

    /**
     * Subtracts an entire album's image and video counts in one step when the album is deleted
     * locally.
     */
    private void decrementAlbumCounts(Album album) {
        synchronized (countLock) {
            imageCount -= album.getImageCount();
            videoCount -= album.getVideoCount();
        }
    }

    /**
     * Images are checked before playable types; a file that is neither leaves both counters
     * unchanged.
     */
    private void decrementCounts(ExchangeFile file) {
        synchronized (countLock) {
            FileType type = file.getType();
            if (GalleryManager.isImage(type)) {
                imageCount -= 1;
            } else if (GalleryManager.isPlayable(type)) {
                videoCount -= 1;
            }
        }
    }

    /**
     * Deletes a local file whose remote copy is gone. The returned task is the deletion call
     * itself, so callers waiting on it do not wait for the success listener's bookkeeping, which
     * runs separately on the background executor.
     */
    private Task removeLocalFileTask(PrivateFile localFile, Album album) {
        Log.d(syncChangeTag, "TASK Remove LocalFile : " + localFile.getName());
        return Tasks.call(TaskExecutors.BACKGROUND, () -> {
                    localFile.deleteQuietly();
                    return localFile;
                })
                .addOnSuccessListener(TaskExecutors.BACKGROUND, privateFile -> {
                    // decrement count
                    decrementCounts(localFile);
                    // update ui
                    album.removeMedia(new MediaFile(localFile));
                    album.notifyChanged();
                    reportCounts();
                    // Dropping the record keeps a later file with the same name from being
                    // compared against this file's history.
                    SyncStore.getInstance().removeFileSyncInfo(context, privateFile);
                    Log.e(logTag, "remove Local file success " + localFile.getName() );
                }).addOnFailureListener(e -> {
                    Log.e(logTag, "remove Local file failed " + localFile.getName(), e);
                });
    }

    private Task removeLocalFolderTask(Album album) {
        Log.d(syncChangeTag, "TASK Remove LocalFolder : " + album.getName());
        // The album is deleted by path through the file root; on success the whole album's counts
        // are subtracted at once.
        return Tasks.call(TaskExecutors.BACKGROUND, () -> GalleryManager.getFileRoot().deleteAlbum(album.getPath()))
                .addOnSuccessListener(TaskExecutors.BACKGROUND, b -> {
                    // decrement count
                    decrementAlbumCounts(album);
                    reportCounts();
                    SyncStore.getInstance().removeAlbumSyncInfo(context, album.getFolder());
                    Log.d(logTag, "remove Local folder success " + album.getName());
                }).addOnFailureListener(e -> {
                    Log.e(logTag, "remove Local folder failed " + album.getName(), e);
                });
    }

    private Task removeRemoteFileTask(Metadata file, Album album) {
        Log.d(syncChangeTag, "TASK Remove remote file : " + album.getName() + " / " + file.getTitle());
        // Deletes the remote file, then drops the sync record keyed on the path the file would
        // have inside the local album folder; if that path cannot be built, the record is left in
        // place.
        return resourceClient.delete(file.getDriveId().asDriveFile())
                .addOnSuccessListener(TaskExecutors.BACKGROUND, v -> {
                    try {
                        // cleanup file SyncStore
                        SyncStore.getInstance().removeFileSyncInfo(context, PrivateFile.Factory.create(album.getFolder(), file.getTitle()));
                    } catch (PfsIOException ioe) {}
                    Log.e(logTag, "remote remote file success " + file.getTitle() );
                }).addOnFailureListener(e -> {
                    Log.e(logTag, "remove remote file failed " + file.getTitle(), e);
                });
    }

    private Task removeRemoteFolderTask(Metadata folder) {
        Log.d(syncChangeTag, "TASK Remove RemoteFolder : " + folder.getTitle());
        // Deletes the remote folder, then clears the album record, deriving the key from the
        // folder title under the gallery root just as getSyncInfoForAlbum does.
        return resourceClient.delete(folder.getDriveId().asDriveFolder())
                .addOnSuccessListener(TaskExecutors.BACKGROUND, v -> {
                    try {
                        // cleanup album SyncStore
                        SyncStore.getInstance().removeAlbumSyncInfo(context, PrivateFile.Factory.create(GalleryManager.getFileRoot().getRoot(), folder.getTitle()));
                    } catch (PfsIOException ioe) {}
                    Log.e(logTag, "remote remote folder success " + folder.getTitle() );
                }).addOnFailureListener(e -> {
                    Log.e(logTag, "remove remote folder failed " + folder.getTitle(), e);
                });
    }

    /**
     * Downloads one remote file into the album. The Wi-Fi check throws on the calling thread
     * before any task exists, so the exception reaches whoever asked for this task rather than
     * failing a task.
     */
    private Task addLocalFileTask(Metadata remoteFile, Album albumFolder) {
        Log.d(syncChangeTag, "TASK Add local file : " + albumFolder.getName() + " / " + remoteFile.getTitle());
        if(GalleryPrefs.isWifiOnly(context) && !ConnectionInfo.getInstance().isWifiConnected()) {
            throw new IllegalStateException("SYNC OVER WIFI ONLY AND NETWORK is NOT WIFI");
        }
        // A title passes only if it names a single entry directly inside the album folder;
        // otherwise the file is skipped with nullTask and the sync carries on.
        if(!isPlainName(remoteFile.getTitle())) {
            Log.e(logTag, "skip remote file with invalid name: " + albumFolder.getName() + " / " + remoteFile.getTitle());
            return nullTask;
        }
        PrivateFile localFile = null;
        try {
            localFile = PrivateFile.Factory.create(albumFolder.getFolder(), remoteFile.getTitle());
        } catch (PfsIOException ioe) {
            return nullTask;
        }
        final PrivateFile finalLocalFile = localFile;
        // The contents are opened read-only, streamed into the local file, and then discarded to
        // release them; the Void from discardContents is what the success listener receives.
        Task downloadTask = resourceClient.openFile(remoteFile.getDriveId().asDriveFile(), DriveFile.MODE_READ_ONLY)
                .onSuccessTask(TaskExecutors.BACKGROUND, driveContents -> {
                    finalLocalFile.writeFromInputStream(driveContents.getInputStream(), false);
                    return resourceClient.discardContents(driveContents);
                })
                .addOnSuccessListener(TaskExecutors.BACKGROUND, (Void a) -> {
                    // A downloaded file is new on the device, so it raises both the added and the
                    // total counters.
                    incrementAddedCounts(finalLocalFile);
                    incrementCounts(finalLocalFile);
                    albumFolder.addMedia(new MediaFile(finalLocalFile));
                    // update ui
                    reportCounts();
                    // Storing the remote modification time lets the next comparison treat this
                    // pair as unchanged.
                    storeFileSyncInfo(context, finalLocalFile, remoteFile.getModifiedDate().getTime());
                    Log.d(logTag, "download file success: " + albumFolder.getName() + " / " + remoteFile.getTitle());
                })
                .addOnFailureListener(e -> {
                    Log.d(logTag, "download file Failed: " + albumFolder.getName() + " / " + remoteFile.getTitle(), e);
                });
        return downloadTask;
    }

    /**
     * Creates a local album for a remote-only folder, records its sync info, and then syncs its
     * files. justCreated is false because the remote side already has children that must be
     * listed; if creation fails, onSuccessTask passes the failure on instead of syncing.
     */
    private Task addLocalFolderTask(Metadata remoteFolder) {
        Log.d(syncChangeTag, "TASK Add local folder : " + remoteFolder.getTitle());
        if(!isPlainName(remoteFolder.getTitle())) {
            Log.e(logTag, "skip remote folder with invalid name: " + remoteFolder.getTitle());
            return nullTask;
        }
        return Tasks.call(TaskExecutors.BACKGROUND, () -> GalleryManager.getFileRoot().createAlbum(remoteFolder.getTitle(), false))
                .addOnSuccessListener(TaskExecutors.BACKGROUND, f -> {
                    storeAlbumSyncInfo(context, f, remoteFolder.getModifiedDate().getTime());
                    Log.d(logTag, "add local folder success : " + f.getName());
                }).addOnFailureListener(e -> {
                    Log.d(logTag, "add local File folder failed : " + remoteFolder.getTitle(), e);
                }).onSuccessTask(TaskExecutors.BACKGROUND, newFlder -> {
                    return syncAlbumFolder(remoteFolder, newFlder, false);
                });
    }

    /**
     * Uploads one local file into parent. The new remote file is titled with the local relative
     * filename, and its metadata is fetched so the stored title and modification time can be
     * checked. The Wi-Fi check throws synchronously, as in addLocalFileTask.
     */
    private Task addRemoteFileTask(PrivateFile localFile, DriveFolder parent) {
        Log.d(syncChangeTag, "TASK Add remote file : " + localFile.getRelativePath());
        if(GalleryPrefs.isWifiOnly(context) && !ConnectionInfo.getInstance().isWifiConnected()) {
            throw new IllegalStateException("SYNC OVER WIFI ONLY AND NETWORK is NOT WIFI");
        }
        // upload started
        UploadStateTracker.getInstance().setState(context, localFile, 1);
        Task upload = resourceClient.createContents()
                .onSuccessTask(TaskExecutors.BACKGROUND, driveContents -> {
                    OutputStream outputStream = driveContents.getOutputStream();
                    // Copy the local file into the drive contents.
                    InputStream inputStream = localFile.getInputStream();
                    copyStream(inputStream, outputStream);
                    StreamUtils.closeQuietly(inputStream);

                    MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
                            .setTitle(localFile.getRelativeFilename())
                            .build();
                    // createFile yields a DriveFile, which carries no title or date; getMetadata
                    // supplies both for the check below.
                    return resourceClient.createFile(parent, changeSet, driveContents).onSuccessTask(file -> {
                        return resourceClient.getMetadata(file);
                    });
                })
                .addOnFailureListener(e -> {
                    // upload failed
                    UploadStateTracker.getInstance().setState(context, localFile, 0);
                    Log.e(logTag, "addRemoteFileTask upload failed " + localFile.getRelativePath(), e);
                })
                .onSuccessTask(metadata -> {
                    // If Drive stored a title other than the local name, the new remote file is
                    // deleted instead of being recorded. Only the added counter rises on success,
                    // because start already counted the local file in the totals.
                    if(localFile.getRelativeFilename().equals(metadata.getTitle())) {
                        Log.d(logTag, "addRemoteFileTask upload success " + localFile.getRelativePath());
                        incrementAddedCounts(localFile);
                        reportCounts();
                        // upload succeeded
                        UploadStateTracker.getInstance().setState(context, localFile, 2);
                        return updateFileSyncInfoAsync(context, localFile, metadata.getModifiedDate().getTime());
                    } else {
                        UploadStateTracker.getInstance().setState(context, localFile, 0);
                        Log.e(logTag, "addRemoteFileTask failed inconsistent name remove remote: " + localFile.getRelativePath());
                        return resourceClient.delete(metadata.getDriveId().asDriveResource());
                    }
                });
        return upload;
    }

    /**
     * Creates a remote folder for a local-only album directly under appFolder and reads back its
     * metadata. On a title match it records the album and syncs its files with justCreated true,
     * which skips listing a folder that was just made; on a mismatch the new folder is deleted.
     */
    private Task addRemoteFolderTask(Album localFolder) {
        Log.d(syncChangeTag, "TASK Add remote folder : " + localFolder.getName());
        MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
                .setTitle(localFolder.getName())
                .build();
        return resourceClient.createFolder(appFolder, changeSet)
                .onSuccessTask(TaskExecutors.BACKGROUND, folder -> {
                    return resourceClient.getMetadata(folder);
                })
                .onSuccessTask(TaskExecutors.BACKGROUND, metadata -> {
                    Log.d(logTag, "addRemoteFolderTask " + localFolder.getName() + " == metadata.getTitle() : " + metadata.getTitle().equals(localFolder.getName()));
                    if(metadata.getTitle().equals(localFolder.getName())) {
                        storeAlbumSyncInfo(context, localFolder, metadata.getModifiedDate().getTime());
                        return syncAlbumFolder(metadata, localFolder, true)
                                .addOnSuccessListener(o -> {
                                    Log.d(logTag, "addRemoteFolderTask upload folder success " + localFolder.getName());
                                }).addOnFailureListener(e -> {
                                    Log.e(logTag, "addRemoteFolderTask upload folder failed " + localFolder.getName(), e);
                                });
                    } else {
                        Log.d(logTag, "remove error new remote folder " + metadata.getTitle());
                        return resourceClient.delete(metadata.getDriveId().asDriveFolder());
                    }
                });
    }

    private static class Flags {

        public static class Mode {
            public static class Strict {
                public static final boolean verbose = true;
                public static final boolean enabled = true;
            }
            public static class Relaxed {
                public static final boolean verbose = true;
                public static final boolean enabled = true;
            }
        }

        public static class Toggles {
            public static class Primary {
                public static final boolean verbose = true;
                public static final boolean enabled = true;
            }
            public static class Secondary {
                public static final boolean verbose = true;
                public static final boolean enabled = true;
            }
        }

        public static final boolean enabled = true;
    }

    /**
     * Collapses entries that share a title. Entries are grouped by title in a HashMap; single
     * entries pass through and each larger group is reduced to one survivor by mergeFolderGroup.
     * Example: titles A, B, A give B plus the surviving A, in no fixed order. Empty input yields
     * an empty list, and any failed merge fails the whole task.
     */
    private Task<List<Metadata>> mergeDuplicateTitles(List<Metadata> metadatas) {
        Map<String, List<Metadata>> map = new HashMap<>();
        for(Metadata f: metadatas) {
            List<Metadata> l = map.get(f.getTitle());
            if(l == null) {
                l = new ArrayList<>();
                map.put(f.getTitle(), l);
            }
            l.add(f);
        }
        final List<Metadata> uniqueResults = new ArrayList<>();
        List<Task<Metadata>> tasks = new ArrayList<>();
        for(List<Metadata> l: map.values()) {
            if(l.size() > 1) {
                tasks.add(mergeFolderGroup(l));
            } else if(l.size() == 1) {
                uniqueResults.add(l.get(0));
            }
        }
        // whenAllSuccess over an empty list completes with an empty result, so lists with no
        // duplicate titles still reach this step.
        return Tasks.<Metadata>whenAllSuccess(tasks).onSuccessTask(results -> Tasks.call(() -> {
            if(results != null) {
                uniqueResults.addAll(results);
            }
            return uniqueResults;
        }));
    }

    /**
     * Moves every child of duplicate into spare by replacing each child's parent set with spare
     * alone, then deletes duplicate. Tasks.whenAll fails if any move fails, and in that case the
     * delete is skipped, so no child is lost with the folder.
     */
    private Task<Void> moveChildrenAndDelete(Metadata duplicate, Metadata spare) {
        final Set<DriveId> parents = new HashSet<>();
        parents.add(spare.getDriveId());
        return resourceClient.listChildren(duplicate.getDriveId().asDriveFolder()).onSuccessTask(metaBuffer -> {
            List<Task<Void>> tasks = new ArrayList<>();
            for(Metadata child: metaBuffer) {
                tasks.add(resourceClient.setParents(child.getDriveId().asDriveResource(), parents));
            }
            return Tasks.whenAll(tasks).onSuccessTask(call -> {
                return resourceClient.delete(duplicate.getDriveId().asDriveResource());
            });
        });
    }

    /**
     * Needs at least two entries of one kind, all folders or all files, and throws otherwise. The
     * most recently modified entry survives. Example: modification times 100, 300 and 200 keep the
     * 300 entry, and the children of the other two move into it. Because the comparison is strict,
     * the earliest entry wins a tie. For files nothing is moved or deleted; the newest is just
     * returned and the rest drop out of the list.
     */
    private Task<Metadata> mergeFolderGroup(List<Metadata> sameNamesFolders) {
        if(sameNamesFolders.size() < 2) {
            throw new IllegalStateException("merge files less then 2");
        }
        Log.d(syncChangeTag, "MERGE FOLDER or FILE: " + sameNamesFolders.get(0).getTitle() + " x " + sameNamesFolders.size());
        boolean allFolders = sameNamesFolders.get(0).isFolder();
        for(Metadata g: sameNamesFolders) {
            if(g.isFolder() != allFolders) {
                throw new IllegalStateException("can not merge file and folder : " + sameNamesFolders.get(0).getTitle());
            }
        }

        // Starting below zero lets even an entry whose modification time is 0 be chosen.
        long maxModifyDate = -1;
        Metadata maxModifyGFile = null;
        for(Metadata f: sameNamesFolders) {
            if(f.getModifiedDate().getTime() > maxModifyDate) {
                maxModifyDate = f.getModifiedDate().getTime();
                maxModifyGFile = f;
            }
        }
        List<Task<Void>> tasks = new ArrayList<>();
        if(allFolders) {
            for(Metadata f: sameNamesFolders) {
                if(f == maxModifyGFile) {
                    continue;
                }
                tasks.add(moveChildrenAndDelete(f, maxModifyGFile));
            }
        }
        final Metadata finalMaxModifyGFile = maxModifyGFile;
        return Tasks.whenAll(tasks).onSuccessTask(t -> Tasks.call(() -> finalMaxModifyGFile));
    }

    /**
     * Here appFolder is a parameter that hides the field; syncAlbumFiles passes the album's own
     * remote folder, so uploads land beside their siblings. remote or localFile may be null for a
     * file present on only one side, while localAlbum must not be.
     */
    private Task syncFilePair(Metadata remote, DriveFolder appFolder, PrivateFile localFile, Album localAlbum) {
        DriveEntry f2 = new DriveEntry(remote);
        FileLastSyncedInfo syncInfo = getSyncInfoForFile(context, remote, localFile, localAlbum.getFolder());
        int compare = comparer.compare(f2, new ComparisonInput(localFile, syncInfo));
        switch (compare) {
            case 9: // unchanged
                // An unchanged file counts as added but not toward the totals, which start already
                // filled, and its record is refreshed with the current remote time.
                return nullTask.addOnSuccessListener(TaskExecutors.BACKGROUND, (Void a) -> {
                    // update count related to File
                    incrementAddedCounts(localFile);
                    // update ui
                    reportCounts();
                    storeFileSyncInfo(context, localFile, remote.getModifiedDate().getTime());
                });
            case 5: // upload
                return addRemoteFileTask(localFile, appFolder);
            case 2: // delete local
                return removeLocalFileTask(localFile, localAlbum);
            case 6: // delete remote
                return removeRemoteFileTask(remote, localAlbum);
            case 1: // download
                return addLocalFileTask(remote, localAlbum);
            // Any other verdict throws, which fails the chain that asked for this pair.
            default:
                throw new IllegalStateException("UNKNOWN Compara result: " + compare);
        }
    }

    /**
     * Runs one full sync: status goes to syncing, the Drive clients are bound to the account, the
     * app folder is resolved and listed, local counts are rebuilt, and each folder pair is synced.
     * The outer success and failure listeners take no executor, so they run on the main thread,
     * where showing the Toast is allowed.
     */
    @Override
    public void start(Context context, GoogleSignInAccount account) {
        Log.d(logTag, "start syncing");
        // syncing
        SyncStatusReporter.getInstance().setStatus(2);
        this.context = context;
        this.account = account;
        driveClient = Drive.getDriveClient(context, account);
        resourceClient = Drive.getDriveResourceClient(context, account);
        Log.d(logTag, "get resource client");
        this.findOrCreateAppFolder(context).onSuccessTask(folder -> {
            Log.d(logTag, "get app folder");
            // Throwing inside onSuccessTask fails the chain, so a Wi-Fi-only sync off Wi-Fi ends
            // in the failure listener with the "failed" status.
            if(GalleryPrefs.isWifiOnly(context) && !ConnectionInfo.getInstance().isWifiConnected()) {
                throw new IllegalStateException("SYNC OVER WIFI ONLY AND NETWORK is NOT WIFI");
            }
            this.appFolder = folder;
            return resourceClient.listChildren(folder);
        }).onSuccessTask(TaskExecutors.BACKGROUND, (MetadataBuffer metaBuffer) -> {

            // update counts before sync
            addedImageCount = 0;
            addedVideoCount = 0;
            imageCount = 0;
            videoCount = 0;
            // Totals come from a fresh scan of every album at this point, so files changed since
            // the last run are counted before any pair is synced.
            final List<Album> localFolders = GalleryManager.getFileRoot().getAlbums();
            for(Album folder: localFolders) {
                AlbumMediaResult sfr = folder.scanMedia(null);
                folder.setListener(null);
                for(MediaFile gf: sfr.getFiles()) {
                    incrementCounts(gf);
                }
            }
            Log.d(logTag, "sync count local images:" + imageCount + " videos:" + videoCount);
            reportCounts();
            // count only numbers the remote log lines.
            int count = 0;
            GalleryFileMatch matcher = new GalleryFileMatch();
            List<Metadata> folderList = new ArrayList<>();
            for (Metadata metadata : metaBuffer) {
                count++;
                Log.d(logTag, "remote " + count + ": " + describeMetadata(metadata));
                folderList.add(metadata);
            }

            // Only folders in the app folder take part; files at that level are ignored. The
            // returned Tasks.whenAll covers every folder-pair task the matcher yields, so the
            // outer listeners fire after all of them finish or one of them fails.
            return mergeDuplicateTitles(filterFolders(folderList)).onSuccessTask(remoteFolders -> {
                Log.d(logTag, "match folders left:" + remoteFolders.size() + " right:" + localFolders.size());
                return Tasks.whenAll(matcher.join(remoteFolders, localFolders, (Metadata f1, Album f2) -> {
                    Log.d(logTag, "folder pair: left:" + describeMetadata(f1) + " right:" + describeAlbum(f2));
                    return syncFolderPair(f1, f2);
                })).addOnCompleteListener(task -> {
                    Log.d(logTag, "SYNC COMPLETE ################################# isSuccessful:" + task.isSuccessful());
                });
            });
            }).addOnSuccessListener((v) -> {
                SyncNotifier.notifySyncSuccess(context);
                // succeeded
                SyncStatusReporter.getInstance().setStatus(1);
            }).addOnFailureListener(e -> {
                SyncNotifier.notifySyncFailure(context);
                Log.e(logTag, "SYNC COMPLETE ################################# FAILED:", e);
                Toast.makeText(context, "Sync failed due to " + e.getMessage(), Toast.LENGTH_LONG).show();
                // failed
                SyncStatusReporter.getInstance().setStatus(3);
                ErrorReporter.reportSyncFailure(context, e);
            });
    }

    private List<Metadata> filterFiles(List<Metadata> metaBuffer) {
        List<Metadata> filtered = new ArrayList<>();
        for (Metadata gfile : metaBuffer) {
            if(!gfile.isFolder()) {
                filtered.add(gfile);
            }
        }
        return filtered;
    }
    /**
     * Keeps folder entries in their original order and drops files.
     */
    private List<Metadata> filterFolders(List<Metadata> metaBuffer) {
        List<Metadata> filtered = new ArrayList<>();
        for (Metadata gfile : metaBuffer) {
            if(gfile.isFolder()) {
                filtered.add(gfile);
            }
        }
        return filtered;
    }
    private String getAppFolderName(Context context) {
        return appFolderPrefix + context.getPackageName();
    }

    private Task<DriveFolder> getAppFolder(Context context) {
        return resourceClient.getAppFolder().addOnFailureListener((e) -> {
            Log.e(logTag, "getAppFolder not successful", e);
        });
    }

    /**
     * Resolves the app folder inside the Drive root and stores the root in rootFolder. With no
     * folder of that title it creates one; with several, mergeDuplicateTitles folds them into one,
     * and that one is returned. Example: two matching folders modified at times 5 and 9 leave only
     * the 9 folder, holding both sets of children. Each failure listener only logs; onSuccessTask
     * carries the failure forward.
     */
    private Task<DriveFolder> findOrCreateAppFolder(Context context) {
        final String folderName = getAppFolderName(context);
        Log.d(logTag, "getAppFolderTaskB");
        return resourceClient.getRootFolder().addOnCompleteListener((t) -> {
            Log.d(logTag, "getRootFolder oncomplete success:" + t.isSuccessful());
        }).addOnFailureListener((e) -> {
            Log.e(logTag, "get app folder failed 0", e);
        }).onSuccessTask(root -> {
            Log.d(logTag, "get root children");
            this.rootFolder = root;
            return resourceClient.listChildren(root);
        }).addOnFailureListener((e) -> {
            Log.e(logTag, "get app folder failed 1", e);
        }).onSuccessTask((MetadataBuffer metaBuffer) -> {
            // countMetadata walks the buffer only for logging; the loop below walks it again.
            Log.d(logTag, "ROOT Children: " + countMetadata(metaBuffer));
            List<Metadata> sameNameFolders = new ArrayList<>();
            for (Metadata metaData : metaBuffer) {
                if(folderName.equals(metaData.getTitle()) && metaData.isFolder()) {
                    sameNameFolders.add(metaData);
                }
            }
            if(sameNameFolders.size() == 0) {
                Log.d(syncChangeTag, "NOT erFOUND APP FOLDER");
                MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
                        .setTitle(folderName)
                        .build();
                return resourceClient.createFolder(rootFolder, changeSet);
            } else {
                return mergeDuplicateTitles(filterFolders(sameNameFolders)).onSuccessTask((sameNamesFolders) -> {
                    return Tasks.call(() -> {
                        // Every entry shares one title, so the merge leaves exactly one, and index
                        // 0 is it.
                        return sameNamesFolders.get(0).getDriveId().asDriveFolder();
                    });
                });
            }
        }).addOnFailureListener((e) -> {
            Log.e(logTag, "get app folder failed", e);
        });
    }

    /**
     * The describe helpers return null for a null argument, which string concatenation writes as
     * "null" in the log lines.
     */
    private String describeAlbum(Album album) {
        if(album != null) {
            return "AlbumFolder:" + album.getName();
        }
        return null;
    }

    private String describeMetadata(Metadata metadata) {
        if(metadata != null) {
            return "Metadata isFolder:" + metadata.isFolder() + " name:" + metadata.getTitle();
        }
        return null;
    }

    private String describeFile(PrivateFile pf) {
        if(pf != null) {
            return "AlbumFile:" + pf.getName();
        }
        return null;
    }

    /**
     * Folder-level counterpart of syncFilePair; local is null for a folder that exists only
     * remotely. An unchanged pair descends into its files and records the album only once that
     * file sync succeeds.
     */
    private Task syncFolderPair(Metadata remote, Album local) {
        FileLastSyncedInfo syncInfo = getSyncInfoForAlbum(context, remote, local);
        DriveEntry f2 = new DriveEntry(remote);
        int compare = comparer.compare(f2, new ComparisonInput(local == null ? null : local.getFolder(), syncInfo));
        switch (compare) {
            case 9: // unchanged
                return syncAlbumFolder(remote, local, false).addOnSuccessListener((Void) -> {
                    storeAlbumSyncInfo(context, local, remote.getModifiedDate().getTime());
                });
            case 5: // upload
                return addRemoteFolderTask(local);
            case 2: // delete local
                return removeLocalFolderTask(local);
            case 6: // delete remote
                return removeRemoteFolderTask(remote);
            case 1: // download
                return addLocalFolderTask(remote);

            default:
                throw new IllegalStateException("UNKNOWN Compara result: " + compare);
        }
    }

    /**
     * Syncs one album's files against its remote folder. When justCreated is true an empty remote
     * list is used without a Drive call; otherwise the children are copied out of the buffer on
     * the AsyncTask thread pool. local must not be null, because the log listeners read its name.
     */
    private Task syncAlbumFolder(Metadata remote, Album local, boolean justCreated) {
        final DriveFolder folder = remote.getDriveId().asDriveFolder();
        return ((justCreated) ? syncAlbumFiles(new ArrayList<>(), folder, local) :
                resourceClient.listChildren(folder).onSuccessTask(AsyncTask.THREAD_POOL_EXECUTOR, (MetadataBuffer metaBuffer) -> {
                    List<Metadata> children = new ArrayList<Metadata>();
                    for(Metadata m: metaBuffer) {
                        children.add(m);
                    }
                    Log.d(logTag, "list remote album: " + remote.getTitle() + " children:" + children.size());
                    return syncAlbumFiles(children, folder, local);
                }))
                .addOnSuccessListener(TaskExecutors.BACKGROUND, (o) -> {
                    Log.d(logTag, "sync files for album success:" + local.getName());
                }).addOnFailureListener((e) -> {
                    Log.e(logTag, "sync files for album failed:" + local.getName(), e);
                });
    }

    /**
     * Local files come from the album folder, and a null listing counts as empty. The matcher
     * pairs remote and local entries and syncFilePair produces one task per pair; the result fails
     * if any of them fails.
     */
    private Task syncAlbumFiles(List<Metadata> sameNameFiles, DriveFolder appFolder, Album album) {

        // collect local files
        List<PrivateFile> localFileList = new ArrayList<>();
        List<PrivateFile> currentActual = album.getFolder().list();
        if(currentActual != null) {
            for(PrivateFile g: currentActual) {
                localFileList.add(g);
            }
        }

        DriveFileMatch matcher = new DriveFileMatch();
        List<Task> tasks = matcher.join(sameNameFiles, localFileList, (g, pf) -> syncFilePair(g, appFolder, pf, album));
        return Tasks.whenAll(tasks).addOnSuccessListener((o) -> {
            Log.d(logTag, "sync album success " +album.getName());
        }).addOnFailureListener((e) -> {
            Log.e(logTag, "sync album failed " +album.getName(), e);
        });
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Accepts only a single path segment. Example: "photo.jpg" passes, while "", ".", "..", "a/b"
     * and "a\b" are rejected.
     */
    private static boolean isPlainName(String name) {
        return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0;
    }

    /**
     * Log indexes start at 0 because of the post-increment, and the return value is still the
     * number of entries.
     */
    private int countMetadata(MetadataBuffer metaBuffer) {
        int count = 0;
        for(Metadata m: metaBuffer) {
            Log.d(logTag, "countMetadataBuffer " + (count++) + ": " + m.getTitle());
        }
        return count;
    }

    /**
     * Counts media that has reached its synced state, classified the same way as decrementCounts.
     */
    private void incrementAddedCounts(ExchangeFile file) {
        synchronized (countLock) {
            FileType type = file.getType();
            if (GalleryManager.isImage(type)) {
                addedImageCount += 1;
            } else if (GalleryManager.isPlayable(type)) {
                addedVideoCount += 1;
            }
        }
    }

    /**
     * Counts toward the local totals; start calls it for each scanned file and addLocalFileTask
     * for each download.
     */
    private void incrementCounts(ExchangeFile gf) {
        synchronized (countLock) {
            FileType type = gf.getType();
            if (GalleryManager.isImage(type)) {
                imageCount += 1;
            } else if (GalleryManager.isPlayable(type)) {
                videoCount += 1;
            }
        }
    }

    /**
     * Stores the server modification time given by the caller together with the current wall-clock
     * time as this file's last sync record.
     */
    public void storeFileSyncInfo(Context context, PrivateFile localFile, long serverModifiedData) {
        FileLastSyncedInfo syncInfo = new FileLastSyncedInfo();
        syncInfo.setLastModifedFromServer(serverModifiedData);
        syncInfo.setLastSyncedTime(System.currentTimeMillis());
        SyncStore.getInstance().setFileSyncInfo(context, localFile, syncInfo);
    }

    /**
     * Album counterpart of storeFileSyncInfo, keyed on the album's folder.
     */
    public void storeAlbumSyncInfo(Context context, Album album, long serverModifiedData) {
        FileLastSyncedInfo syncInfo = new FileLastSyncedInfo();
        syncInfo.setLastModifedFromServer(serverModifiedData);
        syncInfo.setLastSyncedTime(System.currentTimeMillis());
        SyncStore.getInstance().setAlbumSyncInfo(context, album.getFolder(), syncInfo);
    }

    /**
     * Runs storeFileSyncInfo on the background executor and returns a Void task, so the upload
     * chain can end on it through onSuccessTask.
     */
    public Task<Void> updateFileSyncInfoAsync(Context context, PrivateFile privateFile, long lastModifiedTime) {
        return Tasks.call(TaskExecutors.BACKGROUND, () -> {
            storeFileSyncInfo(context, privateFile, lastModifiedTime);
            return null;
        });
    }

}
