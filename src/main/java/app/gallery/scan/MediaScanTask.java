/*
 * Runs a MediaScanner on an AsyncTask worker thread and hands its per-album results to a
 * ScanListener when the scan finishes. The mode picks the scan: 0 loads images only, 1 loads
 * videos only, and any other value loads images and then videos. The filters and skipDisabled are
 * passed to the scanner unchanged; the two-argument constructor uses no filters.
 */
package app.gallery.scan;

import android.os.AsyncTask;
import android.util.Log;

import util.LogTags;
import app.listener.Filter;
import app.album.AlbumMediaResult;

import java.util.ArrayList;

public class MediaScanTask extends AsyncTask<Void, Void, ArrayList<AlbumMediaResult>> {
  private static final String tag = LogTags.tagOf(MediaScanTask.class);
  private final int mode;
  private final ScanListener listener;
  private final Filter<Long> sizeFilter;
  private final Filter<String> mimeFilter;
  private final Filter<Long> durationFilter;
  /**
   * When true, files hit by a filter are kept but disabled instead of being left out.
   */
  private final boolean skipDisabled;

  public MediaScanTask(int mode, ScanListener listener) {
    this(mode, listener, null, null, null, false);
  }

  public MediaScanTask(
      int mode,
      ScanListener listener,
      Filter<Long> sizeFilter,
      Filter<String> mimeFilter,
      Filter<Long> durationFilter,
      boolean skipDisabled) {
    this.mode = mode;
    this.listener = listener;
    this.sizeFilter = sizeFilter;
    this.mimeFilter = mimeFilter;
    this.durationFilter = durationFilter;
    this.skipDisabled = skipDisabled;
  }

  @Override
  protected final ArrayList<AlbumMediaResult> doInBackground(Void... params) {
    Log.d(tag, "doInBackground function: " + this.mode);
    // A fresh scanner is built for each run, and its content resolver queries run on this worker
    // thread.
    MediaScanner scanner = new MediaScanner(sizeFilter, mimeFilter, durationFilter, skipDisabled);
    switch (mode) {
      case 0:
        return scanner.loadImages();
      case 1:
        return scanner.loadVideos();
      default:
        return scanner.loadAll();
    }
  }

  @Override
  protected void onPostExecute(ArrayList<AlbumMediaResult> result) {
    super.onPostExecute(result);
    // Called on the main thread after the scan; the listener must be non-null.
    this.listener.deliver(result);
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }

  public interface ScanListener {
    void deliver(ArrayList<AlbumMediaResult> content);
  }
}
