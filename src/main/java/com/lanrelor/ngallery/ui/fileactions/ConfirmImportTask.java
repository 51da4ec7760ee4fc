/*
 * Asks the user to confirm with a dialog, and only on confirmation builds and runs an
 * ImportMediaTask over the given media files. The inner task's start, finish, cancel, success and
 * failure are relayed to this task's own listeners. The flags from setShowProgress and
 * setReplaceExisting are read when the inner task is built, so set them before the user confirms.
 * On success a notice reports the result count and the export reside path; on failure, a dialog
 * must be acknowledged before failure is reported.
 */
package com.lanrelor.ngallery.ui.fileactions;

import android.app.Activity;
import android.content.Context;

import android.app.AlertDialog;

import app.common.base.task.BaseTask;
import util.LogTags;
import app.common.base.util.NoticeUtils;
import app.gallery.resources.ActionHost;
import app.resources.GalleryManager;
import app.resources.ResourceIds;
import app.gallery.resources.ui.DialogUtils;

import com.lanrelor.ngallery.model.MediaFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

import java.util.List;

public class ConfirmImportTask extends BaseTask<List<ExchangeFile>> {

	private static final String logTag = LogTags.of(ConfirmImportTask.class);
	private final ActionHost host;
	private final MediaFile[] files;
	private boolean showProgress = true;
	private boolean replaceExisting = false;

	public ConfirmImportTask(ActionHost host, List<MediaFile> files) {
		this.host = host;
		// Copies the list into an array; an empty list gives a zero-length array.
		this.files = files.toArray(new MediaFile[0]);
	}

	public ConfirmImportTask(ActionHost host, MediaFile... files) {
		this.host = host;
		// Keeps the varargs array as passed, without copying it.
		this.files = files;
	}

	private ImportMediaTask buildTask(Activity activity) {
		ImportMediaTask task = new ImportMediaTask(host, files)
				.setShowProgress(showProgress)
				.setReplaceExisting(replaceExisting);
		task.setOnStartedListener(this::notifyStarted);
		task.setOnFinishedListener(this::notifyFinished);
		task.setOnCancelledListener(this::notifyCancelled);
		// Failure is not relayed directly; showError holds back notifyFailed until the user
		// presses OK.
		task.setOnFailedListener((error, message) -> showError(activity, error));
		task.setOnSucceededListener(result -> {
			// The message is filled with result.size(), so three returned files report a count of
			// 3.
			NoticeUtils.show(activity,
					GalleryManager.getAppContext().getString(ResourceIds.string.exportDoneMessage, result.size(),
							GalleryManager.getExportFileSystem().getResidePath()), -2);
			// Listeners are told of success only after the notice has been shown.
			notifySucceeded(result);
		});
		return task;
	}

	private void showError(Context context, Throwable error) {
		AlertDialog dialog = new AlertDialog.Builder(context)
				.setTitle(ResourceIds.string.exportFailedTitle)
				.setMessage(context.getString(ResourceIds.string.exportFailedMessage, files.length,
						GalleryManager.getExportFileSystem().getResidePath()))
				.setCancelable(false)
				.setPositiveButton(ResourceIds.string.ok, (dialog1, which) -> {
					dialog1.dismiss();
					this.notifyFailed(error, error.getMessage());
				}).create();
		DialogUtils.prepare(context, dialog);
		dialog.show();
	}


	@Override
	public void start(Activity activity) {
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setTitle(ResourceIds.string.exportConfirmTitle)
				.setMessage(ResourceIds.string.exportConfirmMessage)
				.setPositiveButton(ResourceIds.string.ok, (dialog_, which) -> {
					dialog_.dismiss();
					// A fresh inner task is built on each confirmation.
					buildTask(activity).start(activity);
				}).setNegativeButton(ResourceIds.string.cancel, (dialog_, which) -> {
					dialog_.dismiss();
					// Cancelling reports cancellation without ever building the inner task.
					notifyCancelled();
				}).create();
		DialogUtils.prepare(activity, dialog);
		dialog.show();
	}

	/**
	 * Show progress dialog.
	 * Default: yes.
	 *
	 * @param show show progress.
	 * @return task.
	 */
	public ConfirmImportTask setShowProgress(boolean show) {
		this.showProgress = show;
		return this;
	}


	/**
	 * Should overwrite if same name exists.
	 * Default: no.
	 *
	 * @param replace yes to overwrite.
	 * @return task.
	 */
	public ConfirmImportTask setReplaceExisting(boolean replace) {
		this.replaceExisting = replace;
		return this;
	}


}
