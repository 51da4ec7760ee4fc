/*
 * Loads an album from a folder in a private file system and keeps its metadata in a ".meta" file
 * inside that folder. load builds the album from that file, or from a fresh AlbumMeta when no file
 * handle can be made. scanMedia lists the folder, keeps only media files, and writes updated
 * counts, last-modified time and thumbnail back through saveMeta, but only when something changed.
 * addMedia and removeMedia keep the thumbnail name in step with the album's contents.
 * getThumbnailFile resolves the stored thumbnail name inside the folder and treats a missing or
 * non-regular file as no thumbnail.
 */
package com.lanrelor.ngallery.model;

import androidx.annotation.Nullable;

import app.resources.GalleryManager;
import app.gallery.core.R;
import app.album.AlbumMediaResult;

import com.seltatra.lib.pfs.file.PrivateFile;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Album extends AlbumArchive {
    /**
     * folder: path of the album.
     */
    private final PrivateFile folder;

    private Album(PrivateFile folder, String relativePath, AlbumMeta meta) {
        super(relativePath, meta);
        this.folder = folder;
    }

    /**
     * Only an IOException while creating the handle leads to an empty AlbumMeta. A handle to a
     * ".meta" file that does not exist on disk is still passed to readFromFile.
     */
    public static Album load(PrivateFile folder) {
        PrivateFile f = getMetaFile(folder);
        AlbumMeta meta = f == null ?
                new AlbumMeta() :
                AlbumMeta.readFromFile(f);
        return new Album(folder, folder.getRelativeFilename(), meta);
    }

    /**
     * Callers take null as "no metadata file available". load then starts from empty metadata, and
     * saveMeta skips writing.
     */
    private static PrivateFile getMetaFile(PrivateFile folder) {
        try {
            return PrivateFile.Factory.create(
                    folder.getPfs(), folder.getUserPath(),
                    ".meta");
        } catch (IOException e) {
            return null;
        }
    }

    public PrivateFile getFolder() {
        return folder;
    }

    /**
     * The camera check runs before the recent check, so an album matching both shows the camera
     * name. Every other album shows getName().
     */
    public String getDisplayName() {
        if (GalleryManager.isCameraAlbum(this))
            return GalleryManager.getAppContext().getString(R.string.album_camera);
        if (GalleryManager.isRecentAlbum(this))
            return GalleryManager.getAppContext().getString(R.string.album_recent);
        return getName();
    }

    @Override
    public PrivateFile getThumbnailFile() {
        String thumb = getThumbnailName();
        if (thumb == null)
            return null;
        try {
            PrivateFile ret = PrivateFile.Factory.create(
                    folder.getPfs(), folder.getUserPath(),
                    thumb);
            if (ret.exists() && ret.isFile())
                return ret;
        } catch (IOException e) {/* Ignored */}
        return null;
    }

    /**
     * Scans album's files by file list.
     *
     * @return files which is regarded as media file.
     */
    public AlbumMediaResult scanMedia(@Nullable Comparator<MediaFile> comparator) {
        // reassignment comparator if needed
        Comparator<MediaFile> util_comparator = comparator;
        if (util_comparator == null) {
            // default
            util_comparator = MediaFile.MODIFY_TIME_ASC;
        }
        // The scan starts from the stored time and only ever raises it, so the result is the
        // latest of all these times. For example, a stored value of 100 with media files at 90 and
        // 150 gives 150. Skipped files never count.
        long lastModified = getLastModified();
        // The folder is synced with false before listing. A null list is treated like an empty
        // folder.
        List<PrivateFile> list = folder.sync(false).list();
        AlbumMediaResult cont = new AlbumMediaResult(this, util_comparator);
        if (list != null) {
            for (PrivateFile f : list) {
                if (!f.isFile())
                    continue;
                // The album's own metadata file is never counted as media, even if its type were
                // accepted.
                if (f.getName().equals(".meta"))
                    continue;
                if (!GalleryManager.isMedia(f.getType()))
                    continue;
                cont.addFile(new MediaFile(f));
                long fileModify = f.lastModified();
                if (fileModify > lastModified)
                    lastModified = fileModify;
            }
        }
        boolean needSave = false;
        // Metadata is written only when the image count, video count or time differs from the
        // stored values, so an unchanged scan does not rewrite ".meta".
        if (cont.getImageCount() != getImageCount() ||
                cont.getVideoCount() != getVideoCount() ||
                lastModified != getLastModified()) {
            getMeta().setImageCount(cont.getImageCount());
            getMeta().setVideoCount(cont.getVideoCount());
            getMeta().setLastModified(lastModified);
            needSave = true;
        }
        // When the stored thumbnail no longer resolves, the file at index 0 of the scan result
        // becomes the new thumbnail. An empty result leaves the thumbnail unset.
        if (getThumbnailFile() == null && cont.size() > 0) {
            MediaFile thumb = cont.getFile(0);
            getMeta().setThumbnail(thumb.getName());
            needSave = true;
        }
        if (needSave)
            saveMeta();
        cont.setLastModified(getLastModified());
        updateFrom(cont);
        return cont;
    }

    /**
     * Finds the first file of the folder in the order of {@code comparator}
     *
     * @param comparator can be null, use modified time ascending order instead.
     * @return a not null value if there is at least one file, otherwise return a null value
     */
    public PrivateFile getFirstFile(@Nullable Comparator<PrivateFile> comparator) {
        // The whole listing is used with no media or ".meta" filter, so the metadata file itself
        // can be returned. The listed list is sorted in place, and a null or empty listing gives
        // null.
        Comparator<PrivateFile> util_comparator = (comparator == null) ?
                PrivateFile.MODIFIED_TIME_ASC : comparator;
        List<PrivateFile> files = folder.sync(false).list();
        if (files == null)
            return null;
        if (files.size() == 0)
            return null;
        Collections.sort(files, util_comparator);
        return files.get(0);
    }

    @Override
    public boolean addMedia(MediaFile f) {
        boolean ret = super.addMedia(f);
        // A newly accepted file becomes the thumbnail only when no usable thumbnail exists. Here
        // the name is changed and a change is signalled, but the metadata is not saved.
        if (ret && getThumbnailFile() == null) {
            setThumbnailName(f.getName());
            notifyChanged();
        }
        return ret;
    }

    @Override
    public boolean removeMedia(MediaFile f) {
        boolean ret = super.removeMedia(f);
        if (ret) {
            // The match goes through getThumbnailFile, which returns null once the thumbnail is
            // gone from disk. So the name is cleared only while that file still exists and has the
            // removed file's name.
            PrivateFile file = getThumbnailFile();
            if (file != null && file.getName().equals(f.getName())) {
                setThumbnailName(null);
                notifyChanged();
            }
        }
        return ret;
    }

    @Override
    protected void saveMeta() {
        // If no handle can be made, or writing fails, the method returns quietly, and callers
        // cannot tell that the save did not happen.
        PrivateFile metaFile = getMetaFile(folder);
        if (metaFile == null)
            return;
        try {
            getMeta().writeToFile(metaFile);
        } catch (IOException e) {/* Ignored */}
    }
}
