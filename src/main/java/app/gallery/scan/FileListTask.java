/*
 * Lists one private folder in the background, keeping subfolders and media files with non-empty
 * names, sorted by lower-cased name, and hands the list to a listener. doInBackground builds the
 * list on AsyncTask's worker thread. onPostExecute then posts the delivery onto an executor from
 * AsyncUtils instead of calling the listener directly on the main thread, and delivers nothing
 * when the result is null.
 */
package app.gallery.scan;

import android.os.AsyncTask;
import android.text.TextUtils;

import app.resources.GalleryManager;
import app.gallery.core.util.TagLogger;

import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.lib.pfs.file.PrivateFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileListTask extends AsyncTask<PrivateFile, Void, List<PrivateFile>> {
    private static final String tag = TagLogger.tagOf(FileListTask.class);
    private FileListListener listener;

    public FileListTask(FileListListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<PrivateFile> doInBackground(final PrivateFile... privateFiles) {
        // A null argument array gives an empty list; only the first argument is ever listed.
        if (privateFiles == null) {
            return new ArrayList<>(0);
        }
        final List<PrivateFile> privateFileList = privateFiles[0].list();
        if (privateFileList == null) {
            return new ArrayList<>(0);
        }
        List<PrivateFile> filteredList = new ArrayList<>(privateFileList.size());
        for (PrivateFile privateFile : privateFileList) {
            String name = privateFile.getName();
            // Entries with null or empty names are dropped, so the comparator below never sees a
            // null name.
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            // Folders are kept whatever their type; other entries must have a type GalleryManager
            // reports as media.
            if(privateFile.isDirectory()) {
                filteredList.add(privateFile);
            }else if(GalleryManager.isMedia(privateFile.getType())) {
                filteredList.add(privateFile);
            }
        }
        // Case-insensitive order with folders and files mixed, e.g. "b.jpg" sorts after "A.png"
        // because "a.png" compares lower than "b.jpg".
        Collections.sort(filteredList, new Comparator<PrivateFile>() {
            @Override
            public int compare(PrivateFile lhs, PrivateFile rhs) {
                return lhs.getName().toLowerCase().compareTo(rhs.getName().toLowerCase());
            }
        });
        return filteredList;
    }

    @Override
    protected void onPostExecute(final List<PrivateFile> privateFiles) {
        if (privateFiles != null) {
            AsyncUtils.getExecutors().getExecutor().execute(()->{
              listener.deliver(privateFiles);
            } );
        }
    }

    public interface FileListListener {
        void deliver(List<PrivateFile> privateFiles);
    }
}
