/*
 * Asks the user to confirm, then moves the files into the main album by handing them to a
 * MoveFilesTask that already has that album, so no album picker appears. The inner task's started,
 * finished, succeeded, failed and cancelled events are forwarded to this task's listeners. The
 * progress dialog belongs to the inner task, because this class extends BaseTask directly.
 */
package com.lanrelor.ngallery.ui.fileactions;

import android.app.Activity;

import android.app.AlertDialog;

import app.common.base.task.BaseTask;
import app.gallery.resources.ActionHost;
import app.resources.GalleryManager;
import app.resources.ResourceIds;
import app.gallery.resources.ui.DialogUtils;

import com.lanrelor.ngallery.model.MediaFile;

import java.util.List;

public class MoveToAlbumTask extends BaseTask<List<MediaFile>> {

	private final ActionHost owner;
	private final MediaFile[] files;


	public MoveToAlbumTask(ActionHost owner, List<MediaFile> files) {
		this.owner = owner;
		this.files = files.toArray(new MediaFile[0]);
	}


	public MoveToAlbumTask(ActionHost owner, MediaFile... files) {
		this.owner = owner;
		this.files = files;
	}

	/**
	 * A new inner task is built on each confirm, with every lifecycle listener routed back through
	 * this task.
	 */
	private MoveFilesTask buildTask() {
		MoveFilesTask task = new MoveFilesTask(owner, GalleryManager.getFileRoot().getMainAlbum(), files);
		task.setOnSucceededListener(this::notifySucceeded);
		task.setOnFailedListener(this::notifyFailed);
		task.setOnCancelledListener(this::notifyCancelled);
		task.setOnStartedListener(this::notifyStarted);
		task.setOnFinishedListener(this::notifyFinished);
		return task;
	}

	@Override
	public void start(Activity activity) {
		// The strings come from the application context and are formatted with the number of
		// files.
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setTitle(GalleryManager.getAppContext()
						.getString(ResourceIds.string.moveFilesTitle, files.length))
				.setMessage(GalleryManager.getAppContext()
						.getString(ResourceIds.string.moveFilesMessage, files.length))
				.setPositiveButton(ResourceIds.string.move, (dialog_, which) -> {
					dialog_.dismiss();
					buildTask().start(activity);
				})
				.setNegativeButton(ResourceIds.string.cancel, (dialog_, which) -> {
					dialog_.dismiss();
					// Declining ends the task as cancelled and never builds the inner task.
					notifyCancelled();
				})
				.create();
		DialogUtils.prepare(activity, dialog);
		dialog.show();
	}
}
