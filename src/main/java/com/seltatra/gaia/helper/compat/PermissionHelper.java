/*
 * Finds which runtime permissions are still missing for the launcher package, the helper package
 * or a guest app, and packages the result as a PermissionRequest that opens PermissionListActivity
 * screens. The build methods query ClientCore's package manager, decide which package lacks
 * permissions, and wrap a launch intent in a RequestIntent. A PermissionRequest then opens those
 * intents one at a time through requestNext or startNext. onActivityResult collects the denied
 * permissions from each returned screen and advances, and the callback fires once the queue is
 * empty.
 */
package com.seltatra.gaia.helper.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.packagemanager.PackageManagerClient;
import com.seltatra.gaia.client.stub.PermissionListActivity;
import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.remote.ApkInfo;
import com.seltatra.gaia.remote.AppMustPermission;
import com.seltatra.gaia.remote.GuestAppInfo;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 权限相关操作的工具类,提供权限检测、请求的便利方法
 */
public class PermissionHelper {

    private static final String TAG = GaiaConfig.makeTag(PermissionHelper.class);
    /**
     * 动态权限设置界面的RequestCode
     */
    private final static int REQUEST_CODE = 743;

    /**
     * 判断当前是否已经满足指定权限
     */
    public static boolean isGrantedInHelper(Context context, String permission) {
        // The check targets the fixed helper package through ClientCore's package manager, not the
        // calling app, so the answer reflects the helper's grants.
        return ClientCore.get().getPackageManager().checkPermission(permission, "com.app.hider.master.vault.dialer.helper32")
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断当前是否已经满足指定权限
     */
    public static boolean isGrantedInLauncher(Context context, String permission) {
        // Same check as isGrantedInHelper, but against the fixed launcher package.
        return ClientCore.get().getPackageManager().checkPermission(permission, "com.app.hider.master.vault.dialer")
                == PackageManager.PERMISSION_GRANTED;
    }

    @NonNull
    public static String[] filterUngrantedPermissions(
            Context context, String... permissions) {
        List<String> list = new LinkedList<>();
        // A null varargs array yields an empty result rather than an exception. Each permission is
        // checked against the caller's own process.
        if (permissions != null) {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    list.add(permission);
                }
            }
        }
        return list.toArray(new String[0]);
    }


    @NonNull
    public static String[] filterUngrantedPermissionsFor(
            Context context, String packageName, String... permissions) {
        List<String> list = new LinkedList<>();
        if (permissions != null) {
            // Unlike filterUngrantedPermissions, this asks ClientCore's package manager about the
            // named package, so it can report on packages other than the caller. Input order is
            // kept.
            PackageManager pm = ClientCore.get().getPackageManager();
            for (String permission : permissions) {
                if (pm.checkPermission(permission, packageName)
                        != PackageManager.PERMISSION_GRANTED) {
                    list.add(permission);
                }
            }
        }
        return list.toArray(new String[0]);
    }

    public static PermissionRequest buildPermissionRequest(
            String... permissions) {

        // An empty request holds no intents, so requestNext on it reports straight to the callback
        // with no denied permissions.
        if (permissions == null || permissions.length <= 0) {
            return new PermissionRequest();
        }
        // With the helper disabled, only one package is checked, and the work goes to
        // buildHelperRequest.
        if (!ClientCore.get().isHelperEnabled()) {
            return buildHelperRequest(permissions);
        }
        final String[] disPermsSlave = filterUngrantedPermissionsFor(
                ClientCore.get().getContext(), "com.app.hider.master.vault.dialer", permissions);

        final String[] disPermsHelper = filterUngrantedPermissionsFor(
                ClientCore.get().getContext(), "com.app.hider.master.vault.dialer.helper32", permissions);

        // There are four outcomes. If nothing is missing in either package, the request is empty.
        // If permissions are missing only in the launcher, the work goes to buildHelperRequest. If
        // they are missing in the helper, alone or together with the launcher, the code falls
        // through to one screen listing every requested permission. For example, with [A, B] where
        // only A is missing in the helper, the screen still shows both A and B.
        if (disPermsSlave.length <= 0) {
            if (disPermsHelper.length <= 0) {
                return new PermissionRequest();
            }
        } else {
            if (disPermsHelper.length <= 0) {
                return buildHelperRequest(permissions);
            }
        }

        // The array is cloned, so later writes to the caller's array do not change the permissions
        // the intent carries. Name and icon are passed as null.
        Intent intent = PermissionListActivity.createLaunchIntentWithIcon(
                "com.app.hider.master.vault.dialer",
                null,
                null,
                permissions.clone()
        );
        return new PermissionRequest(
                new RequestIntent(intent));
    }


    public static PermissionRequest buildRequestForPackage(String packageName) {
        List<AppMustPermission> list
                = PackageManagerClient.getInstance().getMustPermissions(packageName);
        // A null list returns an empty request. An empty list also ends up empty, through the
        // merged-set check below.
        if (list == null) {
            return new PermissionRequest();
        }
        final GuestAppInfo appInfo = PackageManagerClient.getInstance().getGuestAppInfo(packageName);
        // The guest app info supplies the package name, label and icon for the permission screen,
        // so without it no screen is built.
        if (appInfo == null) {
            return new PermissionRequest();
        }

        final Set<String> slaveSet = new HashSet<>();
        final Set<String> helperSet = new HashSet<>();
        // Each entry's permissions go to the helper set or the launcher set according to
        // mustRunInHelper. Only permissions not yet granted to that package are kept, and the sets
        // drop repeats across entries.
        for (AppMustPermission amp : list) {
            if (amp.mustRunInHelper) {
                for (String perm : amp.mustPermissions) {
                    if (!helperSet.contains(perm)
                            && !isGrantedInHelper(ClientCore.get().getContext(), perm)) {
                        helperSet.add(perm);
                    } else {
                        // This branch also runs for a permission already in the set, so the
                        // message can be logged for a repeat that was never granted.
                        Logger.debug(TAG, "helper have been granted permission:" + perm);
                    }
                }
            } else {
                for (String perm : amp.mustPermissions) {
                    if (!slaveSet.contains(perm)
                            && !isGrantedInLauncher(ClientCore.get().getContext(), perm)) {
                        slaveSet.add(perm);
                    } else {
                        Logger.debug(TAG, "launcher have been granted permission:" + perm);
                    }
                }
            }
        }

        // Both sets merge into one screen for the guest app, so a permission needed by both
        // packages is listed only once.
        final Set<String> set = new HashSet<>();
        set.addAll(slaveSet);
        set.addAll(helperSet);
        if (set.isEmpty()) {
            return new PermissionRequest();
        }

        ApkInfo info = appInfo.getApkInfo();
        Intent intent = PermissionListActivity.createLaunchIntent(
                info.pkgName,
                info.getName(),
                info.getIcon(),
                set.toArray(new String[0])
        );
        return new PermissionRequest(
                new RequestIntent(intent));
    }

    public static PermissionRequest buildHelperRequest(
            String... permissions) {
        if (permissions == null || permissions.length <= 0) {
            return new PermissionRequest();
        }
        // Only the still-missing permissions are forwarded, so the screen lists exactly what the
        // checked package lacks.
        final String[] disPermsHelper = filterUngrantedPermissionsFor(
                ClientCore.get().getContext(), "com.app.hider.master.vault.dialer", permissions);

        if (disPermsHelper.length <= 0) {
            return new PermissionRequest();
        }
        Intent intent = PermissionListActivity.createLaunchIntent(
                "com.app.hider.master.vault.dialer",
                null,
                null,
                disPermsHelper.clone()
        );
        return new PermissionRequest(
                new RequestIntent(intent));
    }

    /**
     * Receives the request code given to requestNext and every permission reported as denied
     * across all screens. An empty array means no denials came back.
     */
    public interface PermissionCallback {
        void onPermissionsResult(int requestCode, String[] deniedPerms);
    }

    /**
     * 包含了PermissionRequest的执行页面
     */
    public static class RequestIntent {
        /**
         * May be null. requestNext and startNext skip null intents and move on to the next one.
         */
        private final Intent intent;

        public RequestIntent(Intent intent) {
            this.intent = intent;
        }
    }

    /**
     * 用于描述一个动态权限请求
     * 因权限可能会分散到多个应用中，所以从后往前依次请求权限设置界面
     * 并统计所有不被允许的权限
     */
    public static class PermissionRequest {
        /**
         * 所有权限结果为DENIED的集合
         */
        private final HashSet<String> deniedPermissions = new HashSet<>();
        /**
         * Pending screens are taken from the tail, so when several intents are passed in, the last
         * one opens first.
         */
        private final LinkedList<RequestIntent> requests;
        /**
         * Defaults to REQUEST_CODE (743). onActivityResult ignores results that carry any other
         * code.
         */
        private int requestCode = REQUEST_CODE;
        /**
         * Stays null until requestNext or startNext runs, and until then onActivityResult does
         * nothing.
         */
        private Context context = null;
        /**
         * Non-null only after requestNext. onActivityResult uses it to choose between requestNext
         * and startNext.
         */
        private PermissionCallback callback = null;

        public PermissionRequest(RequestIntent intent) {
            requests = new LinkedList<>();
            requests.add(intent);
        }

        public PermissionRequest(Collection<RequestIntent> intents) {
            requests = new LinkedList<>(intents);
        }

        private PermissionRequest() {
            requests = new LinkedList<>();
        }

        /**
         * 将需要请求的权限结果列表按照顺序交给Activity
         */
        public void requestNext(Activity context, int requestCode, PermissionCallback callback) {
            // Storing the activity, code and callback lets onActivityResult continue the same
            // sequence after each screen returns.
            this.context = context;
            this.requestCode = requestCode;
            this.callback = callback;

            if (requests.isEmpty()) {
                // 所有权限请求均已处理完毕，回调被拒绝的权限
                Logger.debug(TAG, "all permission was granted");
                callback.onPermissionsResult(requestCode, deniedPermissions.toArray(new String[0]));
            } else {
                // 取出下一个权限设置界面并跳转
                RequestIntent step = requests.removeLast();
                // A null intent is skipped by recursing, so consecutive null entries are all
                // consumed within this one call.
                if (step.intent == null) {
                    requestNext(context, requestCode, callback);
                    return;
                }
                Logger.debugFormat(TAG, "doRequest: requestCode=%s", requestCode);
                // The reply reaches the host activity's onActivityResult, which must forward it to
                // this object's onActivityResult for the sequence to continue.
                context.startActivityForResult(step.intent, requestCode);
            }
        }

        public void startNext(Context context) {
            this.context = context;
            this.requestCode = REQUEST_CODE;
            // Clearing the callback marks this as a sequence without result handling, so any later
            // onActivityResult continues through startNext.
            this.callback = null;

            if (requests.isEmpty()) {
                // 所有权限请求均已处理完毕
                return;
            }
            // 取出下一个权限设置界面并跳转
            RequestIntent step = requests.removeLast();
            if (step.intent == null) {
                startNext(context);
                return;
            }
            // NEW_TASK allows starting from a non-activity context. Screens started this way
            // return no result.
            step.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(step.intent);
        }

        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            // A result with another request code is ignored and leaves the state unchanged.
            if (requestCode != this.requestCode) {
                return;
            }
            if (context == null) {
                return;
            }
            if (data != null) {
                // Denied permissions accumulate in a set, so a permission denied on two screens is
                // reported once.
                String[] disPermsSlave = data.getStringArrayExtra("rlt_permissions_denied");
                if (disPermsSlave != null) {
                    deniedPermissions.addAll(Arrays.asList(disPermsSlave));
                }
            }
            if (callback != null) {
                // The cast holds because callback is only set by requestNext, which takes an
                // Activity, and startNext clears it.
                requestNext((Activity) context, requestCode, callback);
            } else {
                startNext(context);
            }
        }
    }
}
