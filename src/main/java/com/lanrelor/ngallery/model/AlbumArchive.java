package com.lanrelor.ngallery.model;

import androidx.annotation.Nullable;

import app.album.AlbumMediaResult;
import util.StreamUtils;

import com.seltatra.commons.file.FileType;
import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A folder of media: its key path, and what its meta keeps (name, counts, last change, thumbnail).
 */
public abstract class AlbumArchive {
    private final String relativePath;
    private final AlbumMeta meta;
    @Nullable
    private AlbumMediaResult mediaResult;
    @Nullable
    private ChangeListener listener;

    public AlbumArchive(String relativePath, AlbumMeta meta) {
        this.relativePath = relativePath;
        this.meta = meta;
    }

    /** The album's key: its folder, relative to the gallery root. */
    public String getPath() {
        return relativePath;
    }

    /** The name shown, null when the meta has none yet. */
    public String getName() {
        return meta.name;
    }

    public void setName(String name) {
        meta.name = name;
    }

    public int getImageCount() {
        return meta.imageCount;
    }

    public int getVideoCount() {
        return meta.videoCount;
    }

    public void increaseImageCount() {
        meta.imageCount++;
    }

    public void increaseVideoCount() {
        meta.videoCount++;
    }

    public long getLastModified() {
        return meta.lastModified;
    }

    public AlbumMeta getMeta() {
        return meta;
    }

    public String getThumbnailName() {
        return meta.thumbnail;
    }

    public void setThumbnailName(String thumbnailName) {
        meta.thumbnail = thumbnailName;
    }

    public abstract ExchangeFile getThumbnailFile();

    protected abstract void saveMeta();

    public void save() {
        saveMeta();
    }

    /**
     * Counts the file in (images and videos); false when it is of no counted kind.
     */
    public boolean addMedia(MediaFile file) {
        if (!count(file.getType(), 1)) {
            return false;
        }
        meta.lastModified = Math.max(meta.lastModified, file.lastModified());
        notifyChanged();
        return true;
    }

    /**
     * Takes the file out of the last scan's list and out of the counts; false when it is of no counted kind.
     */
    public boolean removeMedia(MediaFile file) {
        if (mediaResult != null) {
            mediaResult.removeFile(file);
        }
        if (!count(file.getType(), -1)) {
            return false;
        }
        notifyChanged();
        return true;
    }

    private boolean count(FileType type, int delta) {
        if (type == FileType.IMAGE) {
            meta.imageCount = Math.max(0, meta.imageCount + delta);
        } else if (type == FileType.VIDEO) {
            meta.videoCount = Math.max(0, meta.videoCount + delta);
        } else {
            return false;
        }
        return true;
    }

    /** Keeps the result of the album's last scan. */
    public void updateFrom(AlbumMediaResult result) {
        this.mediaResult = result;
        notifyChanged();
    }

    @Nullable
    public AlbumMediaResult getMediaResult() {
        return mediaResult;
    }

    public void setListener(@Nullable ChangeListener listener) {
        this.listener = listener;
    }

    public void notifyChanged() {
        ChangeListener l = listener;
        if (l != null) {
            l.onAlbumChanged(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && relativePath.equals(((AlbumArchive) o).relativePath);
    }

    @Override
    public int hashCode() {
        return relativePath.hashCode();
    }

    public interface ChangeListener {
        void onAlbumChanged(AlbumArchive album);
    }

    /**
     * What an album keeps about itself in its ".meta" file (JSON).
     */
    public static class AlbumMeta {
        private String name;
        private int imageCount;
        private int videoCount;
        private long lastModified;
        private String thumbnail;

        public static AlbumMeta readFromFile(PrivateFile file) {
            AlbumMeta meta = new AlbumMeta();
            if (!file.exists()) {
                return meta;
            }
            try (InputStream in = file.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                StreamUtils.copy(in, out);
                JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                meta.name = json.optString("name", null);
                meta.imageCount = json.optInt("imageCount");
                meta.videoCount = json.optInt("videoCount");
                meta.lastModified = json.optLong("lastModified");
                meta.thumbnail = json.optString("thumbnail", null);
            } catch (IOException | JSONException e) {
                // an unreadable meta is made again from the folder
            }
            return meta;
        }

        public void writeToFile(PrivateFile file) throws IOException {
            JSONObject json = new JSONObject();
            try {
                json.put("name", name)
                        .put("imageCount", imageCount)
                        .put("videoCount", videoCount)
                        .put("lastModified", lastModified)
                        .put("thumbnail", thumbnail);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            file.writeFromInputStream(new ByteArrayInputStream(json.toString().getBytes(StandardCharsets.UTF_8)), false);
        }

        public void setImageCount(int imageCount) {
            this.imageCount = imageCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public void setLastModified(long lastModified) {
            this.lastModified = lastModified;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
