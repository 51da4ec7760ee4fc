/*
 * Asks the user to confirm deleting a set of media files, then works on a background thread. Each
 * file is detached from its album archive and then deleted from storage, and each archive that was
 * touched is saved once. Success reports only the files whose deletion returned true, but files
 * that failed to delete have already been removed from their archive.
 */
package com.lanrelor.ngallery.ui.fileactions;

import android.app.Activity;

import android.app.AlertDialog;

import util.LogTags;
import app.resources.ResourceIds;
import app.gallery.resources.ui.DialogUtils;

import com.lanrelor.ngallery.model.AlbumArchive;
import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.commons.async.AsyncUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DeleteFilesTask extends BaseFileTask<List<MediaFile>> {

	private final static String logTag = LogTags.of(DeleteFilesTask.class);

	private final MediaFile[] files;

	public DeleteFilesTask(List<MediaFile> files) {
		this.files = files.toArray(new MediaFile[0]);
	}

	public DeleteFilesTask(MediaFile... files) {
		this.files = files;
	}

	private void deleteAndUpdate(MediaFile[] files) {
		notifyStarted();
		// A set, so an archive holding several of the files is saved once; three files from one
		// album lead to a single save.
		HashSet<AlbumArchive> modifiedAlbums = new HashSet<>();
		ArrayList<MediaFile> deleted = new ArrayList<>(files.length);
		for (MediaFile file : files) {
			// A non-null result is the archive the file was linked to, which must drop the file
			// and be saved.
			AlbumArchive sAlbum = file.unlinkAlbumArchive(null);
			if (sAlbum != null) {
				sAlbum.removeMedia(file);
				modifiedAlbums.add(sAlbum);
			}
			if (file.getFile()
					.deleteQuietly()) {
				deleted.add(file);
			}
		}
		for (AlbumArchive modified : modifiedAlbums) {
			modified.save();
		}
		// The progress dialog is closed from this background thread, and success is then posted to
		// the main thread with the list of deleted files.
		notifyFinished();
		AsyncUtils.getExecutors()
				.mainThread()
				.execute(() -> notifySucceeded(deleted));
	}


	@Override
	public void start(Activity activity) {
		createProgress(activity);
		// The title and message are formatted with the number of files, for example 3 for three
		// selected items.
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setTitle(activity.getString(ResourceIds.string.deleteFilesTitle, files.length))
				.setMessage(activity.getString(ResourceIds.string.deleteFilesMessage, files.length))
				.setPositiveButton(ResourceIds.string.delete, (dialog_, which) -> {
					dialog_.dismiss();
					// Deletion runs on the background executor, so no storage work happens on the
					// UI thread.
					AsyncUtils.getExecutors()
							.background()
							.execute(() -> deleteAndUpdate(files));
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
