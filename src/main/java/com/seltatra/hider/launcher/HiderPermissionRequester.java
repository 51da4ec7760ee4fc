/*
 * Requests the permissions listed in GaiaConstants.PERMISSIONS and feeds activity results back to
 * the request in progress.
 */
package com.seltatra.hider.launcher;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.android.common.result.MountResult;

import com.seltatra.gaia.GaiaConstants;
import com.seltatra.gaia.helper.compat.PermissionHelper;

public class HiderPermissionRequester extends MountResult {
	private static final int REQUEST_CODE = 743;
	private PermissionHelper.PermissionRequest resultHandler;

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Results that arrive before any requestPermission call are dropped.
		if (resultHandler != null) {
			resultHandler.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void requestPermission(Activity activity, PermissionHelper.PermissionCallback callback) {
		// Each call builds a new request and replaces any earlier one, so only the latest request
		// receives later activity results.
		resultHandler = PermissionHelper.buildPermissionRequest(GaiaConstants.PERMISSIONS);
		resultHandler.requestNext(activity, REQUEST_CODE, callback);
	}
}
