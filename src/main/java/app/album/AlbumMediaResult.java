/*
 * Holds one album's media files in a list keyed by file name and ordered by a comparator, oldest
 * modification time first unless another is given. Each added file is linked to the album, and the
 * file keeps running image and video counts next to the list. Adding, removing and clearing run
 * under the instance lock, so the counts change together with the list. The getters read without
 * that lock.
 */
package app.album;

import common.collection.KeyFunction;
import common.collection.SortedKeyList;

import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.file.FileType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public class AlbumMediaResult {
    /**
     * Each file's name is its key in the sorted list.
     */
    private static final KeyFunction<MediaFile, String> nameFunction = MediaFile::getName;
    private final SortedKeyList<String, MediaFile> files;
    private final AlbumArchive album;
    /**
     * Changes only through setLastModified; nothing here derives it from the files held.
     */
    private long lastModified = 0;
    private int imageCount = 0;
    private int videoCount = 0;

    public AlbumMediaResult(AlbumArchive album) {
        this(album, MediaFile.MODIFY_TIME_ASC);
    }

    public AlbumMediaResult(AlbumArchive album, Comparator<MediaFile> comparator) {
        this.album = album;
        this.files = new SortedKeyList<>(nameFunction, comparator, MediaFile.class);
    }

    /**
     * Only IMAGE and VIDEO types are counted; files of any other type stay in the list but appear
     * in neither count.
     */
    private void countFile(MediaFile file) {
        FileType type = file.getType();
        if (type == FileType.IMAGE) {
            imageCount++;
        } else if (type == FileType.VIDEO) {
            videoCount++;
        }
    }

    private void uncountFile(MediaFile file) {
        FileType type = file.getType();
        if (type == FileType.IMAGE) {
            imageCount--;
        } else if (type == FileType.VIDEO) {
            videoCount--;
        }
    }

    public void addFile(MediaFile file) {
        synchronized (this) {
            file.linkAlbumArchive(album);

            int oldSize = files.size();
            files.put(file);
            // The file is counted only when put grows the list; a put that leaves the size
            // unchanged adds nothing to the counts.
            if (files.size() > oldSize) {
                countFile(file);
            }
        }
    }

    public void addFiles(Collection<MediaFile> files) {
        synchronized (this) {
            int oldSize = this.files.size();
            for (MediaFile file : files) {
                file.linkAlbumArchive(album);
                this.files.put(file);

                // oldSize moves up with each growth, so each file is compared with the size just
                // before its own put. For example, start at 3 with files a and b, where b's put
                // leaves the size at 4: a counts (4 > 3, oldSize becomes 4), b does not (4 > 4 is
                // false).
                if (this.files.size() > oldSize) {
                    countFile(file);
                    ++oldSize;
                }
            }
        }
    }

    public void clear() {
        synchronized (this) {
            files.clearAll();
            imageCount = 0;
            videoCount = 0;
        }
    }

    public AlbumArchive getAlbum() {
        return album;
    }

    public ArrayList<MediaFile> getFiles() {
        return files.toArrayList();
    }

    public String getAlbumPath() {
        return album.getPath();
    }

    public int getImageCount() {
        return imageCount;
    }

    public long getLastModified() {
        return lastModified;
    }

    public int size() {
        return files.size();
    }

    public MediaFile getFile(int pos) {
        return files.getAt(pos);
    }

    public int getVideoCount() {
        return videoCount;
    }

    public Iterator<MediaFile> fileIterator() {
        return files.iterator();
    }

    public void removeFile(MediaFile file) {
        synchronized (this) {
            int oldSize = files.size();
            files.remove(file);
            // Counts drop only when remove actually shrinks the list, so removing a file that is
            // not held leaves them unchanged.
            if (files.size() < oldSize) {
                uncountFile(file);
            }

            // Unlinking happens whenever the file still has an album archive, whether or not the
            // list shrank.
            if (file.getAlbumArchive() != null) {
                file.unlinkAlbumArchive(album);
            }
        }
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
