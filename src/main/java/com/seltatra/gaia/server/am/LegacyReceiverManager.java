/*
 * Registers Android broadcast receivers on behalf of hosted packages so that receivers declared in
 * their manifests can get broadcasts, then runs each received broadcast through a series of checks
 * before passing it to ActivityInfoResolver. Packages are queued for registration or
 * unregistration on the serial AsyncTask executor, and the pending and loaded sets, guarded by the
 * class lock, decide whether a queued step still runs. Each receiver either registers directly
 * through a context for its package, or, in mirror mode, asks a content provider for a proxy
 * binder. That proxy registers a forwarding receiver in the provider's process, which sends each
 * intent back through a callback binder to the same dispatch path.
 */
package com.seltatra.gaia.server.am;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.broadcast.ActionFilterUtils;
import com.seltatra.gaia.helper.compat.BundleCompat;
import com.seltatra.gaia.helper.collection.MultiValueMap;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.intent.StubIntentUtils;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.remote.PendingResultData;
import com.seltatra.gaia.server.Gaia32bit64bitProvider;
import com.seltatra.gaia.server.IStaticBroadcastProcessor;
import com.seltatra.gaia.server.StaticBroadcastProxy;
import com.seltatra.gaia.server.pm.PackageG;
import com.seltatra.gaia.server.pm.PackageManagerService;
import com.seltatra.gaia.server.pm.PackageParserG;
import com.seltatra.gaia.server.pm.PackageSettingG;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This is an implementation to provide static receiver for fake apps.
 */
@Deprecated
public class LegacyReceiverManager {
    private static final String TAG = GaiaConfig.makeTag(LegacyReceiverManager.class);
    private static final LegacyReceiverManager INSTANCE = new LegacyReceiverManager();

    /**
     * Receivers created for each package, keyed by package name; an entry is created when
     * registration starts and removed again on unregistration.
     */
    private final MultiValueMap<String, List<ComponentReceiver>> receiversByPackage;
    private BroadcastHandler broadcastHandler;
    /**
     * Packages whose registration has finished; dispatchBroadcast drops broadcasts for any package
     * not in this set.
     */
    private final Set<String> loadedPackages;
    /**
     * Packages queued for registration whose task has not run yet; removing a name here cancels
     * the queued registration.
     */
    private final Set<String> pendingPackages;

    private LegacyReceiverManager() {
        receiversByPackage = new MultiValueMap<>();
        loadedPackages = new HashSet<>();
        pendingPackages = new HashSet<>();
    }

    public static LegacyReceiverManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first thread's looper backs broadcastHandler, so receivers registered with that
     * handler run onReceive on that thread rather than on the main thread.
     */
    private void initThreads(Context context) {
        HandlerThread thread = new HandlerThread("BroadcastThread");
        HandlerThread anrThread = new HandlerThread("BroadcastAnrThread");
        thread.start();
        anrThread.start();
        broadcastHandler = new BroadcastHandler(thread.getLooper());
    }

    /**
     * Builds and registers one receiver; any failure, including one from the constructor's
     * provider call, is logged and gives null, which callers skip.
     */
    private ComponentReceiver createReceiver(int userId, String packageName, PackageParserG.ReceiverComponent receiverComponent, ActivityInfo info, IntentFilter filter, boolean inMirror) {
        try {
            ComponentReceiver receiver = new ComponentReceiver(userId, packageName, receiverComponent, info, filter, inMirror);
            receiver.register();
            return receiver;
        } catch (Throwable e) {
            Logger.error(TAG, "registerReceiver failed: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Must run before any package is registered, because registration passes broadcastHandler to
     * registerReceiver.
     */
    public static void init(Context context) {
        getInstance().initThreads(context);
    }

    private void unregisterReceiver(ComponentReceiver receiver) {
        try {
            receiver.unregister();
        } catch (Throwable e) {
            Logger.info(TAG, "unregisterReceiver failed: " + e.getMessage());
        }
    }

    /**
     * Runs on the serial executor. It registers one receiver for each component's own action and
     * one for each declared intent filter. For example, a component with two intent filters gets
     * three receivers.
     */
    public void registerPackage(PackageG packageG) {
        String packageName = packageG.packageName;
        List<ComponentReceiver> receivers;
        synchronized (LegacyReceiverManager.class) {
            // A failed removal means queueUnregister cancelled this package before the task ran,
            // or it was never queued, so nothing is registered.
            if (!pendingPackages.remove(packageName)) {
                return;
            }
            if (loadedPackages.contains(packageName)) {
                return;
            }
            receivers = receiversByPackage.get(packageName);
            if (receivers == null) {
                receivers = new ArrayList<>();
                receiversByPackage.put(packageName, receivers);
            }
        }


        // Mirror mode for the whole client is switched on here, before any receiver for a
        // mirror-installed package is built.
        PackageSettingG ps = packageG.mPackageSettingG;
        boolean inMirror = ps.isInstalledInMirror();
        if (inMirror) {
            ClientCore.setMirrorMode(true);
        }
        for (PackageParserG.ReceiverComponent receiverComponent : packageG.receivers) {
            ActivityInfo info = receiverComponent.info;

            // This first filter matches only the action built from this component's package and
            // class name, so a broadcast aimed at this one component can reach it.
            String action = StubIntentUtils.componentAction(info.packageName, info.name);
            IntentFilter filter = new IntentFilter(action);
            ComponentReceiver receiver = createReceiver(ps.appId, packageName, receiverComponent, info, filter, inMirror);
            if (receiver != null) {
                receivers.add(receiver);
                Logger.debug(TAG, "register static receiver: %s", receiver);
            }

            // Each declared filter is copied and then wrapped with StubIntentUtils, so the
            // package's parsed filter is not changed.
            for (PackageParserG.ActivityIntentInfo intent : receiverComponent.intents) {
                filter = new IntentFilter(intent.filter);
                StubIntentUtils.wrapFilter(filter);
                receiver = createReceiver(ps.appId, packageName, receiverComponent, info, filter, inMirror);
                if (receiver != null) {
                    receivers.add(receiver);
                    Logger.debug(TAG, "register static receiver: %s", receiver);
                }
            }
        }

        // The package is marked loaded only after all its receivers exist; until then
        // dispatchBroadcast ignores its broadcasts.
        synchronized (LegacyReceiverManager.class) {
            loadedPackages.add(packageName);
        }
    }

    /**
     * The name is added to the pending set before the task is queued, so a queueUnregister that
     * follows at once can still cancel it.
     */
    public void queueRegister(final PackageG packageG) {
        synchronized (LegacyReceiverManager.class) {
            pendingPackages.add(packageG.packageName);
        }
        AsyncTask.SERIAL_EXECUTOR.execute(() -> registerPackage(packageG));
    }

    /**
     * Does nothing unless registration finished. The list is taken out under the lock, but the
     * receivers are unregistered outside it.
     */
    public void unregisterPackage(String packageName) {
        List<ComponentReceiver> receivers;
        synchronized (LegacyReceiverManager.class) {
            if (!loadedPackages.remove(packageName)) {
                return;
            }
            receivers = receiversByPackage.remove(packageName);
        }
        if (receivers == null) {
            return;
        }
        for (ComponentReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * If the package is still pending, removing it makes the queued registerPackage return early,
     * so no unregister task is needed. Otherwise the unregister task goes on the same serial
     * executor and runs after any earlier queued registration.
     */
    public void queueUnregister(String packageName) {
        synchronized (LegacyReceiverManager.class) {
            if (pendingPackages.remove(packageName)) {
                return;
            }
        }
        AsyncTask.SERIAL_EXECUTOR.execute(() -> unregisterPackage(packageName));
    }

    /**
     * One receiver for a single component and intent filter. It receives either directly through
     * the package context or, in mirror mode, through the proxy in another process.
     */
    private final class ComponentReceiver extends BroadcastReceiver {

        private final String logTag;

        private int userId;
        private String packageName;
        private ActivityInfo activityInfo;
        private IntentFilter intentFilter;
        private boolean inMirror;
        private StaticBroadcastProxy remoteBinder;
        private Context packageContext;
        PackageParserG.ReceiverComponent receiverComponent;

        public ComponentReceiver(int userId, String packageName, PackageParserG.ReceiverComponent receiverComponent, ActivityInfo info, IntentFilter filter, boolean inMirror) {
            logTag = GaiaConfig.makeTag(ComponentReceiver.class);
            this.userId = userId;
            this.packageName = packageName;
            this.receiverComponent = receiverComponent;
            this.inMirror = inMirror;
            // This branch runs only when mirror mode is on and a specific helper package is
            // installed. The provider call returns a proxy binder, and that proxy's register and
            // unregister calls act in the provider's process.
            if (inMirror && ClientCore.get().isAppInstalled("com.app.hider.master.vault.dialer.helper32")) {
                ContentResolver resolver = ClientCore.get().getContext().getContentResolver();
                Bundle data = new Bundle();
                // Field initializers run before this constructor body, so callback is already set
                // when its binder is sent.
                BundleCompat.putBinder(data, ReceiverProxyCallHandler.PROCESSOR_KEY, callback.asBinder());
                data.putString(ReceiverProxyCallHandler.PACKAGE_NAME_KEY, packageName);
                data.putParcelable(ReceiverProxyCallHandler.FILTER_KEY, filter);
                Bundle result = resolver.call(Gaia32bit64bitProvider.PROVIDER_URI, "md_broradcast", null, data);
                remoteBinder = StaticBroadcastProxy.Stub.asInterface(BundleCompat.getBinder(result, ReceiverProxyCallHandler.PROXY_BINDER_KEY));
            } else {
                // If the package cannot be found, packageContext stays null, and register and
                // unregister then do nothing on this path.
                try {
                    packageContext = ClientCore.get().getContext().createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            this.activityInfo = info;
            this.intentFilter = filter;
        }

        /**
         * Called by ForwardingReceiver in the provider's process; it sends mirror-mode broadcasts
         * into the same dispatch checks as local ones.
         */
        private IStaticBroadcastProcessor callback = new IStaticBroadcastProcessor.StaticBroadcastProcessorBinder() {
            @Override
            public void processBroadcast(Intent intent) throws RemoteException {
                dispatchBroadcast(intent);
            }
        };

        /**
         * Each check below can drop the broadcast. Only one that passes them all reaches
         * ActivityInfoResolver, together with the virtual user id.
         */
        private void dispatchBroadcast(Intent intent) {
            synchronized (LegacyReceiverManager.class) {
                if (!loadedPackages.contains(packageName)) {
                    return;
                }
            }

            Logger.debug(logTag, "Gaia SBR%s onReceive: %s", this, intent);

            // Sticky broadcasts are delivered again when a receiver registers; static receivers do
            // not get those.
            if (isInitialStickyBroadcast()) {
                Logger.debug(logTag, "Gaia SBR%s: ignore bc due to initial sticky: %s", this, intent);
                return;
            }

            String gaiaAction = intent.getAction();
            gaiaAction = StubIntentUtils.unwrapAction(gaiaAction);
            // A broadcast counts as registered-only if its flag is set or if its unwrapped action
            // is listed as registered-only. Such broadcasts are never delivered to this static
            // receiver.
            boolean registeredOnly = (intent.getFlags() & Intent.FLAG_RECEIVER_REGISTERED_ONLY) != 0;

            if (gaiaAction != null && ActionFilterUtils.isRegisteredOnly(gaiaAction)) {
                registeredOnly = true;
            }

            if (registeredOnly) {
                Logger.debug(logTag, "Gaia SBR%s: ignore bc due to registered only: %s", this, intent);
                return;
            }

            // A broadcast aimed at one guest component is delivered only to the receiver whose
            // ActivityInfo matches that component.
            ComponentName guestComponent = intent.getParcelableExtra("GaiaKey@_guest_component_name_");
            if (guestComponent != null) {
                if (!ComponentUtils.matches(activityInfo, guestComponent)) {
                    Logger.notice(logTag, "Gaia SBR%s: ignore bc due to dis-match component '%s' vs '%s'",
                            this,
                            ComponentUtils.infoToString(activityInfo),
                            ComponentUtils.componentToString(guestComponent.getPackageName(), guestComponent.getClassName()));
                    return;
                }
            }

            int currentUserId = ClientCore.get().getUserId();
            // The enabled check uses the current client user id, not the userId field, and flags
            // of 0.
            boolean enabled = PackageSettingG.isEnabledLPr(receiverComponent, 0, currentUserId);
            if (!enabled) {
                Logger.warn(logTag, "Gaia SBR%s: ignore bc due to disabled Receiver(userId:%s): %s", this, currentUserId, intent);
                return;
            }

            // With no target package, implicit broadcasts are dropped if their action is
            // restricted and not exempted. With a target package, it must equal this receiver's
            // package.
            String gaiaPackage = intent.getStringExtra("GaiaKey@_target_pkg_");

            if (gaiaPackage == null) {
                if (gaiaAction != null && ActionFilterUtils.isImplicitRestricted(gaiaAction) && !ActionFilterUtils.isImplicitExempted(gaiaAction)) {
                    Logger.debug(logTag, "Gaia SBR%s: ignore bc due to implicit restricted intent: %s", this, intent);
                    return;
                }
            } else {
                if (!packageName.equals(gaiaPackage)) {
                    Logger.debug(logTag, "Gaia SBR%s: ignore bc due to dis-match intentPkg(%s) vs infoPkg(%s)", this, gaiaPackage, packageName);
                    return;
                }
            }

            // Broadcasts go only to packages that PackageManagerService reports as launched
            // before.
            if (!PackageManagerService.get().hasLaunched(packageName)) {

                Logger.warn(logTag, "Gaia SBR%s: ignore bc due to app(%s) not launched before", this, packageName);
                return;
            }

            // If the intent has no virtual user id extra, 0 is used, combined with this receiver's
            // userId, which was set from the package's appId.
            int targetVuid = GaiaUserHandle.getVuid(intent.getIntExtra("GaiaKey@_vuser_id_", 0), userId);

            // goAsync gives a result only while onReceive is running. On the mirror path through
            // callback it is null, so the broadcast is handled without one.
            PendingResult result = goAsync();

            if (result != null) {
                boolean handled = ActivityInfoResolver.get().handleStaticBroadcast(targetVuid,
                        activityInfo,
                        intent,
                        new PendingResultData(result));

                // If the resolver does not take the pending result, it is finished here so the
                // system's broadcast is completed.
                if (!handled) {
                    Logger.warn(logTag, "Gaia SBR%s: finished not handle bc right: %s", this, intent);
                    result.finish();
                }
            } else {
                ActivityInfoResolver.get().handleStaticBroadcast(targetVuid, activityInfo, intent, null);
            }
        }

        /**
         * In mirror mode this asks the remote proxy to register, and any exception from that call
         * is discarded. Otherwise it registers on broadcastHandler's thread.
         */
        public void register() {
            if (inMirror) {
                try {
                    remoteBinder.dispatchBroadcast();
                } catch (Exception e) {
                }
            } else if (packageContext != null) {
                if (!inMirror) {
                    packageContext.registerReceiver(this, intentFilter, null, broadcastHandler);
                }
            }
        }

        public void unregister() {
            if (inMirror) {
                try {
                    remoteBinder.stopBroadcast();
                } catch (Exception e) {
                }
            } else if (packageContext != null) {
                if (!inMirror) {
                    packageContext.unregisterReceiver(this);
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            dispatchBroadcast(intent);
        }

        /**
         * Lists the receiver's class name and its filter actions. For example, actions A and B
         * give "(info:Name, filter:[A,B])"; the loop update sets flag after each action, so the
         * trailing comma is removed only when there was one.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("(").append("info:");
            sb.append(activityInfo.name);
            sb.append(", filter:[");
            boolean flag = false;
            for (Iterator<String> actions = intentFilter.actionsIterator(); actions.hasNext(); flag = true) {
                sb.append(actions.next()).append(",");
            }
            if (flag) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.append("]").append(")").toString();
        }
    }

    /**
     * Runs in the provider's process. It builds a ProxyReceiverBinder from the caller's package
     * name, filter and callback binder, and returns it in the result bundle.
     */
    public static final class ReceiverProxyCallHandler implements Gaia32bit64bitProvider.CallHandler {
        public static final String PACKAGE_NAME_KEY = ".package_name";
        public static final String FILTER_KEY = ".filter";
        public static final String PROCESSOR_KEY = ".processor";
        public static final String PROXY_BINDER_KEY = ".proxy_binder";

        @Override
        public void handleCall(Bundle args, Bundle result) {
            // Sets the class loader the bundle uses to read the IntentFilter parcelable that
            // follows.
            args.setClassLoader(IntentFilter.class.getClassLoader());
            String packageName = args.getString(PACKAGE_NAME_KEY);

            IntentFilter filter = args.getParcelable(FILTER_KEY);
            IStaticBroadcastProcessor processor = IStaticBroadcastProcessor.StaticBroadcastProcessorBinder.asInterface(BundleCompat.getBinder(args, PROCESSOR_KEY));
            IBinder proxyBinder = new ProxyReceiverBinder(filter, packageName, processor);
            BundleCompat.putBinder(result, PROXY_BINDER_KEY, proxyBinder);
        }
    }

    /**
     * Binder returned to ComponentReceiver. It registers and unregisters one ForwardingReceiver
     * with the client context of the process that built it, using the caller's filter.
     */
    private static class ProxyReceiverBinder extends StaticBroadcastProxy.Stub {

        private ForwardingReceiver receiver;
        private IStaticBroadcastProcessor callback;

        private Context context;
        private IntentFilter filter;

        public ProxyReceiverBinder(IntentFilter filter, String packageName, IStaticBroadcastProcessor callback) {
            this.receiver = new ForwardingReceiver(callback);
            this.callback = callback;
            this.context = ClientCore.get().getContext();
            this.filter = filter;
        }

        @Override
        public void dispatchBroadcast() throws RemoteException {
            if (context != null) {
                context.registerReceiver(receiver, filter);
            }
        }

        @Override
        public void stopBroadcast() throws RemoteException {
            if (context != null) {
                context.unregisterReceiver(receiver);
            }
        }
    }

    /**
     * Sends each intent it receives across the binder to the originating ComponentReceiver;
     * exceptions from the callback, such as a failed remote call, are discarded.
     */
    private static final class ForwardingReceiver extends BroadcastReceiver {

        private IStaticBroadcastProcessor callback;

        public ForwardingReceiver(IStaticBroadcastProcessor callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                callback.processBroadcast(intent);
            } catch (Exception e) {
            }
        }
    }


    /**
     * Adds nothing to Handler; it only ties receiver callbacks to the broadcast thread's looper.
     */
    private final class BroadcastHandler extends Handler {
        BroadcastHandler(Looper looper) {
            super(looper);
        }
    }
}
