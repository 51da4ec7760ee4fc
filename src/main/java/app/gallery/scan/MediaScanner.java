/*
 * Reads images and videos from the MediaStore content provider and groups them into
 * AlbumMediaResult objects keyed by bucket id. Each public load method creates one HashMap that
 * the private scan methods fill: each accepted row becomes a MediaStoreExchangeFile wrapped in a
 * MediaFile and is added to the album for its bucket, which is created the first time that bucket
 * appears. loadAll passes the same map to both scans, so images and videos from one bucket share
 * an album. Filters mark a file as rejected when accept returns true, and skipDisabled decides
 * whether rejected files stay in the album disabled or are dropped.
 */
package app.gallery.scan;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.WorkerThread;

import util.LogTags;
import util.StreamUtils;
import app.resources.GalleryManager;
import app.listener.Filter;
import app.album.AlbumMediaResult;

import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.ExchangeAlbum;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.file.FileType;
import com.seltatra.lib.pfs.file.exchange.MediaStoreExchangeFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaScanner {

  private static final String tag = LogTags.tagOf(MediaScanner.class);
  /**
   * Image columns read by scanImages through getColumnIndex(IMAGE_PROJECTION[i]), so each index in
   * that code means whatever name sits at that position here; reordering the array changes which
   * column each read takes.
   */
  public static final String[] IMAGE_PROJECTION =
      new String[] {
        // 0
        MediaStore.Images.ImageColumns._ID,
        // 1
        MediaStore.Images.ImageColumns.DATA,
        // 2
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        // 3
        MediaStore.Images.ImageColumns.TITLE,
        // 4
        MediaStore.Images.ImageColumns.BUCKET_ID,
        // 5
        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
        // 6
        MediaStore.Images.ImageColumns.MIME_TYPE,
        // 7
        MediaStore.Images.ImageColumns.DATE_ADDED,
        // 8
        MediaStore.Images.ImageColumns.DATE_MODIFIED,
        // 9
        MediaStore.Images.ImageColumns.LATITUDE,
        // 10
        MediaStore.Images.ImageColumns.LONGITUDE,
        // 11
        MediaStore.Images.ImageColumns.SIZE
      };
  /**
   * The first twelve video columns follow the same order as IMAGE_PROJECTION, with duration at 12
   * and resolution at 13. scanVideos reads the id through IMAGE_PROJECTION[0], which works because
   * both arrays name the same _id column.
   */
  public static final String[] VIDEO_PROJECTION =
      new String[] {
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.TITLE,
        MediaStore.Video.Media.BUCKET_ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.LATITUDE,
        MediaStore.Video.Media.LONGITUDE,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.RESOLUTION
      };
  /**
   * Each filter rejects a value when accept returns true; a null filter rejects nothing.
   */
  private final Filter<Long> sizeFilter;
  private final Filter<String> mimeFilter;
  private final Filter<Long> durationFilter;
  /**
   * True keeps rejected files in their album with enable set to false; false leaves them out
   * entirely.
   */
  private final boolean skipDisabled;

  public MediaScanner(
      Filter<Long> sizeFilter,
      Filter<String> mimeFilter,
      Filter<Long> durationFilter,
      boolean skipDisabled) {
    this.sizeFilter = sizeFilter;
    this.mimeFilter = mimeFilter;
    this.durationFilter = durationFilter;
    this.skipDisabled = skipDisabled;
  }

  /**
   * The application context is fetched from GalleryManager on each call, so the scanner holds no
   * Context of its own.
   */
  private ContentResolver contentResolver() {
    return GalleryManager.getAppContext().getContentResolver();
  }

  private Context context() {
    return GalleryManager.getAppContext();
  }

  /** Whether the file lies in the gallery's own folder, whose files are imported already. */
  private static boolean isInVault(String path) {
    // The trailing separator stops sibling folders that share a prefix from matching, e.g. with
    // reside path /x/vault the file /x/vault2/a.jpg is not excluded; a path equal to the folder
    // itself does not match either.
    return path.startsWith(GalleryManager.getResidePath() + File.separator);
  }

  @WorkerThread
  private void scanImages(Map<String, AlbumMediaResult> albumMap) {
    // Start time for both timing logs, so each logged value counts the time elapsed since this
    // point.
    long s = System.currentTimeMillis();
    Log.d(tag, "scanImageFile start");
    Log.d(tag, "scanImageFile getCursor time:" + (System.currentTimeMillis() - s));
    Cursor cursorImages =
        contentResolver()
            .query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                IMAGE_PROJECTION,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED);
    // A null cursor adds nothing to the map.
    if (cursorImages != null) {
      while (cursorImages.moveToNext()) {
        String path = cursorImages.getString(cursorImages.getColumnIndex(IMAGE_PROJECTION[1]));
        // Skips paths that contain either folder-name fragment or lie in the gallery's own folder;
        // a null path passes this test and its row is still scanned.
        if (path != null && (path.contains("valtGallery") || path.contains("vGallery") || isInVault(path))) {
          continue;
        }
        long id = cursorImages.getLong(cursorImages.getColumnIndex(IMAGE_PROJECTION[0]));
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        // For images the name is derived from the path by StreamUtils.fileNameOf; the DISPLAY_NAME
        // column is not read.
        String disPlayName1 = StreamUtils.fileNameOf(path);
        String title = cursorImages.getString(cursorImages.getColumnIndex(IMAGE_PROJECTION[3]));
        int bucketId = cursorImages.getInt(cursorImages.getColumnIndex(IMAGE_PROJECTION[4]));
        String bucketDisplayName =
            cursorImages.getString(cursorImages.getColumnIndex(IMAGE_PROJECTION[5]));
        String mimeType = cursorImages.getString(cursorImages.getColumnIndex(IMAGE_PROJECTION[6]));
        long addedDate = cursorImages.getLong(cursorImages.getColumnIndex(IMAGE_PROJECTION[7]));
        long lastModified = cursorImages.getLong(cursorImages.getColumnIndex(IMAGE_PROJECTION[8]));
        float latitude = cursorImages.getFloat(cursorImages.getColumnIndex(IMAGE_PROJECTION[9]));
        float longitude = cursorImages.getFloat(cursorImages.getColumnIndex(IMAGE_PROJECTION[10]));
        long length = cursorImages.getLong(cursorImages.getColumnIndex(IMAGE_PROJECTION[11]));

        MediaStoreExchangeFile mediaStoreExchangeFile = new MediaStoreExchangeFile(uri);
        mediaStoreExchangeFile.setPath(path);
        mediaStoreExchangeFile.setType(FileType.IMAGE);
        mediaStoreExchangeFile.setName(disPlayName1);
        mediaStoreExchangeFile.setTitle(title);
        mediaStoreExchangeFile.setBucketId(bucketId);
        mediaStoreExchangeFile.setBucketName(bucketDisplayName);
        mediaStoreExchangeFile.setMimeType(mimeType);
        mediaStoreExchangeFile.setAddedDate(addedDate);
        mediaStoreExchangeFile.setLastModified(lastModified);
        mediaStoreExchangeFile.setLatitude(latitude);
        mediaStoreExchangeFile.setLongitude(longitude);
        mediaStoreExchangeFile.setLength(length);
        MediaFile mediaFile = new MediaFile(mediaStoreExchangeFile);
        // A filter hit either disables the file or skips the row. With skipDisabled true, a file
        // hit by both filters is simply disabled twice and still added.
        if (sizeFilter != null && sizeFilter.accept(length)) {
          if (skipDisabled) {
            mediaFile.setEnable(false);
          } else {
            continue;
          }
        }
        if (mimeFilter != null && mimeFilter.accept(mimeType)) {
          if (skipDisabled) {
            mediaFile.setEnable(false);
          } else {
            continue;
          }
        }
        // Albums are keyed by the bucket id as a string, e.g. bucket 1234 becomes "1234"; the
        // first row of a bucket creates the album and names it from that row's bucket display
        // name.
        String albumId = String.valueOf(bucketId);
        AlbumMediaResult albumMediaResult = albumMap.get(albumId);
        if (albumMediaResult == null) {
          AlbumArchive album = new ExchangeAlbum(albumId);
          album.setName(bucketDisplayName);
          albumMediaResult = new AlbumMediaResult(album);
          albumMap.put(albumId, albumMediaResult);
        }
        albumMediaResult.addFile(mediaFile);
      }
      cursorImages.close();
    }
    // The logged time covers the query plus the whole iteration.
    Log.d(tag, "scanImageFile " + " iterate time:" + (System.currentTimeMillis() - s));
  }

  @WorkerThread
  private void scanVideos(Map<String, AlbumMediaResult> albumMap) {
    long s = System.currentTimeMillis();
    Log.d(tag, "scanVideoFile start");
    Cursor cursorVideos =
        contentResolver()
            .query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                VIDEO_PROJECTION,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED);
    Log.d(tag, "scanVideoFile" + "  getCursor time:" + (System.currentTimeMillis() - s));
    if (cursorVideos != null) {
      while (cursorVideos.moveToNext()) {
        String path = cursorVideos.getString(cursorVideos.getColumnIndex(VIDEO_PROJECTION[1]));
        if (path != null && isInVault(path)) {
          continue;
        }

        long id = cursorVideos.getLong(cursorVideos.getColumnIndex(IMAGE_PROJECTION[0]));
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);

        // Unlike images, the video name comes from the DISPLAY_NAME column rather than from the
        // path.
        String disPlayName =
            cursorVideos.getString(cursorVideos.getColumnIndex(VIDEO_PROJECTION[2]));
        String title = cursorVideos.getString(cursorVideos.getColumnIndex(VIDEO_PROJECTION[3]));
        int bucketId = cursorVideos.getInt(cursorVideos.getColumnIndex(VIDEO_PROJECTION[4]));
        String bucketDisplayName =
            cursorVideos.getString(cursorVideos.getColumnIndex(VIDEO_PROJECTION[5]));
        String mimeType =
            cursorVideos.getString(cursorVideos.getColumnIndex(VIDEO_PROJECTION[6]));
        long addedDate = cursorVideos.getLong(cursorVideos.getColumnIndex(VIDEO_PROJECTION[7]));
        long lastModified =
            cursorVideos.getLong(cursorVideos.getColumnIndex(VIDEO_PROJECTION[8]));
        float latitude = cursorVideos.getFloat(cursorVideos.getColumnIndex(VIDEO_PROJECTION[9]));
        float longitude = cursorVideos.getFloat(cursorVideos.getColumnIndex(VIDEO_PROJECTION[10]));
        long length = cursorVideos.getLong(cursorVideos.getColumnIndex(VIDEO_PROJECTION[11]));
        long duration = cursorVideos.getLong(cursorVideos.getColumnIndex(VIDEO_PROJECTION[12]));
        String resolution =
            cursorVideos.getString(cursorVideos.getColumnIndex(VIDEO_PROJECTION[13]));
        int width = 0;
        int height = 0;
        // Resolution is read as WIDTHxHEIGHT, e.g. "1920x1080" gives width 1920 and height 1080; a
        // null, empty or x-less value leaves both at 0.
        if (!TextUtils.isEmpty(resolution) && resolution.contains("x")) {
          String[] wh = resolution.split("x");
          width = Integer.parseInt(wh[0]);
          height = Integer.parseInt(wh[1]);
        }

        MediaStoreExchangeFile mediaStoreExchangeFile = new MediaStoreExchangeFile(uri);
        mediaStoreExchangeFile.setPath(path);
        mediaStoreExchangeFile.setType(FileType.VIDEO);
        mediaStoreExchangeFile.setName(disPlayName);
        mediaStoreExchangeFile.setTitle(title);
        mediaStoreExchangeFile.setBucketId(bucketId);
        mediaStoreExchangeFile.setBucketName(bucketDisplayName);
        mediaStoreExchangeFile.setMimeType(mimeType);
        mediaStoreExchangeFile.setAddedDate(addedDate);
        mediaStoreExchangeFile.setLastModified(lastModified);
        mediaStoreExchangeFile.setLatitude(latitude);
        mediaStoreExchangeFile.setLongitude(longitude);
        mediaStoreExchangeFile.setLength(length);
        mediaStoreExchangeFile.setDuration(duration);
        mediaStoreExchangeFile.setWidth(width);
        mediaStoreExchangeFile.setHeight(height);
        MediaFile mediaFile = new MediaFile(mediaStoreExchangeFile);
        if (sizeFilter != null && sizeFilter.accept(length)) {
          if (skipDisabled) {
            mediaFile.setEnable(false);
          } else {
            continue;
          }
        }
        if (mimeFilter != null && mimeFilter.accept(mimeType)) {
          if (skipDisabled) {
            mediaFile.setEnable(false);
          } else {
            continue;
          }
        }
        // The duration filter receives the raw DURATION column value and is applied after the size
        // and MIME checks.
        if (durationFilter != null && durationFilter.accept(duration)) {
          if (skipDisabled) {
            mediaFile.setEnable(false);
          } else {
            continue;
          }
        }
        String albumID = String.valueOf(bucketId);
        AlbumMediaResult albumMediaResult = albumMap.get(albumID);
        if (albumMediaResult == null) {
          AlbumArchive album = new ExchangeAlbum(albumID);
          album.setName(bucketDisplayName);
          albumMediaResult = new AlbumMediaResult(album);
          albumMap.put(albumID, albumMediaResult);
        }
        albumMediaResult.addFile(mediaFile);
      }
      cursorVideos.close();
    }
    Log.d(tag, "scanVideoFile" + "  iterate time:" + (System.currentTimeMillis() - s));
  }

  @WorkerThread
  public ArrayList<AlbumMediaResult> loadImages() {
      Map<String,AlbumMediaResult> albumsMap = new HashMap<>();
      scanImages(albumsMap);
      ArrayList<AlbumMediaResult> mediasContent = new ArrayList<>(albumsMap.size());
      mediasContent.addAll(albumsMap.values());
      return mediasContent;
  }

  @WorkerThread
  public ArrayList<AlbumMediaResult> loadAll() {
    Map<String, AlbumMediaResult> albumMap = new HashMap<>();
    scanImages(albumMap);
    scanVideos(albumMap);
    ArrayList<AlbumMediaResult> list = new ArrayList<>(albumMap.size());
    list.addAll(albumMap.values());
    return list;
  }

  @WorkerThread
  public ArrayList<AlbumMediaResult> loadVideos() {
    Map<String, AlbumMediaResult> albumMap = new HashMap<>();
    scanVideos(albumMap);
    ArrayList<AlbumMediaResult> list = new ArrayList<>(albumMap.size());
    list.addAll(albumMap.values());
    return list;
  }
}
