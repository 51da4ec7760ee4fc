/*
 * Merges running app process lists from the primary and secondary provider endpoints.
 * getMergedRunningProcesses sends "md_getRunningAppProcess" with no arguments to each URI. On the
 * provider side, handleCall reads getRunningAppProcesses from its ActivityManager and puts the
 * results under "rd_common" as a Parcelable array. Results are joined primary first without
 * removing duplicates, so a process reported by both sides is listed twice.
 */
package com.seltatra.gaia.helper.compat.bit32bit64;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import util.LogTags;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.server.Gaia32bit64bitProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RunningProcessesHandler implements Gaia32bit64bitProvider.CallHandler {
	private static final String logTag = LogTags.tagOf(RunningProcessesHandler.class);

	public static List<ActivityManager.RunningAppProcessInfo> getMergedRunningProcesses() {
		List<ActivityManager.RunningAppProcessInfo> listPrimary = queryRunningProcessesFromPrimary();
		List<ActivityManager.RunningAppProcessInfo> listSecondary = queryRunningProcessesFromSecondary();
		Logger.debug(logTag, "merge result with %d and %d", listPrimary.size(), listSecondary.size());

		List<ActivityManager.RunningAppProcessInfo> r = new ArrayList<ActivityManager.RunningAppProcessInfo>(
				listPrimary.size() + listSecondary.size());
		r.addAll(listPrimary);
		r.addAll(listSecondary);
		return r;
	}

	/**
	 * A thrown call, a null reply or a missing array each give an empty list. Otherwise the array
	 * is copied into RunningAppProcessInfo[], and the returned list is fixed-size and backed by
	 * that copy.
	 */
	private static List<ActivityManager.RunningAppProcessInfo> queryRunningProcesses(Uri authority) {
		Context ctx = ClientCore.get().getContext();
		Bundle ret = null;
		try {
			ret = ctx.getContentResolver().call(authority, "md_getRunningAppProcess", null, null);
		} catch (Throwable t) {
			Logger.warn(logTag, "getRunningAppProcessesCommon failed with uri: %s", authority);
		}
		if (ret == null) {
			return new ArrayList<>();
		}

		Parcelable[] parcelableArray = ret.getParcelableArray("rd_common");
		if (parcelableArray == null) {
			return new ArrayList<>();
		}
		return Arrays.asList(Arrays.copyOf(parcelableArray, parcelableArray.length,
				ActivityManager.RunningAppProcessInfo[].class));
	}

	private static List<ActivityManager.RunningAppProcessInfo> queryRunningProcessesFromPrimary() {
		return queryRunningProcesses(Gaia32bit64bitProvider.PRIMARY_URI);
	}

	private static List<ActivityManager.RunningAppProcessInfo> queryRunningProcessesFromSecondary() {
		return queryRunningProcesses(Gaia32bit64bitProvider.SECONDARY_URI);
	}

	@Override
	public void handleCall(Bundle input, Bundle output) {
		List<ActivityManager.RunningAppProcessInfo> l = Gaia32bit64bitProvider.get().getActivityManager()
				.getRunningAppProcesses();

		// With a null process list nothing is written. The caller's lookup of "rd_common" then
		// finds null, and it falls back to an empty list.
		if (l == null) {
			return;
		}

		output.putParcelableArray("rd_common", l.toArray(new ActivityManager.RunningAppProcessInfo[l.size()]));
	}

}
