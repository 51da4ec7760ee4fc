package com.lanrelor.ngallery.ui.fileactions;

import android.app.Activity;
import android.app.AlertDialog;

import app.common.base.task.BaseTask;
import app.gallery.resources.ActionHost;
import app.gallery.resources.ui.DialogUtils;
import app.resources.GalleryManager;
import app.resources.ResourceIds;

import com.lanrelor.ngallery.model.Album;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Asks the user which album files go to: a list of albums, one of them checked; succeeds with the album checked when
 * the user confirms.
 */
public class SelectAlbumTask extends BaseTask<Album> {
    private final String title;
    private final List<Album> albums;
    private int checked;

    /**
     * Offers all the gallery's albums, the default one checked.
     */
    public SelectAlbumTask(ActionHost owner, String title, Album defaultAlbum) {
        this.title = title;
        this.albums = GalleryManager.getFileRoot().getAlbums();
        this.checked = Math.max(0, albums.indexOf(defaultAlbum));
    }

    /**
     * Offers the albums, each once, the first checked.
     */
    public SelectAlbumTask(ActionHost owner, String title, List<Album> albums) {
        this.title = title;
        this.albums = new ArrayList<>(new LinkedHashSet<>(albums));
        this.checked = 0;
    }

    @Override
    public void start(Activity activity) {
        String[] names = new String[albums.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = albums.get(i).getDisplayName();
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(names, checked, (dialog_, which) -> checked = which)
                .setPositiveButton(ResourceIds.string.ok, (dialog_, which) -> {
                    dialog_.dismiss();
                    notifySucceeded(albums.get(checked));
                })
                .setNegativeButton(ResourceIds.string.cancel, (dialog_, which) -> {
                    dialog_.dismiss();
                    notifyCancelled();
                })
                .create();
        DialogUtils.prepare(activity, dialog);
        dialog.show();
    }
}
