/*
 * Wraps a remote package service for guest apps. Nearly every method fetches the IPackageManager
 * binder through getPackageService and forwards its arguments. List results are unwrapped with
 * getList, and on RemoteException the result of ClientCore.handleRemoteException is returned
 * instead. A few methods do local work: getPackageResources builds Resources from a guest APK's
 * paths, getPackageInfo relinks component infos to one application info, and getLaunchIntent
 * resolves an entry activity with up to two queries. The shortcut methods combine getGuestAppInfo,
 * getLaunchIntent and the host context into an intent aimed at the host's proxy activity, then
 * install or remove it by the route the running Android version supports.
 */
package com.seltatra.gaia.client.packagemanager;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import util.BuildCompat;
import base.common.core.util.BitmapUtils;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.core.shortcut.ShortcutCustomizer;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.metadata.android.content.res.AssetManagerCAG;
import com.seltatra.gaia.remote.AppMustPermission;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.server.IPackageManager;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Client of the guest package manager service, wrapping the remote {@link IPackageManager}
 */
public class PackageManagerClient {
    private static final String TAG = GaiaConfig.makeTag(PackageManagerClient.class);

    /**
     * Icon size limit for other code to read. The static block sets it to 512 whichever way
     * BuildCompat.isSupported() answers, and because it is public and not final, callers can
     * change it.
     */
    public static int MAX_ICON_SIZE;

    static {
        if (BuildCompat.isSupported()) {
            MAX_ICON_SIZE = 512;
        } else {
            MAX_ICON_SIZE = 512;
        }
    }

    /**
     * Created eagerly when the class loads. The constructor is public, so other instances can also
     * be made, each with its own fetcher.
     */
    private static final PackageManagerClient INSTANCE = new PackageManagerClient();
    /**
     * Looks up the binder registered under the name "package" and turns it into an IPackageManager
     * through the converter given in the constructor.
     */
    private ServiceFetcher<IPackageManager> serviceFetcher;

    public PackageManagerClient() {
        Class clazz = IPackageManager.class;
        serviceFetcher = new ServiceFetcher<IPackageManager>("package", clazz,
                new ServiceFetcher.BinderConverter<IPackageManager>() {

                    @Override
                    public IPackageManager convert(IBinder binder) {
                        // Stub.asInterface gives the local object when the binder lives in this
                        // process, and otherwise a proxy that marshals each call over IPC.
                        return IPackageManager.Stub.asInterface(binder);
                    }
                });
    }

    static public PackageManagerClient getInstance() {
        return INSTANCE;
    }

    /**
     * @see PackageManager#getActivityInfo(ComponentName, int)
     */
    public ActivityInfo getActivityInfo(ComponentName component, int flag, int userId) {
        // Every remote wrapper has this shape: fetch the service per call, forward the arguments,
        // and on RemoteException return the value of handleRemoteException, inferred as this
        // method's return type.
        try {
            return getPackageService().getActivityInfo(component, flag, userId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public Resources getPackageResources(String packageName)
            throws Resources.NotFoundException {
        // When the requested package is the one this process currently runs as, the host
        // application's own Resources already cover it, so no AssetManager is built.
        ClientCore gaia = ClientCore.getInstance();
        // if query the package which is the current package, return the
        // current resources
        if (gaia.getCurrentPackage() != null
                && gaia.getCurrentPackage()
                .equals(packageName)) {
            return gaia.getHostApplication().getResources();
        }
        // A null info means the service knows no such guest package, and this is reported as
        // Resources.NotFoundException carrying the package name.
        GuestAppInfo info = getGuestAppInfo(packageName);
        if (info == null) {
            throw new Resources.NotFoundException(packageName);
        }
        // A fresh AssetManager is created through the AssetManagerCAG reflection helper, because
        // its constructor and addAssetPath are not public API; the base APK path is added first.
        AssetManager assets = AssetManagerCAG.G.ctor().newInstance();
        AssetManagerCAG.G.addAssetPath().call(assets, info.apkPath);
        // for split APK
        if (info.splitCodePaths != null) {
            for (String splitPath : info.splitCodePaths) {
                // Each split path is added to the same AssetManager, so lookups see resources from
                // the base APK and from every split.
                AssetManagerCAG.G.addAssetPath().call(assets, splitPath);
            }
        }
        // Display metrics and configuration come from the host, so guest resources resolve
        // qualifiers such as density and locale the way the host currently does.
        Resources hostResources = gaia.getHostResources();
        return new Resources(assets, hostResources.getDisplayMetrics(),
                hostResources.getConfiguration());
    }

    /**
     * @see PackageManager#getServiceInfo(ComponentName, int)
     */
    public ServiceInfo getServiceInfo(ComponentName className, int flags, int userId) {
        try {
            return getPackageService().getServiceInfo(className, flags, userId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public boolean hasLaunchedBefore(String packageName) {
        try {
            // The answer is the service's hasPackage result for this package name.
            return getPackageService().hasPackage(packageName);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public boolean isPackageHidden(String packageName) {
        try {
            // The value returned is the service's isPackageAvailable result, unchanged.
            return getPackageService().isPackageAvailable(packageName);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    /**
     * @see PackageManager#queryContentProviders(String, int, int)
     */
    public List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        try {
            // getList unwraps the list container that the remote call returns.
            return getPackageService().queryContentProviders(processName, uid, flags).getList();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    /**
     * @see PackageManager#queryIntentActivities(Intent, int)
     */
    public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags,
                                                   int userId) {
        try {
            // resolvedType is passed through unchanged; getLaunchIntent supplies it from
            // Intent.resolveType.
            return getPackageService().queryIntentActivities(intent, resolvedType, flags, userId)
                    .getList();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    /**
     * @see PackageManager#queryIntentServices(Intent, int)
     */
    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags,
                                                 int userId) {
        try {
            return getPackageService().queryIntentServices(intent, resolvedType, flags, userId)
                    .getList();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    /**
     * @see PackageManager#queryBroadcastReceivers(Intent, int)
     */
    public List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags,
                                                  int userId) {
        try {
            return getPackageService().queryIntentReceivers(intent, resolvedType, flags,
                    userId).getList();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public List<ResolveInfo> queryIntentProviders(Intent intent, String resolvedType, int flags,
                                                  int userId) {
        try {
            // Forwards to the service's queryIntentContentProviders call.
            return getPackageService().queryIntentContentProviders(intent, resolvedType, flags, userId)
                    .getList();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public boolean removeShortcut(int vuid, String packageName, Intent guestIntent,
                                  ShortcutCustomizer customize) {
        // Mirrors the broadcast path of createShortcut, using the same label suffix and the same
        // proxy-activity extras. It returns false when the package is unknown, its label cannot be
        // loaded, or no launch intent resolves.
        GuestAppInfo info = getGuestAppInfo(packageName);
        if (info == null) {
            return false;
        }
        ApplicationInfo appInfo = info.getApplicationInfo(vuid);
        PackageManager pm = ClientCore.getInstance().getContext()
                .getPackageManager();
        String name;
        try {
            // The label is loaded through the host's PackageManager; any Throwable here ends the
            // removal with false.
            name = appInfo.loadLabel(pm).toString();
        } catch (Throwable t) {
            return false;
        }
        // The customizer's label replaces the loaded one only when it is non-null, the same rule
        // createShortcut applies, so both methods compute the same name.
        if (customize != null) {
            String customizedName = customize.customizeLabel(name);
            if (customizedName != null) {
                name = customizedName;
            }
        }

        // Without a resolvable entry activity there is no target intent to place in the extras, so
        // nothing is sent.
        Intent targetIntent = getLaunchIntent(packageName, vuid);
        if (targetIntent == null) {
            return false;
        }

        // 快捷方式信息
        Intent shortCutIntent = new Intent(Intent.ACTION_MAIN);
        shortCutIntent.setClassName(ClientCore.getInstance().getHostPackageName(),
                GaiaConfig.PROXY_ACTIVITY);
        shortCutIntent.addCategory("android.intent.category.DEFAULT");
        if (guestIntent != null) {
            // The splash intent travels as a toUri(0) string rather than as an Intent extra.
            shortCutIntent.putExtra("_GAIA|_splash_uri_", guestIntent.toUri(0));
        }
        shortCutIntent.putExtra("GaiaKey@_guest_intent_", targetIntent);
        shortCutIntent.putExtra("GaiaKey@_target_uri_", targetIntent.toUri(0));
        shortCutIntent.putExtra("GaiaKey@_vuser_id_", vuid);

        // 快捷图标信息
        Intent broadcast = new Intent();
        broadcast.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortCutIntent);
        // The name gets the same "2" suffix that createShortcut's broadcast uses. Legacy launchers
        // match an uninstall request against the installed shortcut's name and intent.
        broadcast.putExtra(Intent.EXTRA_SHORTCUT_NAME, name + "2");
        broadcast.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        // The broadcast gets no reply, so true means only that it was sent, not that a launcher
        // removed anything.
        ClientCore.getInstance().getContext().sendBroadcast(broadcast);
        return true;
    }

    public boolean removeShortcut(int vuid, String packageName, ShortcutCustomizer customize) {
        // Overload without a splash intent, so no splash URI extra is added.
        return removeShortcut(vuid, packageName, null, customize);
    }

    /**
     * @see PackageManager#resolveContentProvider(String, int)
     */
    public ProviderInfo getProviderInfo(String authority, int flags, int userId) {
        try {
            return getPackageService().getProviderInfo(authority, flags, userId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public ResolveInfo resolveContentProvider(Intent intent, String resolvedType, int flags,
                                              int userId) {
        try {
            // Forwards to the service's general resolveIntent call with the caller's intent, type,
            // flags and user.
            return getPackageService().resolveIntent(intent, resolvedType, flags, userId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    /**
     * @see PackageManager#resolveActivity(Intent, int)
     */
    public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) {
        try {
            return getPackageService().resolveActivity(intent, resolvedType, flags, userId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags,
                                           int userId) {
        try {
            // There is no value to return, so the result of handleRemoteException is discarded.
            getPackageService().setComponentEnabledSetting(componentName, newState, flags, userId);
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
    }

    public boolean bindService(ComponentName component, Intent service, String resolvedType) {
        try {
            // No binding happens here; the result is the service's matchesIntent answer for this
            // component, intent and resolved type.
            return getPackageService().matchesIntent(component, service, resolvedType);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    /**
     * @see PackageManager#checkPermission(String, String)
     */
    public int checkPermission(String permName, String pkgName, int vuid) {
        try {
            return getPackageService().checkPermission(permName, pkgName, vuid);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public int getPackageUid(String packageName, int flags) {
        try {
            // Only the package name and ClientCore's current user id reach the service; the flags
            // argument takes no part in the lookup.
            return getPackageService().getPackageUid(packageName, ClientCore.getInstance().getUserId());
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    @RequiresApi(25)
    public boolean createDynamicShortcut(Bitmap bitmap, String name, final Intent shortCutIntent) {
        // Publishes a dynamic shortcut whose ID equals its label, so a later call with the same
        // label updates that shortcut rather than adding another.
        Context context = ClientCore.getInstance().getContext();
        ShortcutManager smg = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        Logger.info(TAG, "createDynamicShortcutNMR1, lable:" + name + "; getMaxShortcutCountPerActivity=" + smg.getMaxShortcutCountPerActivity());
        ShortcutInfo shortCut = new ShortcutInfo.Builder(context, name)
                .setShortLabel(name)
                .setLongLabel(name)
                .setIcon(Icon.createWithBitmap(bitmap))
                .setIntent(shortCutIntent)
                .build();
        List<ShortcutInfo> shortcutList = smg.getDynamicShortcuts();
        Logger.info(TAG, "shortcuts count=" + (shortcutList == null ? 0 : shortcutList.size()));
        try {
            // The reflection only feeds the debug log; any exception, such as the method being
            // missing or inaccessible, is swallowed.
            Method m = ShortcutInfo.class.getMethod("toInsecureString");
            m.setAccessible(true);
            Logger.debug(TAG, " to add shortcut: " + (String) m.invoke(shortCut));
        } catch (Exception e) {
        }
        // The boolean is only logged, and true is returned whatever it says. ShortcutManager
        // throws IllegalArgumentException when the per-activity dynamic shortcut limit would be
        // exceeded.
        boolean rlt = smg.addDynamicShortcuts(Arrays.asList(shortCut));
        Logger.info(TAG, "createDynamicShortcutNMR1: rlt=" + rlt);
        return true;
    }

    /**
     * Creates a launcher shortcut for the specified guest application,
     * using the application's label and icon.
     */
    public boolean createShortcut(final int vuserId, final String packageName, final Intent splashIntent, final ShortcutCustomizer customize) {
        // Returns false when the package is unknown, its label or icon cannot be loaded, or no
        // launch intent resolves; otherwise the outcome depends on the API branch below.
        final Context context = ClientCore.getInstance().getContext();
        GuestAppInfo info = getGuestAppInfo(packageName);
        Logger.verbose(TAG, "enter createShortcut: target: " + info);
        if (info == null) {
            return false;
        }
        String name;
        Bitmap icon;

        ApplicationInfo appInfo = info.getApplicationInfo(vuserId);
        PackageManager pm = context.getPackageManager();
        try {
            name = appInfo.loadLabel(pm).toString();
            // The icon drawable is flattened to a Bitmap because each install route below takes a
            // Bitmap.
            icon = BitmapUtils.toBitmap(appInfo.loadIcon(pm));
        } catch (Throwable e) {
            Logger.error(TAG, "createShortcut; exception", e);
            return false;
        }
        if (customize != null) {
            String customizedName = customize.customizeLabel(name);
            if (customizedName != null) {
                name = customizedName;
            }
            // customizeIcon receives true as its second argument; a null result keeps the loaded
            // icon.
            Bitmap customizedIcon = customize.customizeIcon(icon, true);
            if (customizedIcon != null) {
                icon = customizedIcon;
            }
        }

        // The target comes from getLaunchIntent, which prefers an INFO-category activity over a
        // LAUNCHER one.
        Intent targetIntent = getLaunchIntent(packageName, vuserId);
        if (targetIntent == null) {
            Logger.verbose(TAG, "createShortcut; targetIntent == null");
            return false;
        }

        // 快捷方式信息
        Intent shortCutIntent = new Intent(Intent.ACTION_MAIN);
        // The shortcut always opens the host's proxy activity; the guest target is carried only in
        // the target URI and virtual user id extras.
        shortCutIntent.setClassName(ClientCore.getInstance().getHostPackageName(), GaiaConfig.PROXY_ACTIVITY);
        shortCutIntent.addCategory("android.intent.category.DEFAULT");
        if (splashIntent != null) {
            shortCutIntent.putExtra("_GAIA|_splash_uri_", splashIntent.toUri(0));
        }
        shortCutIntent.putExtra("GaiaKey@_target_uri_", targetIntent.toUri(0));
        shortCutIntent.putExtra("GaiaKey@_vuser_id_", vuserId);
        Logger.debugIntent(TAG, "shortcutIntent:", shortCutIntent);

        //Nougat Version 25
        if (Build.VERSION.SDK_INT >= 25 && Build.VERSION.SDK_INT < 26) {
            // Only API 25 takes this route, because requestPinShortcut exists only from API 26
            // onward.
            return createDynamicShortcut(icon, name, shortCutIntent);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and later the launcher is asked to pin the shortcut. true is returned even
            // when createPinnedShortcut reports that pinning is unsupported.
            createPinnedShortcut(icon, name, shortCutIntent);
            return true;

        } else {
            // compress icon to limit size
            for (int i = 0; i < 8; i++) {
                // Below API 25 the Bitmap is parcelled into a broadcast, so its size is capped.
                // The estimate is row bytes times height: for a 192x192 ARGB_8888 icon that is 768
                // times 192, or 147456 bytes. While the estimate exceeds
                // GaiaConfig.MAX_BITMAP_BYTES, the icon is rescaled with scaleBitmap(icon, 50),
                // for at most eight rounds.
                int sizeSum = icon.getRowBytes() * icon.getHeight();
                if (!(sizeSum > GaiaConfig.MAX_BITMAP_BYTES && i < 8)) {
                    break;
                }
                icon = BitmapUtils.scaleBitmap(icon, 50);
            }
            // After at most eight rescalings the size is checked once more; an icon that is still
            // too large aborts with false, and nothing is sent.
            int sizeSum = icon.getRowBytes() * icon.getHeight();
            if (sizeSum > GaiaConfig.MAX_BITMAP_BYTES) {
                return false;
            }

            // GAIA主页启动目标界面的intent信息
            shortCutIntent.putExtra("GaiaKey@_guest_intent_", targetIntent);

            // 快捷图标信息
            Intent broadcast = new Intent();
            broadcast.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortCutIntent);
            // The "2" suffix matches the one removeShortcut appends, so its uninstall broadcast
            // names this same shortcut.
            broadcast.putExtra(Intent.EXTRA_SHORTCUT_NAME, name + "2");
            broadcast.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
            // This is the legacy INSTALL_SHORTCUT broadcast, handled only by launchers that
            // support it. Delivery is not confirmed, so true means only that it was sent.
            broadcast.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            context.sendBroadcast(broadcast);
            Logger.info(TAG, "createShortcut sendBroadcast");
            return true;
        }
    }

    /**
     * @see PackageManagerClient#createShortcut(int, String, Intent, ShortcutCustomizer)
     */
    public boolean createShortcut(final int vuserId, final String packageName, final ShortcutCustomizer customize) {
        return this.createShortcut(vuserId, packageName, null, customize);
    }

    @RequiresApi(api = 26)
    public boolean createPinnedShortcut(Bitmap bitmap, String name, Intent shortCutIntent) {
        // Needs API 26. The launcher shows a pin confirmation, and requestPinShortcut only reports
        // whether that request was passed on.
        Context context = ClientCore.getInstance().getContext();
        ShortcutManager smg = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        Logger.info(TAG, "create short cut. after Build.VERSION_CODES.O");
        if (smg.isRequestPinShortcutSupported()) {
            // The action is changed from MAIN to VIEW on the caller's intent object itself, so the
            // change remains visible to the caller.
            shortCutIntent.setAction(Intent.ACTION_VIEW);
            // The label doubles as the shortcut ID. createWithAdaptiveBitmap lets the launcher
            // mask the outer area of the bitmap. The callback is the IntentSender of a broadcast
            // PendingIntent built from an empty Intent with request code 0.
            boolean rlt = smg.requestPinShortcut(new ShortcutInfo.Builder(context, name)
                            .setIcon(Icon.createWithAdaptiveBitmap(bitmap))
                            .setShortLabel(name)
                            .setIntent(shortCutIntent)
                            .build(),
                    PendingIntent.getBroadcast(context, 0, new Intent(),
                            PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
            Logger.info(TAG, "create shortcut. over: rlt=" + rlt);
            return true;
        }
        Logger.info(TAG, "create shortcut. shortcutManager.isRequestPinShortcutSupported() == false");
        return false;
    }

    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) {
        try {
            return getPackageService().getReceiverInfo(componentName, flags, userId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public List<PermissionGroupInfo> getAllPermissionGroups(int flags) {
        try {
            // The service returns a plain List here, so unlike most list queries there is no
            // getList unwrap.
            return getPackageService().getAllPermissionGroups(flags);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) {
        try {
            return getPackageService().getApplicationInfo(packageName, flags, userId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public int getComponentEnabledSetting(ComponentName componentName, int userId) {
        try {
            return getPackageService().getComponentEnabledSetting(componentName, userId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public GuestAppInfo getGuestAppInfo(String packageName) {
        try {
            return getPackageService().getGuestAppInfo(packageName);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public List<ApplicationInfo> getInstalledApplications(int flags, int userId) {
        try {
            // Installed applications come from the service's getPackagesForUser call, unwrapped
            // with getList.
            return getPackageService().getPackagesForUser(flags, userId).getList();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public List<GuestAppInfo> getInstalledGuestApps() {
        try {
            // Also a plain List, returned as the service produced it.
            return getPackageService().getGuestApps();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public List<PackageInfo> getInstalledPackages(int flags, int userId) {
        try {
            return getPackageService().getInstalledPackages(flags, userId).getList();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    /**
     * Every wrapper obtains the service here, so how the binder is fetched and reused is decided
     * entirely by the fetcher.
     */
    public IPackageManager getPackageService() {
        return serviceFetcher.get();
    }

    /**
     * Returns null when neither the INFO query nor the LAUNCHER query finds an activity in the
     * package.
     */
    public Intent getLaunchIntent(String packageName, int userId) {
        Context context = ClientCore.getInstance().getContext();
        // First, try to find a category_info activity, which means this app want
        // to be used outside of launcher
        Intent intentToResolve = new Intent(Intent.ACTION_MAIN);
        intentToResolve.addCategory(Intent.CATEGORY_INFO);
        intentToResolve.setPackage(packageName);
        // resolveType derives a MIME type from the intent's data or type; neither is set on this
        // intent, so it yields null.
        List<ResolveInfo> ris = queryIntentActivities(intentToResolve, intentToResolve.resolveType
                (context), 0, userId);
        Logger.debug(TAG, "getLaunchIntent for intent: %s, result=%s", intentToResolve, ris);
        // Then if there is no category_info activity, try to find the
        // category_launcher activity
        if (ris == null || ris.size() <= 0) {
            // The same intent object is reused, so INFO must be removed; otherwise the second
            // query would require both categories at once.
            intentToResolve.removeCategory(Intent.CATEGORY_INFO);
            intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER);
            intentToResolve.setPackage(packageName);
            ris = queryIntentActivities(intentToResolve, intentToResolve.resolveType(context), 0,
                    userId);
        }
        if (ris == null || ris.size() <= 0) {
            return null;
        }
        // The copy keeps the action and the category that matched. The first result's package and
        // class are pinned, and setFlags replaces all flags with FLAG_ACTIVITY_NEW_TASK so the
        // intent can be started from a non-activity context.
        Intent intent = new Intent(intentToResolve);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(ris.get(0).activityInfo.packageName, ris.get(0).activityInfo.name);
        return intent;
    }

    /**
     * Get all {@link AppMustPermission permissions} that the host needs to check
     * for the given guest application.
     */
    public List<AppMustPermission> getMustPermissions(String packageName) {
        try {
            return getPackageService().getAppMustPermissions(packageName);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public PackageInfo getPackageInfo(String packageName, int flags, int userId) {
        try {
            PackageInfo pi =
                    getPackageService().getPackageInfo(packageName, flags, userId, true);
            if (pi == null) {
                return null;
            }
            // Each activity, receiver, service and provider gets pi.applicationInfo as its
            // applicationInfo, so after the IPC copy all components share that one instance.
            if (pi.activities != null) {
                for (ActivityInfo info : pi.activities) {
                    info.applicationInfo = pi.applicationInfo;
                }
            }
            if (pi.receivers != null) {
                for (ActivityInfo info : pi.receivers) {
                    info.applicationInfo = pi.applicationInfo;
                }
            }
            if (pi.services != null) {
                for (ServiceInfo info : pi.services) {
                    info.applicationInfo = pi.applicationInfo;
                }
            }
            if (pi.providers != null) {
                for (ProviderInfo info : pi.providers) {
                    info.applicationInfo = pi.applicationInfo;
                }
            }
            return pi;
        } catch (RemoteException e) {
            // On RemoteException a second call asks whether the current package is known, only to
            // log the answer, and null is returned. If that call also fails, handleRemoteException
            // is given the original exception.
            try {
                boolean hasLaunchedBefore = getPackageService().hasPackage(
                        ClientCore.getInstance().getCurrentPackage()
                );
                Logger.info(TAG, "getPackageInfo: hasLaunchedBefore=" + hasLaunchedBefore);
                return null;
            } catch (Exception ex) {
                return ClientCore.handleRemoteException(e);
            }
        }
    }

    public String getNameForUid(int uid) {
        try {
            return getPackageService().getNameForUid(uid);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    /**
     * @see PackageManager#getPackageUid(String, int)
     */
    public int getPackageUidForUser(String packageName, int userId) {
        try {
            // Unlike getPackageUid, this uses the caller's user id rather than ClientCore's
            // current one.
            return getPackageService().getPackageUid(packageName, userId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public String[] getPackagesForUid(int uid) {
        try {
            return getPackageService().getPackagesForUid(uid);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public PermissionGroupInfo getPermissionGroupInfo(String groupName, int flags) {
        try {
            return getPackageService().getPermissionGroupInfo(groupName, flags);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public PermissionInfo getPermissionInfo(String name, int flags) {
        try {
            return getPackageService().getPermissionInfo(name, flags);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public ProviderInfo getProviderByComponent(ComponentName componentName, int flags,
                                               int userId) {
        try {
            // Looks up a provider by its component, whereas getProviderInfo looks one up by
            // authority.
            return getPackageService().getProviderByComponent(componentName, flags, userId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }
}
