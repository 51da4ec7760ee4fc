/*
 * Collects the ids of live tasks from two provider endpoints and also answers that query for its
 * own side. getAliveTaskIds sends "md_getAliveTaskIds" through the content resolver to the primary
 * URI and then the secondary URI. On each provider, handleCall reads task ids from its
 * ActivityManager and stores them as an int array under "rd_common". The two arrays are merged
 * into one set, so an id reported by both sides appears once.
 */
package com.seltatra.gaia.helper.compat.bit32bit64;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import util.BuildCompat;

import util.LogTags;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.server.Gaia32bit64bitProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * handle query on alive task ids, merged from both providers and answered
 * from Android's AppTask
 */
public class AliveTaskIdsHandler implements Gaia32bit64bitProvider.CallHandler {

	private static final String logTag = LogTags.tagOf(AliveTaskIdsHandler.class);

	/**
	 * For example, primary [3, 5] and secondary [5, 9] give {3, 5, 9}. A side whose call fails
	 * adds nothing, so the result then holds only the other side's ids.
	 */
	public static Set<Integer> getAliveTaskIds() {
		int[] arrPrimary = queryAliveTaskIdsFromPrimary();
		int[] arrSecondary = queryAliveTaskIdsFromSecondary();
		Logger.debug(logTag, "merge result with %d and %d", arrPrimary.length, arrSecondary.length);

		Set<Integer> r = new HashSet<>();
		for (int id : arrPrimary) {
			r.add(id);
		}
		for (int id : arrSecondary) {
			r.add(id);
		}
		return r;
	}

	/**
	 * A thrown call, a null reply or a reply without "rd_common" each yield an empty array, so
	 * callers never get null.
	 */
	private static int[] queryAliveTaskIds(Uri authority) {
		Context ctx = ClientCore.get().getContext();
		Bundle input = new Bundle();
		Bundle ret = null;
		try {
			ret = ctx.getContentResolver().call(authority, "md_getAliveTaskIds", null, input);
		} catch (Throwable t) {
			Logger.warn(logTag, "getRecentTasksCommon failed with uri: %s", authority);
		}
		if (ret == null) {
			return new int[0];
		}

		int[] arr = ret.getIntArray("rd_common");
		if (arr == null) {
			return new int[0];
		}

		return arr;
	}

	private static int[] queryAliveTaskIdsFromPrimary() {
		return queryAliveTaskIds(Gaia32bit64bitProvider.PRIMARY_URI);
	}

	private static int[] queryAliveTaskIdsFromSecondary() {
		return queryAliveTaskIds(Gaia32bit64bitProvider.SECONDARY_URI);
	}

	@Override
	public void handleCall(Bundle input, Bundle output) {
		Set<Integer> taskIds = new HashSet<Integer>();

		// Where AppTask is supported, ids come from this app's own tasks; otherwise up to 256
		// running tasks are read. A null list returns without writing "rd_common", which the
		// querying side reads as empty.
		if (BuildCompat.supportsAppTasks()) {
			ActivityManager activityManager = Gaia32bit64bitProvider.get().getActivityManager();
			List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
			if (appTasks == null) {
				return;
			}
			for (ActivityManager.AppTask appTask : appTasks) {
				ActivityManager.RecentTaskInfo recentTaskInfo = appTask.getTaskInfo();
				if (recentTaskInfo == null) {
					continue;
				}
				taskIds.add(recentTaskInfo.id);
			}
		} else {
			ActivityManager am = Gaia32bit64bitProvider.get().getActivityManager();

			List<ActivityManager.RunningTaskInfo> activities = am.getRunningTasks(256);

			if (activities == null) {
				return;
			}

			for (ActivityManager.RunningTaskInfo runningTaskInfo : activities) {
				taskIds.add(runningTaskInfo.id);
			}
		}

		int[] taskIdsArr = new int[taskIds.size()];
		int idx = 0;
		for (Integer id : taskIds) {
			taskIdsArr[idx++] = id;
		}

		output.putIntArray("rd_common", taskIdsArr);
	}

}
