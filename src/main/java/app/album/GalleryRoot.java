/*
 * Builds a sorted list of albums from the directories under a private file system root, with the
 * main album first, the trash album last and the rest sorted by name. reload lists the root and
 * loads each album's meta. For an album with no name, it derives the name, media counts and
 * thumbnail from the folder and saves them. It then picks out the main and trash albums by name
 * and creates them when they are missing. ensureLoaded skips reloading while an md5 of the file
 * system's reside path matches the one recorded at the last load. Changes to the list run under
 * the instance lock.
 */
package app.album;

import app.resources.GalleryManager;

import common.collection.SortedKeyList;
import util.HashUtil;

import com.lanrelor.ngallery.model.Album;
import com.lanrelor.ngallery.model.AlbumArchive;
import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.commons.file.FileType;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.file.PrivateFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GalleryRoot {
    private volatile PrivateFile root;
    private final SortedKeyList<String, Album> albums;
    private volatile Album mainAlbum;
    private volatile Album trashAlbum;

    /**
     * These record whether a load finished and the path hash it saw. They are volatile so
     * ensureLoaded can check them without the lock.
     */
    private volatile boolean loaded;
    private volatile String loadedPath;

    public GalleryRoot(PrivateFile root) {
        this.root = root;
        // Main album sorts first and trash last; the rest by name.
        this.albums = new SortedKeyList<>(AlbumArchive::getPath, (first, second) -> {

            // These checks read mainAlbum and trashAlbum at compare time, so placement depends on
            // those fields being set before insertion; for example, main versus trash returns -1
            // from this first test.
            if (isMainAlbum(first) || isTrashAlbum(second)) {
                return -1;
            }
            if (isMainAlbum(second) || isTrashAlbum(first)) {
                return 1;
            }

            // All other albums compare by lowercased display name, so "beach" sorts before "Zoo".
            String name1 = first.getName().toLowerCase();
            String name2 = second.getName().toLowerCase();
            return name1.compareTo(name2);
        }, Album.class);
    }

    /**
     * Returns null when the file system reports no reside path. A null never equals loadedPath, so
     * every ensureLoaded call then reloads.
     */
    private String currentPath() {
        String path = getFileSystem().getResidePath();
        if (path == null) {
            return null;
        }
        return HashUtil.md5HexSafe(path);
    }

    private void reload(boolean force) {
        // Unless forced, the reload is skipped when the current path hash still equals the one
        // from the last load.
        if (loaded && !force) {
            String path = currentPath();
            if (path != null && path.equals(loadedPath)) {
                return;
            }
        }

        // the file system's root follows the mount (a folder grant may change the folder it starts from)
        root = root.getPfs().root();
        albums.clearAll();
        mainAlbum = null;
        trashAlbum = null;

        List<PrivateFile> albumDirs = root.list();
        LinkedList<Album> tempCache = new LinkedList<>();

        if (albumDirs != null) {
            for (PrivateFile virtualFile : albumDirs) {

                // An entry that is not a directory after syncing, or whose name starts with ".",
                // is not treated as an album.
                if (!virtualFile.sync(false).isDirectory() || virtualFile.getName().startsWith(".")) {
                    continue;
                }

                Album album = Album.load(virtualFile);
                // A nameless album takes its folder name, and its counts and thumbnail are
                // computed here from the folder's files.
                if (album.getName() == null) {
                    album.setName(virtualFile.getName());

                    List<PrivateFile> focusFiles = virtualFile.list();
                    if (focusFiles != null) {
                        // Sorting oldest first makes the first image or video seen the oldest one.
                        // The oldest image becomes the thumbnail, and the oldest video is used
                        // only when the folder has no image.
                        Collections.sort(focusFiles, PrivateFile.MODIFIED_TIME_ASC);

                        PrivateFile focusImageFile = null;
                        PrivateFile focusVideoFile = null;

                        for (PrivateFile file : focusFiles) {
                            FileType type = file.getType();
                            if (GalleryManager.isImage(type)) {
                                album.increaseImageCount();
                                if (focusImageFile == null) {
                                    focusImageFile = file;
                                }
                            } else if (GalleryManager.isPlayable(type)) {
                                album.increaseVideoCount();
                                if (focusVideoFile == null) {
                                    focusVideoFile = file;
                                }
                            }
                        }

                        if (focusImageFile != null) {
                            album.setThumbnailName(focusImageFile.getName());
                        } else if (focusVideoFile != null) {
                            album.setThumbnailName(focusVideoFile.getName());
                        }
                    }
                    album.save();
                }

                // The special albums are recognised by their display names, which must match the
                // names used when they are created below.
                if (album.getName().equals("main album")) {
                    mainAlbum = album;
                } else if (album.getName().equals("Trash")) {
                    trashAlbum = album;
                }
                tempCache.add(album);
            }
        }

        // A missing main album is created, and any failure is rethrown unchecked. A failed trash
        // creation is ignored and leaves trashAlbum null, so isTrashAlbum then returns false for
        // every album.
        if (mainAlbum == null) {
            try {
                mainAlbum = createAlbum("main album", false);
            } catch (IOException exc) {
                throw new GaiaRuntimeException(exc);
            }
        }
        if (trashAlbum == null) {
            try {
                trashAlbum = createAlbum("Trash", false);
            } catch (IOException exc) {
                // the trash album is optional
            }
        }

        // Albums go into the list only after mainAlbum and trashAlbum are assigned, so the
        // comparator can place them first and last.
        albums.putAll(tempCache);
        // The path hash is recorded before loaded is set, so a reader that sees loaded as true
        // also finds the matching hash.
        loadedPath = currentPath();
        loaded = true;
    }

    public Album createAlbum(String name, boolean encrypt) throws IOException {
        // With encrypt, the folder name is the md5 hex of the name; otherwise it is the name
        // itself. The saved meta always holds the plain name.
        String pathName = encrypt ? HashUtil.md5HexSafe(name) : name;
        PrivateFile albumDir = PrivateFile.Factory.create(getFileSystem(), root.getUserPath(), pathName);

        synchronized (this) {
            albumDir.mkParentDirs();
            albumDir.adjustFilename(false);
            albumDir.mkDirs();

            Album album = Album.load(albumDir);
            album.setName(name);
            album.save();

            albums.put(album);
            return album;
        }
    }

    public Album getAlbum(String key) {
        synchronized (this) {
            // The key is the album path, the list's key function.
            return albums.findByKey(key);
        }
    }

    public Album findAlbum(String name) {
        synchronized (this) {
            // Scans a snapshot and returns the first album in sort order whose display name
            // matches, or null.
            for (Album album : albums.toArrayList()) {
                if (album.getName().equals(name)) {
                    return album;
                }
            }
            return null;
        }
    }

    public Album getAlbumAt(int position) {
        synchronized (this) {
            return albums.getAt(position);
        }
    }

    public int getAlbumCount() {
        synchronized (this) {
            return albums.size();
        }
    }

    public Album getMainAlbum() {
        return mainAlbum;
    }

    public Album getTrashAlbum() {
        return trashAlbum;
    }

    public ArrayList<Album> getAlbums() {
        synchronized (this) {
            return albums.toArrayList();
        }
    }

    public PrivateFileSystem getFileSystem() {
        return root.getPfs();
    }

    public boolean isMainAlbum(Album album) {
        if (album == null || mainAlbum == null) {
            return false;
        } else {
            return album.getPath().equals(mainAlbum.getPath());
        }
    }

    public boolean isTrashAlbum(Album album) {
        if (album == null || trashAlbum == null) {
            return false;
        } else {
            return album.getPath().equals(trashAlbum.getPath());
        }
    }

    public void ensureLoaded() {
        // The check outside the lock avoids locking when nothing changed. reload(false) repeats it
        // under the lock, so a thread that waited reuses a load another thread just finished.
        if (loaded) {
            String path = currentPath();
            if (path != null && path.equals(loadedPath)) {
                return;
            }
        }

        synchronized (this) {
            reload(false);
        }
    }

    public void resetRoot() {
        synchronized (this) {
            root = root.getPfs().root();
            // Forcing skips the path check, so the albums are rebuilt even when the path hash is
            // unchanged.
            reload(true);
        }
    }

    public boolean deleteAlbum(String name) {
        synchronized (this) {
            // The argument is looked up as a list key, which is the album path.
            Album album = albums.findByKey(name);
            if (album == null) {
                return false;
            }

            album.getFolder().deleteQuietly();
            albums.remove(album);
            return true;
        }
    }

    public boolean renameAlbum(String src, String dst) {
        synchronized (this) {
            Album album = albums.findByKey(src);
            if (album == null) {
                return false;
            }

            // Only the display name and saved meta change; the folder and the album's path key
            // stay the same.
            album.setName(dst);
            album.save();
            return true;
        }
    }

    public PrivateFile getRoot() {
        return root;
    }

    /**
     * Writes every album's meta.
     */
    public void save() {
        // Iterates a snapshot taken under the lock, so each album is saved outside it.
        for (Album album : getAlbums()) {
            album.save();
        }
    }
}
