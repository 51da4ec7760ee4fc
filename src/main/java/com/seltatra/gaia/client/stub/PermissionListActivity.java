/*
 * Shows a screen listing the permissions a guest package needs, asks the system for them and
 * reports the outcome to the caller through the activity result. Callers build the launching
 * intent with one of the two static factories, which store a Mode ordinal and the permission array
 * as extras. onStart reads these once and picks a layout: the guest layout requests the
 * still-ungranted permissions directly, while the helper layout first runs a PermissionHelper
 * request chain and then requests whatever remains ungranted. onRequestPermissionsResult collects
 * the denials and either finishes or shows a dialog offering another request or the app settings
 * page. Layouts, views and strings are looked up by name through ResourceHelper against one fixed
 * package.
 */
package com.seltatra.gaia.client.stub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import base.common.core.util.ArrayUtils;
import base.common.core.util.BitmapUtils;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.compat.PermissionHelper;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.os.GaiaPaths;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class PermissionListActivity extends AppCompatActivity {

  private static final String TAG = GaiaConfig.makeTag(PermissionListActivity.class);
  private static final String EXTRA_MODE = "modeInt";
  private static final String EXTRA_PERMISSIONS = "need_request_permission";
  private static final String EXTRA_PKG_NAME = "app_pkgname";
  private static final String EXTRA_APP_NAME = "app_name";
  private static final String EXTRA_APP_ICON = "app_icon";
  /**
   * Result extra key holding the denied permission array; it is public so callers can read it from
   * the returned data.
   */
  public static final String EXTRA_PERMISSIONS_DENIED = "rlt_permissions_denied";
  /**
   * The two request codes differ so onRequestPermissionsResult only handles system requests, while
   * the helper callback only reacts to the helper chain's code.
   */
  private static final int REQUEST_CODE = 743;
  private final int helperRequestCode = 744;
  private PermissionHelper.PermissionRequest permissionRequest;
  private PermissionHelper.PermissionCallback permissionCallback;
  private String guestPackageName;
  private String guestName;
  private Bitmap guestIcon;
  private AlertDialog permissionDialog;
  /**
   * onStart runs again after returning from the system permission dialog or the settings screen,
   * so this flag keeps setup and the extra parsing to the first start only.
   */
  private boolean started = false;
  /**
   * Set when the requested permissions include GaiaConfig.KEY_PERMISSION; it makes the finishing
   * paths call GaiaPaths.get().update().
   */
  private boolean shouldStopService = false;
  /**
   * Denials reported by the helper chain's callback; finishWithResult attaches them, and
   * onPermissionsDenied merges them into its result.
   */
  private String[] deniedPermissions;

  /**
   * Used for the back button, a missing package name and the dialog's deny button; the result
   * carries no data.
   */
  private void cancelAndFinish() {
	setResult(Activity.RESULT_CANCELED);
	finish();
  }

  /**
   * Always reports RESULT_OK; an IOException from the paths update is only logged and the activity
   * still finishes.
   */
  private void finishWithResult() {
	if (shouldStopService) {
	  try {
		GaiaPaths.get().update();
	  } catch (IOException e) {
		Logger.error(TAG, e);
	  }
	}
	if (deniedPermissions != null && deniedPermissions.length > 0) {
	  Intent data = new Intent();
	  data.putExtra(EXTRA_PERMISSIONS_DENIED, deniedPermissions);
	  setResult(Activity.RESULT_OK, data);
	} else {
	  setResult(Activity.RESULT_OK);
	}
	finish();
  }

  /**
   * A null or empty array finishes at once; otherwise the activity stays open with RESULT_OK
   * already set, and a later cancelAndFinish from the dialog replaces it with RESULT_CANCELED.
   */
  private void onPermissionsDenied(String[] deniedPermissions) {
	if (deniedPermissions == null || deniedPermissions.length <= 0) {
	  finishWithResult();
	  return;
	}
	// The paths update runs here only when the key permission was not among the denials.
	if (shouldStopService && !ArrayUtils.contains(deniedPermissions, GaiaConfig.KEY_PERMISSION)) {
	  try {
		GaiaPaths.get().update();
	  } catch (IOException e) {
		Logger.error(TAG, e);
	  }
	}
	Intent data = new Intent();
	data.putExtra(EXTRA_PERMISSIONS_DENIED, ArrayUtils.merge(deniedPermissions, this.deniedPermissions));
	setResult(Activity.RESULT_OK, data);
	showRationaleDialog(deniedPermissions);
  }

  /**
   * An empty array finishes straight away, e.g. the guest layout when everything was already
   * granted; any throwable from the request is logged and also finishes.
   */
  private void requestPermissionsOrFinish(String[] permissions) {
	if (permissions == null || permissions.length <= 0) {
	  finishWithResult();
	} else {
	  try {
		ActivityCompat.requestPermissions(PermissionListActivity.this, permissions, REQUEST_CODE);
	  } catch (Throwable e) {
		Logger.error(TAG, e);
		finishWithResult();
	  }
	}
  }

  @Override
  protected void onStart() {
	super.onStart();
	Log.d(TAG, "onStart()");
	if (started) {
	  return;
	}
	started = true;

	Intent intent = getIntent();
	Logger.debug(TAG, "onCreate() with intent: %s", intent);
	// The mode arrives as an ordinal with -1 as the default, so a missing extra or a value such as
	// 5 (only two modes exist) finishes with RESULT_OK and no data.
	int modeInt = intent.getIntExtra(EXTRA_MODE, -1);
	if (modeInt < 0 || modeInt >= Mode.values().length) {
	  finishWithResult();
	} else {
	  final Mode mode = Mode.values()[modeInt];
	  String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
	  if (ArrayUtils.isEmpty(permissions)) {
		finishWithResult();
		return;
	  }
	  if (ArrayUtils.contains(permissions, GaiaConfig.KEY_PERMISSION)) {
		shouldStopService = true;
	  }
	  guestPackageName = intent.getStringExtra(EXTRA_PKG_NAME);
	  guestName = intent.getStringExtra(EXTRA_APP_NAME);
	  guestIcon = intent.getParcelableExtra(EXTRA_APP_ICON);
	  // The package name is the one required extra; without it the caller gets RESULT_CANCELED.
	  if (guestPackageName == null) {
		cancelAndFinish();
		return;
	  }
	  Logger.debug(TAG, "prepared to request(%s) permissions: %s", mode, Arrays.asList(permissions));
	  // BOTH_CM selects the helper layout; LAUNCH and anything else use the guest layout.
	  switch (mode) {
		case BOTH_CM:
		  setupHelperLayout(intent, permissions);
		  break;
		case LAUNCH:
		default:
		  setupGuestLayout(intent, permissions);
	  }
	}
  }

  /**
   * Permissions the package manager cannot resolve are skipped silently; the HashSet drops
   * duplicate labels and does not keep the input order.
   */
  private Set<String> getPermissionLabels(String[] permissions) {
	PackageManager pm = getPackageManager();
	Set<String> displayPermissions = new HashSet<>();
	for (String permission : permissions) {
	  try {
		PermissionInfo pi = pm.getPermissionInfo(permission, PackageManager.GET_META_DATA);
		displayPermissions.add(String.valueOf(pi.loadLabel(pm)));
	  } catch (Throwable e) {

	  }
	}
	return displayPermissions;
  }

  private void openAppSettings() {
	Intent intent = new Intent();
	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
	// Points the settings page at this process's own package, not at the guest package.
	intent.setData(Uri.fromParts("package", getPackageName(), null));
	startActivity(intent);
  }

  private void setupHelperLayout(Intent intent, String[] permissions) {
	Intent permissionIntent = PermissionActivity.createPermissionsIntent(permissions, true);
	permissionRequest = new PermissionHelper.PermissionRequest(new PermissionHelper.RequestIntent(permissionIntent));
	// Stores the chain's denials, then, when the code matches and the activity is not finishing,
	// rechecks the full original list and asks the system for those still ungranted.
	permissionCallback = (requestCode, deniedPermissions) -> {
	  this.deniedPermissions = deniedPermissions;
	  if (requestCode == helperRequestCode && !PermissionListActivity.this.isFinishing()) {
		String[] oldDenies = PermissionHelper.filterUngrantedPermissions(PermissionListActivity.this, permissions);
		requestPermissionsOrFinish(oldDenies);
	  }
	};

	final Context context = ClientCore.get().getContext();
	final Resources resources = context.getResources();
	// Resources come from the ClientCore context, not this activity, and names are resolved
	// against the fixed package given here.
	final ResourceHelper rh = new ResourceHelper(resources, "com.app.hider.master.vault.dialer");
	PackageManager pm = ClientCore.get().getPackageManager();
	View layoutView = rh.inflateLayout(context, "activity_permission_host");
	setContentView(layoutView);
	{
	  ImageView btnBack = (ImageView) rh.findView(layoutView, "iv_back");
	  btnBack.setOnClickListener(v -> PermissionListActivity.this.cancelAndFinish());

	  ImageView ivLaunchIcon = (ImageView) rh.findView(layoutView, "iv_launch_icon");
	  ImageView ivHelperIcon = (ImageView) rh.findView(layoutView, "iv_helper_icon");
	  // Without a guest icon, the host package icon and the second package's icon are shown, and
	  // the second view is hidden when that icon is missing; with a guest icon only that icon is
	  // shown.
	  if (guestIcon == null) {
		try {
		  Drawable iconDrawable = pm.getApplicationIcon("com.app.hider.master.vault.dialer");
		  ivLaunchIcon.setImageDrawable(iconDrawable);
		} catch (Throwable e) {

		}
		try {
		  Drawable iconDrawable = pm.getApplicationIcon("com.app.hider.master.vault.dialer.helper32");
		  if (iconDrawable != null) {
			ivHelperIcon.setImageDrawable(iconDrawable);
		  } else {
			ivHelperIcon.setVisibility(View.GONE);
		  }
		} catch (PackageManager.NameNotFoundException e) {
		  ivHelperIcon.setVisibility(View.GONE);
		}
	  } else {
		ivLaunchIcon.setImageBitmap(guestIcon);
		ivHelperIcon.setVisibility(View.GONE);
	  }

	  // Each tap runs the next step of the request chain; its results come back through
	  // onActivityResult, which forwards them to permissionRequest.
	  TextView tvBtnApply = (TextView) rh.findView(layoutView, "tv_click_apply");
	  tvBtnApply.setOnClickListener(
		  v -> permissionRequest.requestNext(PermissionListActivity.this, helperRequestCode, permissionCallback));
	}
	{
	  ListView lvPermissions = (ListView) rh.findView(layoutView, "lv_permissions");
	  // Lists labels for every requested permission, unlike the guest layout, which lists only
	  // ungranted ones.
	  lvPermissions.setAdapter(new PermissionAdapter(rh,
		  PermissionListActivity.this, android.R.layout.simple_list_item_1, getPermissionLabels(permissions).toArray(new String[0])));
	}
  }

  private void setupGuestLayout(Intent intent, String[] permissions) {
	final Context context = ClientCore.get().getContext();
	final Resources resources = context.getResources();
	final ResourceHelper rh = new ResourceHelper(resources, "com.app.hider.master.vault.dialer");
	View layoutView = rh.inflateLayout(context, "activity_permission");
	setContentView(layoutView);
	{
	  ImageView btnBack = (ImageView) rh.findView(layoutView, "iv_back");
	  btnBack.setOnClickListener(v -> PermissionListActivity.this.cancelAndFinish());
	}
	{
	  ImageView ivIcon = (ImageView) rh.findView(layoutView, "iv_guest_icon");
	  TextView tvGuestName = (TextView) rh.findView(layoutView, "tv_guest_name");
	  // Without a guest name the description text is replaced by a generic string and the name
	  // view is left unchanged.
	  if (guestName == null) {
		TextView tvLabel = (TextView) rh.findView(layoutView, "tv_permission_decs");
		tvLabel.setText(rh.getString("launcher_need_permission_decs"));
	  } else {
		tvGuestName.setText(guestName.trim());
	  }
	  if (guestIcon == null) {
		// Falls back to the icon of the ClientCore context's application.
		Drawable iconDrawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
		ivIcon.setImageDrawable(iconDrawable);
	  } else {
		ivIcon.setImageBitmap(guestIcon);
	  }
	}

	// Filtered once at setup, and the apply button uses this snapshot; if it is empty, a tap
	// finishes immediately.
	final String[] ungrantedPermissions = PermissionHelper.filterUngrantedPermissions(this, permissions);
	{
	  TextView tvBtnApply = (TextView) rh.findView(layoutView, "tv_click_apply");
	  tvBtnApply.setOnClickListener(v -> requestPermissionsOrFinish(ungrantedPermissions));
	}
	{
	  ListView lvPermissions = (ListView) rh.findView(layoutView, "lv_permissions");
	  lvPermissions.setAdapter(new PermissionAdapter(rh,
		  PermissionListActivity.this, android.R.layout.simple_list_item_1, getPermissionLabels(ungrantedPermissions).toArray(new String[0])));
	}
  }

  @Override
  protected void onStop() {
	Log.d(TAG, "onStop()");
	super.onStop();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	// Only the helper layout creates permissionRequest, so in guest mode nothing is forwarded.
	if (permissionRequest != null) {
	  permissionRequest.onActivityResult(requestCode, resultCode, data);
	}
  }

  @Override
  protected void onDestroy() {
	Log.d(TAG, "onDestroy()");
	super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
	super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	switch (requestCode) {
	  case REQUEST_CODE:
		// Pairs each permission with its result by index, e.g. {A, B} with {GRANTED, DENIED} gives
		// denies {B}; empty arrays yield no denials and take the all-granted path.
		LinkedList<String> denies = new LinkedList<String>();
		for (int i = 0; i < permissions.length; ++i) {
		  if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
			denies.add(permissions[i]);
		  }
		}
		String[] deniedPermissions = denies.toArray(new String[0]);
		if (deniedPermissions.length <= 0) {
		  Logger.debug(TAG, "all permission granted: %s", Arrays.asList(permissions));
		  finishWithResult();
		} else {
		  Logger.debug(TAG, "some permission denied: %s", Arrays.asList(deniedPermissions));
		  onPermissionsDenied(deniedPermissions);
		}
	}
  }

  @Override
  public void onBackPressed() {
	Log.d(TAG, "onBackPressed()");
	cancelAndFinish();
	super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	Log.d(TAG, "onCreate()");
  }

  private void showRationaleDialog(final String[] permissions) {
	ArrayList<String> rejectedPermissions = new ArrayList<String>();
	// Below Android M the list stays empty, so the dialog always offers the settings page.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	  for (final String perm : permissions) {
		if (this.shouldShowRequestPermissionRationale(perm)) {
		  rejectedPermissions.add(perm);
		}
	  }
	}
	Resources resources = ClientCore.get().getContext().getResources();
	ResourceHelper rh = new ResourceHelper(resources, "com.app.hider.master.vault.dialer");
	StringBuilder pList = new StringBuilder()
		.append(rh.getString("launcher_need_permission_decs")).append("\n")
		.append(getPermissionLabels(permissions).toString());
	// When at least one denial can still be asked in-app, the positive button requests the same
	// denied list again, which loops back through onRequestPermissionsResult; otherwise it opens
	// the app settings.
	if (!rejectedPermissions.isEmpty()) {
	  // Only this branch cancels a dialog that is already showing before replacing it.
	  if (permissionDialog != null && permissionDialog.isShowing()) {
		permissionDialog.cancel();
	  }
	  permissionDialog = new AlertDialog.Builder(this)
		  .setTitle(rh.getString("permission_need_dialog_header"))
		  .setMessage(pList.toString())
		  .setPositiveButton(rh.getString("to_grant"), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			  ActivityCompat.requestPermissions(PermissionListActivity.this, permissions, REQUEST_CODE);
			}
		  })
		  .setNegativeButton(rh.getString("deny"), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			  cancelAndFinish();
			}
		  })
		  .create();
	  permissionDialog.show();
	} else {
	  permissionDialog = new AlertDialog.Builder(this)
		  .setTitle(rh.getString("permission_need_dialog_header"))
		  .setMessage(pList.toString())
		  .setPositiveButton(rh.getString("to_grant"), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			  openAppSettings();
			}
		  })
		  .setNegativeButton(rh.getString("deny"), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			  cancelAndFinish();
			}
		  })
		  .create();
	  permissionDialog.show();
	}
  }

  /**
   * Builds a BOTH_CM intent for this class in the fixed package; the icon is passed through
   * BitmapUtils.limitSize with a limit of 256 * 1024 = 262144 before it goes into the extras.
   */
  public static Intent createLaunchIntentWithIcon(@NonNull String pkgName, @Nullable String appName,
												  @Nullable Bitmap icon, @NonNull String[] permissions) {
	Intent intent = new Intent();
	intent.setComponent(new ComponentName(
		"com.app.hider.master.vault.dialer", PermissionListActivity.class.getCanonicalName()));
	intent.putExtra(EXTRA_PERMISSIONS, permissions);
	intent.putExtra(EXTRA_MODE, Mode.BOTH_CM.ordinal());
	intent.putExtra(EXTRA_PKG_NAME, pkgName);
	intent.putExtra(EXTRA_APP_NAME, appName);
	if (icon != null) {
	  intent.putExtra(EXTRA_APP_ICON, BitmapUtils.limitSize(icon, 256 * 1024));
	}
	return intent;
  }

  /**
   * Same extras as createLaunchIntentWithIcon, but the mode is LAUNCH, which selects the guest
   * layout.
   */
  public static Intent createLaunchIntent(@NonNull String pkgName, @Nullable String appName,
										  @Nullable Bitmap icon, @NonNull String[] permissions) {
	Intent intent = new Intent();
	intent.setComponent(new ComponentName(
		"com.app.hider.master.vault.dialer", PermissionListActivity.class.getCanonicalName()));
	intent.putExtra(EXTRA_PERMISSIONS, permissions);
	intent.putExtra(EXTRA_MODE, Mode.LAUNCH.ordinal());
	intent.putExtra(EXTRA_PKG_NAME, pkgName);
	intent.putExtra(EXTRA_APP_NAME, appName);
	if (icon != null) {
	  intent.putExtra(EXTRA_APP_ICON, BitmapUtils.limitSize(icon, 256 * 1024));
	}
	return intent;
  }

  /**
   * Intents carry these constants by ordinal, so reordering them changes how existing intents are
   * read.
   */
  public static enum Mode {
	LAUNCH,
	BOTH_CM,
  }

  public static class PermissionAdapter extends ArrayAdapter<String> {

	private final ResourceHelper resourceHelper;

	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
	  // Inflates a fresh item view on every call and does not reuse convertView.
	  String permissionName = getItem(position);
	  View itemView = resourceHelper.inflateLayout(getContext(), "layout_permission_item");
	  TextView tvPermissionName = (TextView) resourceHelper.findView(itemView, "tv_permission_name");
	  tvPermissionName.setText(permissionName);
	  return itemView;
	}

	/**
	 * Private, so only this activity creates adapters; getView uses the named item layout rather
	 * than the resource id passed to super.
	 */
	private PermissionAdapter(ResourceHelper resourceHelper,
							  Context context, @LayoutRes int resource, @NonNull String[] objects) {
	  super(context, resource, objects);
	  this.resourceHelper = resourceHelper;
	}

  }

}
