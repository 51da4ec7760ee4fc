/*
 * Connects the lifecycle notifications of BaseTask to an optional progress dialog: it is shown on
 * start and dismissed on finish, cancel, failure and success. A dialog appears only if
 * createProgress was called before notifyStarted; otherwise the show and dismiss calls return at
 * once. Both are posted to the main-thread executor, so subclasses may send notifications from
 * background threads, and any error the dialog throws is ignored.
 */
package com.lanrelor.ngallery.ui.fileactions;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.common.base.task.BaseTask;
import app.resources.ResourceIds;

import com.lanrelor.ngallery.ui.ProgressDialog;
import com.seltatra.commons.async.AsyncUtils;

public abstract class BaseFileTask<T> extends BaseTask<T> {

	/**
	 * Null until createProgress runs; each call replaces the dialog.
	 */
	@Nullable
	private ProgressDialog progressDialog;

	@Override
	protected void notifyFinished() {
		dismissProgress();
		super.notifyFinished();
	}

	@Override
	protected void notifyStarted() {
		displayProgress();
		super.notifyStarted();
	}

	@Override
	protected void notifyCancelled() {
		dismissProgress();
		super.notifyCancelled();
	}

	@Override
	protected void notifyFailed(Throwable t, String msg) {
		dismissProgress();
		super.notifyFailed(t, msg);
	}

	@Override
	protected void notifySucceeded(T result) {
		dismissProgress();
		super.notifySucceeded(result);
	}


	/**
	 * Subclasses send notifyFinished and then notifySucceeded, so this can run twice per task; the
	 * isShowing check keeps the second call harmless.
	 */
	protected void dismissProgress() {
		if (progressDialog == null) {
			return;
		}
		AsyncUtils.getExecutors()
				.mainThread()
				.execute(() -> {
					try {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
					} catch (Throwable ignored) {
					}
				});
	}

	public void createProgress(Activity activity) {
		progressDialog =
				new ProgressDialog(activity, ResourceIds.Style.GAlertDialog_progress);
	}

	protected void displayProgress() {
		if (progressDialog == null) {
			return;
		}
		AsyncUtils.getExecutors()
				.mainThread()
				.execute(() -> {
					try {
						// A dialog that is still showing is dismissed first, so calling show twice
						// never stacks the dialog.
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						progressDialog.show();
					} catch (Throwable ignored) {
					}
				});
	}

}
