/*
 * Registers one shared broadcast receiver in the host process for the system actions that guest
 * packages declare in their manifest receivers, and relays each broadcast it catches into
 * ActivityInfoResolver. Callers queue a package with queueRegister, which marks it pending and
 * then scans its receivers' filters on a background executor; queueUnregister either cancels a
 * registration that is still pending or schedules dropping the package from the registered set.
 * The pending and registered package sets are guarded by the AppLoader class lock, while the
 * receiver keeps its own action set so each action is registered with the context once. init must
 * run before any registerPackage, because registerPackage calls into the receiver field that init
 * creates.
 */
package com.seltatra.gaia.server.am;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.broadcast.ActionFilterUtils;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.server.pm.PackageG;
import com.seltatra.gaia.server.pm.PackageParserG;
import util.BuildCompat;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is used to register static receivers for installed apps.
 */
public class AppLoader {
    private static final String TAG = GaiaConfig.makeTag(AppLoader.class);
    private static final AppLoader INSTANCE = new AppLoader();

    /**
     * Created by init and shared by every package; null until init has run.
     */
    private StaticActionReceiver receiver;

    /**
     * Packages whose receivers have been scanned; read and written only under the AppLoader class
     * lock.
     */
    private final Set<String> registeredPackages = new HashSet<>();
    /**
     * Packages queued by queueRegister whose scan has not started yet; a queueUnregister that
     * finds a package here cancels the scan by removing it.
     */
    private final Set<String> pendingPackages = new HashSet<>();

    private AppLoader() {
    }

    public static AppLoader getInstance() {
        return INSTANCE;
    }

    private void initReceiver(Context context) {
        receiver = new StaticActionReceiver();
        // guests run as the host, so the badge counts they send come to the host's receiver
        IntentFilter badges = new IntentFilter(ActivityInfoResolver.ACTION_BADGE_COUNT_UPDATE);
        if (BuildCompat.isAtLeastO()) {
            context.registerReceiver(receiver, badges, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, badges);
        }
    }

    public static void init(Context context) {
        getInstance().initReceiver(context);
    }

    public boolean isRegistered(String packageName) {
        // Every method here locks on AppLoader.class, not on the instance, so all of them share
        // one lock.
        synchronized (AppLoader.class) {
            return registeredPackages.contains(packageName);
        }
    }

    public void registerPackage(PackageG packageG) {
        String packageName = packageG.packageName;
        synchronized (AppLoader.class) {
            // A package goes ahead only if it is still pending, so a queueUnregister that ran
            // first, or a second task queued for the same package, makes this call return without
            // scanning.
            if (!pendingPackages.remove(packageName)) {
                return;
            }
            if (registeredPackages.contains(packageName)) {
                return;
            }
        }

        // The scan runs outside the lock, so other packages can be queued or checked while it goes
        // on.
        for (PackageParserG.ReceiverComponent receiver : packageG.receivers) {
            // On O and later, an app targeting API 26 or higher only gets actions that are exempt
            // from the implicit limits and not registered-only; an app targeting 25 gets every
            // system action it declares.
            boolean strictImplicit = BuildCompat.isAtLeastO() && receiver.info.applicationInfo.targetSdkVersion >= 26;
            for (PackageParserG.ActivityIntentInfo intent : receiver.intents) {
                Iterator<String> actions = intent.filter.actionsIterator();
                // A filter that declares no actions yields a null iterator here, so it is skipped.
                if (actions == null) {
                    continue;
                }
                while (actions.hasNext()) {
                    String action = actions.next();
                    // Only system actions are registered with the real context; other actions are
                    // not handled by this loader.
                    if (!ActionFilterUtils.isSystemAction(action)) {
                        continue;
                    }
                    if (!strictImplicit || (ActionFilterUtils.isImplicitExempted(action) && !ActionFilterUtils.isRegisteredOnly(action))) {
                        this.receiver.registerAction(action);
                    }
                }
            }
        }
        // The package is marked registered only after all of its actions have been handed to the
        // receiver.
        synchronized (AppLoader.class) {
            registeredPackages.add(packageName);
        }
    }

    public void queueRegister(final PackageG packageG) {
        synchronized (AppLoader.class) {
            pendingPackages.add(packageG.packageName);
        }
        // Marking the package pending before the task is submitted lets a queueUnregister that
        // comes in early see it and cancel it.
        AsyncUtils.getExecutors().background().execute(() -> registerPackage(packageG));
    }

    public void unregisterPackage(String packageName) {
        synchronized (AppLoader.class) {
            // Only the bookkeeping set changes here; the actions already registered on the shared
            // receiver are left as they are.
            if (!registeredPackages.remove(packageName)) {
                return;
            }
        }
    }

    public void queueUnregister(String packageName) {
        synchronized (AppLoader.class) {
            // If the registration has not started yet, removing it from the pending set is enough,
            // because registerPackage will then return early.
            if (pendingPackages.remove(packageName)) {
                return;
            }
        }
        AsyncUtils.getExecutors().background().execute(() -> unregisterPackage(packageName));
    }

    /**
     * A single receiver whose filter grows one action at a time; every system action any guest
     * declares arrives here.
     */
    static class StaticActionReceiver extends BroadcastReceiver {

        private final Set<String> registeredActions = new HashSet<>();

        private StaticActionReceiver() {
        }

        /**
         * Synchronized on the receiver instance, so two packages that register the same action at
         * once still cause only one registerReceiver call; the registration uses the ClientCore
         * context rather than the context passed to init.
         */
        public synchronized void registerAction(String action) {
            if (registeredActions.contains(action)) {
                return;
            }
            ClientCore.get().getContext().registerReceiver(this, new IntentFilter(action));
            registeredActions.add(action);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            // Replays of sticky broadcasts at registration time are dropped so that guests are not
            // sent stale state.
            if (isInitialStickyBroadcast()) {
                return;
            }

            if (!isOrderedBroadcast()) {
                // Non-ordered broadcasts need no result, so they are passed to broadcastIntent on
                // a background thread and onReceive returns at once.
                AsyncUtils.getExecutors().background().execute(() -> ActivityInfoResolver.get().broadcastIntent(intent, null, 0, null, null, false, isInitialStickyBroadcast(), -1));
                return;
            }


            Logger.info(TAG, "ordered broadcast action: " + action);

            // goAsync keeps the ordered broadcast open after onReceive returns, until the guest
            // chain on the background thread has run.
            final PendingResult result = goAsync();

            // The guest chain is sent to all virtual users and starts from the current result
            // code, data and extras; ResultForwarder is given this receiver and the pending
            // result.
            AsyncUtils.getExecutors().background().execute(() ->
                    ActivityInfoResolver.get().sendOrderedBroadcast(intent,
                            GaiaUserHandle.VUSER_ALL,
                            null,
                            new ResultForwarder(this, result),
                            null,
                            result.getResultCode(),
                            result.getResultData(),
                            result.getResultExtras(false)));
        }
    }
}
