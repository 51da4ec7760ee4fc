/*
 * Reads and writes app settings through PrefsHelper, one key per setting, and supplies defaults
 * when a key is unset. Dual-app open counts use one key per package, formed from a prefix plus the
 * package name. The floating button position is stored as whole pixels and clamped on read, and
 * the package order is stored as one comma-joined string that is split back into a list.
 */
package com.seltatra.hider.prefs;

import android.text.TextUtils;

import base.text.outline.util.LogHelper;
import lib.core.common.utils.DisplayUtils;

import com.seltatra.gaia.client.ClientCore;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AppPrefs {

	public static final String USER_TYPE = "USER";

	private static final String SHOW_RATE_US_KEY = "show_rate_us";
	private static final String SUCCESS_OPEN_COUNT_KEY = "success_app_open_count";
	private static final String DUAL_APP_OPENS_PREFIX = "pr_dual_app_opens_";
	private static final String PROTECTION_OPEN_KEY = "protection_open";
	private static final String LAST_GUEST_AD_SHOW_KEY = "last_start_guest_app_ad_show";
	private static final String SHOWN_USER_TERMS_KEY = "shown_user_terms";
	private static final String UPGRADE_WARNING_COUNT_KEY = "upgrade_warning_tips_count";
	private static final String FAB_LAST_X_KEY = "fab_last_x";
	private static final String FAB_LAST_Y_KEY = "fab_last_y";
	private static final String VIRTUAL_PKG_ORDERS_KEY = "virtual_pkg_orders";

	/**
	 * @return Number of times the dual app of the given package has been opened.
	 */
	public static int getDualAppOpenCount(String pkg) {
		// For example, package a.b is stored under pr_dual_app_opens_a.b, and an unset count reads
		// as 0.
		return PrefsHelper.getInt2(DUAL_APP_OPENS_PREFIX + pkg, 0);
	}

	public static float getFabLastX() {
		int x = PrefsHelper.getInt2(FAB_LAST_X_KEY, 0);
		// A negative stored value, e.g. -5, reads back as 0.
		return x >= 0 ? x : 0;
	}

	public static float getFabLastY() {
		// The default is a third of the screen height, e.g. 1920 px gives 640; it is used both
		// when the key is unset and when the stored value is negative.
		int defaultY = DisplayUtils.getScreenHeight(ClientCore.get().getContext()) / 3;
		int y = PrefsHelper.getInt2(FAB_LAST_Y_KEY, defaultY);
		return y >= 0 ? y : defaultY;
	}

	public static long getLastGuestAppAdShow() {
		return PrefsHelper.getLong2(LAST_GUEST_AD_SHOW_KEY, 0L);
	}

	public static boolean isShownUserTerms() {
		return PrefsHelper.getBoolean2(SHOWN_USER_TERMS_KEY, false);
	}

	public static int getSuccessAppOpenCount() {
		return PrefsHelper.getInt2(SUCCESS_OPEN_COUNT_KEY, 0);
	}

	public static int getUpgradeWarningTipsCount() {
		return PrefsHelper.getInt2(UPGRADE_WARNING_COUNT_KEY, 0);
	}

	public static List<String> getVirtualPkgOrders() {
		final String text = PrefsHelper.getString2(VIRTUAL_PKG_ORDERS_KEY, "");
		// An empty or unset string gives an empty list; otherwise Arrays.asList returns a
		// fixed-size list backed by the split array, so callers cannot add to it or remove from
		// it.
		return TextUtils.isEmpty(text) ? new LinkedList<String>() : Arrays.asList(text.split(","));
	}

	public static void incrementDualAppOpens(String pkg) {
		// Reads the current count and writes it plus one, so an unset count becomes 1.
		PrefsHelper.putInt2(LogHelper.concatTwoStrings(DUAL_APP_OPENS_PREFIX, pkg), getDualAppOpenCount(pkg) + 1);
	}

	public static void incrementSuccessAppOpenCount() {
		PrefsHelper.putInt2(SUCCESS_OPEN_COUNT_KEY, getSuccessAppOpenCount() + 1);
	}

	public static boolean isProtectionOpen() {
		return PrefsHelper.getBoolean2(PROTECTION_OPEN_KEY, false);
	}

	public static boolean isShowRateUs() {
		// Reads the prefs object directly with a default of true, where the other getters go
		// through the helper's getBoolean2-style methods.
		return PrefsHelper.getPrefs().getBoolean(SHOW_RATE_US_KEY, true);
	}

	public static void setDualAppOpens(String pkg, int times) {
		PrefsHelper.putInt2(DUAL_APP_OPENS_PREFIX + pkg, times);
	}

	public static void setFabLastX(float x) {
		// The cast truncates toward zero, e.g. 12.9 is stored as 12; setFabLastY does the same.
		PrefsHelper.putInt2(FAB_LAST_X_KEY, (int) x);
	}

	public static void setFabLastY(float y) {
		PrefsHelper.putInt2(FAB_LAST_Y_KEY, (int) y);
	}

	public static void setLastGuestAppAdShow(long time) {
		PrefsHelper.putLong2(LAST_GUEST_AD_SHOW_KEY, time);
	}

	public static void setProtectionOpen(boolean isOpen) {
		PrefsHelper.putBoolean2(PROTECTION_OPEN_KEY, isOpen);
	}

	public static void setShowRateUs(boolean show) {
		PrefsHelper.putBoolean2(SHOW_RATE_US_KEY, show);
	}

	public static void markUserTermsShown() {
		PrefsHelper.putBoolean2(SHOWN_USER_TERMS_KEY, true);
	}

	public static void setSuccessAppOpenCount(int times) {
		PrefsHelper.putInt2(SUCCESS_OPEN_COUNT_KEY, times);
	}

	public static void setVirtualPkgOrders(List<String> orders) {
		// Entries are joined with commas, so an entry that itself contains a comma comes back as
		// two entries when read.
		PrefsHelper.putString(VIRTUAL_PKG_ORDERS_KEY, TextUtils.join(",", orders));
	}

	public static void setUpgradeWarningTipsCount(int times) {
		// A negative argument means increment, e.g. a stored 2 with times -1 writes 3; zero or
		// positive values are stored as given.
		if (times < 0) {
			times = getUpgradeWarningTipsCount() + 1;
		}
		PrefsHelper.putInt2(UPGRADE_WARNING_COUNT_KEY, times);
	}

}
