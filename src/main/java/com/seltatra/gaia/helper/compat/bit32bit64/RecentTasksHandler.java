/*
 * Merges recent-task lists from the primary and secondary provider endpoints. getMergedRecentTasks
 * sends "md_getRecentTasks" with maxNum and flags to each URI in turn. On the provider side,
 * handleCall passes those same values to ActivityManager.getRecentTasks and returns the results as
 * a Parcelable array under "rd_common". The two lists are joined primary first, and duplicates are
 * not removed.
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

public class RecentTasksHandler implements Gaia32bit64bitProvider.CallHandler {

	private static final String logTag = LogTags.tagOf(RecentTasksHandler.class);

	private static final String maxNumKey = "maxNum";
	private static final String flagsKey = "flags";

	/**
	 * maxNum bounds each side separately, so the merged list can hold up to twice as many entries;
	 * maxNum 10 may give 20.
	 */
	public static List<ActivityManager.RecentTaskInfo> getMergedRecentTasks(int maxNum, int flags) {
		List<ActivityManager.RecentTaskInfo> listPrimary = queryRecentTasksFromPrimary(maxNum, flags);
		List<ActivityManager.RecentTaskInfo> listSecondary = queryRecentTasksFromSecondary(maxNum, flags);
		Logger.debug(logTag, "merge result with %d and %d", listPrimary.size(), listSecondary.size());

		List<ActivityManager.RecentTaskInfo> r = new ArrayList<ActivityManager.RecentTaskInfo>(
				listPrimary.size() + listSecondary.size());
		r.addAll(listPrimary);
		r.addAll(listSecondary);
		return r;
	}

	private static List<ActivityManager.RecentTaskInfo> queryRecentTasks(Uri authority, int maxNum, int flags) {
		Context ctx = ClientCore.get().getContext();
		Bundle input = new Bundle();
		input.putInt(maxNumKey, maxNum);
		input.putInt(flagsKey, flags);
		Bundle ret = null;
		try {
			ret = ctx.getContentResolver().call(authority, "md_getRecentTasks", null, input);
		} catch (Throwable t) {
			Logger.warn(logTag, "getRecentTasksCommon failed with uri: %s", authority);
		}
		if (ret == null) {
			return new ArrayList<>();
		}

		Parcelable[] parcelableArray = ret.getParcelableArray("rd_common");
		if (parcelableArray == null) {
			return new ArrayList<>();
		}
		// Arrays.copyOf with a target array class retypes the Parcelable[] as RecentTaskInfo[].
		// The list it backs is fixed-size, unlike the empty ArrayLists returned on failure.
		return Arrays.asList(Arrays.copyOf(parcelableArray, parcelableArray.length,
				ActivityManager.RecentTaskInfo[].class));
	}

	private static List<ActivityManager.RecentTaskInfo> queryRecentTasksFromPrimary(int maxNum, int flags) {
		return queryRecentTasks(Gaia32bit64bitProvider.PRIMARY_URI, maxNum, flags);
	}

	private static List<ActivityManager.RecentTaskInfo> queryRecentTasksFromSecondary(int maxNum, int flags) {
		return queryRecentTasks(Gaia32bit64bitProvider.SECONDARY_URI, maxNum, flags);
	}

	@Override
	public void handleCall(Bundle input, Bundle output) {
		// Missing keys default to 0 for both the count and the flags.
		int maxNum = input.getInt(maxNumKey, 0);
		int flags = input.getInt(flagsKey, 0);

		List<ActivityManager.RecentTaskInfo> taskInfoList = Gaia32bit64bitProvider.get().getActivityManager()
				.getRecentTasks(maxNum, flags);

		// A null list leaves output without "rd_common", which the querying side treats as an
		// empty result.
		if (taskInfoList == null) {
			return;
		}

		output.putParcelableArray("rd_common",
				taskInfoList.toArray(new ActivityManager.RecentTaskInfo[taskInfoList.size()]));
	}

}
