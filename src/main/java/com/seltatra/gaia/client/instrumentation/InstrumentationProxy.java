/*
 * Wraps the process's original Instrumentation so that the virtual environment can step into
 * activity and application lifecycle calls, while other calls go to the wrapped instance
 * unchanged. A static activation counter marks one proxy as active; an inactive proxy, such as an
 * older one now wrapped by a newer proxy, forwards every gated call straight through. For the
 * active proxy, the three-argument newActivity replaces a stub activity class with the guest
 * activity that GuestActivityManager prepared. The create, resume, pause and destroy calls then
 * link that activity to its ActivityRecord, apply its theme and orientation, notify
 * GuestActivityManager and fire the registered before and after callbacks around the real call.
 */
package com.seltatra.gaia.client.instrumentation;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.core.CallbackRegistry;
import com.seltatra.gaia.client.env.InstrumentationHook;
import com.seltatra.gaia.client.fixer.ActivityFixer;
import com.seltatra.gaia.client.fixer.ContextFixer;
import com.seltatra.gaia.client.packagemanager.ActivityRecord;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.helper.compat.BundleCompat;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.helper.utils.ViewTraverser;
import com.seltatra.gaia.naked.compat.android.app.ActivityCompat2;
import com.seltatra.gaia.server.callbacks.UiCallback;

import java.util.ArrayList;
import java.util.List;

public class InstrumentationProxy extends Instrumentation implements InstrumentationHook {

    private static final String TAG = GaiaConfig.makeTag(InstrumentationProxy.class);
    /**
     * Shared by all proxies in the process and raised by each activate call; it is guarded by the
     * InstrumentationProxy class lock together with activeId and instance.
     */
    private static int sActivationCount = 0;
    /**
     * The most recently activated proxy, or null until activate has run once.
     */
    private static volatile InstrumentationProxy instance;
    /**
     * Every call ends up forwarded to this instance; on a second installation it is the earlier
     * proxy itself.
     */
    private Instrumentation baseInstrumentation;
    /**
     * Stays at -1 until activate runs. The counter starts at 0 and only goes up, so -1 never
     * matches it and a fresh proxy is inactive.
     */
    private int activeId = -1;
    /**
     * The last activity whose real onResume returned while this proxy was active; read through
     * getCurrentActivity.
     */
    private Activity currentActivity;

    public InstrumentationProxy(Instrumentation base) {
        this.baseInstrumentation = base;
        Logger.info(TAG, "InstrumentationProxy base instrumentation: %s", (base == null ? "(null)" : base.getClass().getCanonicalName()));
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Synchronized on the class, the same lock activate uses, so a caller sees the proxy set by
     * the last completed activate.
     */
    public synchronized static InstrumentationProxy getInstance() {
        return instance;
    }

    /**
     * Walks the activity's whole decor view tree and collects every WebView it finds. When the
     * traversal finishes, only the first WebView in traversal order is passed to hookWebView, and
     * nothing happens when the tree holds none.
     */
    public static void hookActivityWebViews(final Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        // Filled by the visitor's onView callbacks and read in onFinished, so it is a final local
        // that the anonymous class can capture.
        final List<WebView> webViews = new ArrayList<>();
        ViewTraverser.create(new ViewTraverser.Visitor() {
            @Override
            public void onView(View view) {
                Logger.debug(TAG, "hook Activity found view: %s", view.getClass().getCanonicalName());
                if (view instanceof WebView) {
                    WebView webView = (WebView) view;
                    webViews.add(webView);
                }
            }

            @Override
            public void onFinished(ViewGroup viewGroup) {
                // With two WebViews in the tree, webViews holds both, but only index 0 is handed
                // on.
                if (webViews.size() > 0) {
                    WebView targetWebView = webViews.get(0);
                    Logger.debug(TAG, "hook WebView for Activity(%s): %s", activity.getClass().getCanonicalName(), targetWebView);
                    hookWebView(targetWebView);
                }
            }
        }).traverse(rootView);
    }

    private static void hookWebView(WebView targetWebView) {
        // No WebView adjustments are applied.
    }

    // Only the most recently activated proxy handles the lifecycle callbacks.
    @Override
    public boolean isActive() {
        // Example: the first install activates proxy A (counter 1, A.activeId 1), and a later
        // install wraps A in proxy B and activates it (counter 2, B.activeId 2). Calls reach B
        // first, and B does the lifecycle work. They then reach A, whose activeId 1 no longer
        // matches, so A forwards them untouched and callbacks and GuestActivityManager updates run
        // only once.
        synchronized (InstrumentationProxy.class) {
            return sActivationCount == activeId;
        }
    }

    @Override
    public void addMonitor(ActivityMonitor monitor) {
        // Monitor and test-harness methods like this one forward to the base without an isActive
        // check, so active and inactive proxies behave alike here.
        baseInstrumentation.addMonitor(monitor);
    }

    @Override
    public void activate() {
        synchronized (InstrumentationProxy.class) {
            // Pre-increment hands out 1, 2, 3 and so on, so each activation gets a fresh id and at
            // once makes every earlier proxy inactive. Writing instance under the same lock keeps
            // it in step with the counter.
            activeId = ++sActivationCount;
            instance = this;
        }
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        // An inactive proxy only forwards and leaves every step below to the active proxy.
        if (!isActive()) {
            baseInstrumentation.callActivityOnCreate(activity, icicle);
            return;
        }

        // The binder token is the key GuestActivityManager uses to find this activity's record;
        // destroy and resume look it up the same way.
        IBinder token = ActivityCompat2.Util.getToken(activity);
        Logger.debug(TAG, "callActivityOnCreate[2]: %s, icicle: %s", activity.getClass().getName(), icicle);
        // beforeActivityCreate runs ahead of every other step here, including the record lookup
        // and both fixers.
        if (CallbackRegistry.get().getActivityCallback() != null) {
            CallbackRegistry.get().getActivityCallback().beforeActivityCreate(activity);
        }

        // Binds this Activity object to the record registered under its token. With no record, the
        // theme and orientation steps below are skipped, but the fixers still run.
        ActivityRecord runningActivity = GuestActivityManager.get()
                .findActivityRecord(token);
        if (runningActivity != null) {
            runningActivity.activity = activity;
        }


        Logger.trace(TAG, "callActivityOnCreate[2]: " + activity.getCallingPackage());
        ContextFixer.fix(activity);
        Logger.trace(TAG, "callActivityOnCreate[2]: " + activity.getCallingPackage());

        ActivityFixer.fix(activity);

        ActivityInfo info = (runningActivity != null) ? runningActivity.info : null;

        // The record's manifest data is applied before the real onCreate. A theme of 0 means the
        // info names no theme, so the activity keeps its own.
        if (info != null) {
            if (info.theme != 0) {
                activity.setTheme(info.theme);
            }
            // The record's orientation is applied only when the activity has not requested one
            // itself. A failure is logged and swallowed, so creation goes on.
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    && info.screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                try {
                    activity.setRequestedOrientation(info.screenOrientation);
                } catch (Throwable e) {
                    Logger.warn(TAG, "activity setRequestedOrientation exception: " + e.getMessage());
                }
            }
        }

        Logger.trace(TAG, "callActivityOnCreate[2] start real call callActivityOnCreate " + activity.getClass().getName());
        // GuestActivityManager is told of the creation before the activity's own onCreate runs,
        // and afterActivityCreate fires only after it returns; if the real onCreate throws, the
        // after callback is skipped.
        GuestActivityManager.get().onActivityCreate(token);
        baseInstrumentation.callActivityOnCreate(activity, icicle);
        Logger.trace(TAG, "callActivityOnCreate[2] real call callActivityOnCreate over start call afterActivityCreate" + activity.getClass().getName());
        if (CallbackRegistry.get().getActivityCallback() != null) {
            CallbackRegistry.get().getActivityCallback().afterActivityCreate(activity);
        }
        Logger.trace(TAG, "callActivityOnCreate[2]: over " + activity.getClass().getName());

    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        if (!isActive()) {
            baseInstrumentation.callActivityOnDestroy(activity);
            return;
        }

        Logger.debug(TAG, "callActivityOnDestroy: %s%s", activity.getClass().getCanonicalName(), activity);
        IBinder token = ActivityCompat2.Util.getToken(activity);
        if (CallbackRegistry.get().getActivityCallback() != null) {
            CallbackRegistry.get().getActivityCallback().beforeActivityDestroy(activity);
        }

        // onActivityDestroy runs before the real onDestroy and onActivityDestroyed after it,
        // giving GuestActivityManager both sides of the call. If the real call throws, neither
        // onActivityDestroyed nor afterActivityDestroy runs.
        GuestActivityManager.get().onActivityDestroy(token);
        baseInstrumentation.callActivityOnDestroy(activity);
        GuestActivityManager.get().onActivityDestroyed(token);
        if (CallbackRegistry.get().getActivityCallback() != null) {
            CallbackRegistry.get().getActivityCallback().afterActivityDestroy(activity);
        }
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        // Logged and forwarded even when the proxy is inactive, as onStart and onStop are; no
        // callback or GuestActivityManager step is tied to new intents.
        Logger.debug(TAG, "callActivityOnNewIntent: %s, intent=%s", activity, intent);
        baseInstrumentation.callActivityOnNewIntent(activity, intent);
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        if (!isActive()) {
            baseInstrumentation.callActivityOnPause(activity);
            return;
        }

        Logger.debug(TAG, "callActivityOnPause: %s", activity);
        // Pause gets only the before and after callbacks around the real call;
        // GuestActivityManager is not told of pauses here.
        if (CallbackRegistry.get().getActivityCallback() != null) {
            CallbackRegistry.get().getActivityCallback().beforeActivityPause(activity);
        }
        baseInstrumentation.callActivityOnPause(activity);
        if (CallbackRegistry.get().getActivityCallback() != null) {
            CallbackRegistry.get().getActivityCallback().afterActivityPause(activity);
        }
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle icicle) {
        baseInstrumentation.callActivityOnPostCreate(activity, icicle);
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        baseInstrumentation.callActivityOnRestart(activity);
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        baseInstrumentation.callActivityOnRestoreInstanceState(activity, savedInstanceState);
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        if (!isActive()) {
            baseInstrumentation.callActivityOnResume(activity);
            return;
        }

        Logger.debug(TAG, "callActivityOnResume: %s", activity);
        IBinder token = ActivityCompat2.Util.getToken(activity);
        if (CallbackRegistry.get().getActivityCallback() != null) {
            CallbackRegistry.get().getActivityCallback().beforeActivityResume(activity);
        }

        // GuestActivityManager learns of the resume before the real onResume. currentActivity is
        // set only after that call returns, so an activity whose onResume throws is never
        // recorded.
        GuestActivityManager.get().onActivityResume(token);
        baseInstrumentation.callActivityOnResume(activity);
        this.currentActivity = activity;
        if (CallbackRegistry.get().getActivityCallback() != null) {
            CallbackRegistry.get().getActivityCallback().afterActivityResume(activity);
        }

        // A sender bundle in the launching intent carries a UiCallback binder; when one is
        // present, the caller is told which package and user now show UI. The extra stays in the
        // intent, so each later resume of the same activity sends the event again.
        Intent intent = activity.getIntent();
        if (intent != null) {
            Bundle sender = intent.getBundleExtra("GaiaKey@_sender_");
            if (sender != null) {
                // The AIDL-generated asInterface returns null for a null binder, and the check
                // below covers that case.
                UiCallback callback = UiCallback.Stub.asInterface(BundleCompat.getBinder(sender, "GaiaKey@_ui_callback_"));
                if (callback != null) {
                    try {
                        callback.onUiEvent(ClientCore.get().getCurrentPackage(), ClientCore.get().getUserId());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState) {
        baseInstrumentation.callActivityOnSaveInstanceState(activity, outState);
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        Logger.debug(TAG, "callActivityOnStart: %s", activity);
        baseInstrumentation.callActivityOnStart(activity);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        Logger.debug(TAG, "callActivityOnStop: %s", activity);
        baseInstrumentation.callActivityOnStop(activity);
    }

    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        baseInstrumentation.callActivityOnUserLeaving(activity);
    }

    @Override
    public void callApplicationOnCreate(Application app) {
        if (!isActive()) {
            baseInstrumentation.callApplicationOnCreate(app);
            return;
        }

        // When active, this only logs the base's class; the base does all of the application
        // creation.
        Logger.info(TAG, "callApplicationOnCreate baseInstrumentation.class: %s", baseInstrumentation.getClass().getCanonicalName());
        baseInstrumentation.callApplicationOnCreate(app);
    }

    @Override
    public boolean checkMonitorHit(ActivityMonitor monitor, int minHits) {
        return baseInstrumentation.checkMonitorHit(monitor, minHits);
    }

    /**
     * Returns null until some activity has resumed under this proxy while it was active.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void endPerformanceSnapshot() {
        baseInstrumentation.endPerformanceSnapshot();
    }

    @Override
    public void finish(int resultCode, Bundle results) {
        // finish and sendStatus only add a debug log when active; result codes and bundles pass
        // through unchanged.
        if (!isActive()) {
            baseInstrumentation.finish(resultCode, results);
            return;
        }

        Logger.debug(TAG, "finish() resultCode: %d, results: %s", resultCode, results);
        baseInstrumentation.finish(resultCode, results);
    }

    @Override
    public Bundle getAllocCounts() {
        return baseInstrumentation.getAllocCounts();
    }

    @Override
    public Bundle getBinderCounts() {
        return baseInstrumentation.getBinderCounts();
    }

    @Override
    public ComponentName getComponentName() {
        return baseInstrumentation.getComponentName();
    }

    @Override
    public Context getContext() {
        return baseInstrumentation.getContext();
    }

    @Override
    public Context getTargetContext() {
        return baseInstrumentation.getTargetContext();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public UiAutomation getUiAutomation() {
        return baseInstrumentation.getUiAutomation();
    }

    @Override
    public boolean invokeContextMenuAction(Activity targetActivity, int id, int flag) {
        return baseInstrumentation.invokeContextMenuAction(targetActivity, id, flag);
    }

    @Override
    public boolean invokeMenuActionSync(Activity targetActivity, int id, int flag) {
        return baseInstrumentation.invokeMenuActionSync(targetActivity, id, flag);
    }

    @Override
    public boolean isProfiling() {
        return baseInstrumentation.isProfiling();
    }

    @Override
    public Activity newActivity(Class<?> clazz, Context context, IBinder token, Application application, Intent intent, ActivityInfo info, CharSequence title, Activity parent, String id, Object lastNonConfigurationInstance) throws InstantiationException, IllegalAccessException {
        // This ten-argument variant does no stub substitution; active or not, the base builds the
        // class it is given.
        if (!isActive()) {
            return baseInstrumentation.newActivity(clazz, context, token, application, intent, info, title, parent, id, lastNonConfigurationInstance);
        }
        Logger.verbose(TAG, "newActivity");

        return baseInstrumentation.newActivity(clazz, context, token, application, intent, info, title, parent, id, lastNonConfigurationInstance);
    }

    @Override
    public Application newApplication(ClassLoader cl, String className, Context context) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        if (!isActive()) {
            return baseInstrumentation.newApplication(cl, className, context);
        }
        Logger.info(TAG, "newApplication baseInstrumentation.class: %s", baseInstrumentation.getClass().getCanonicalName());
        return baseInstrumentation.newApplication(cl, className, context);
    }

    @Override
    public void onCreate(Bundle arguments) {
        baseInstrumentation.onCreate(arguments);
    }

    @Override
    public void onDestroy() {
        baseInstrumentation.onDestroy();
    }

    @Override
    public boolean onException(Object obj, Throwable e) {
        if (!isActive()) {
            return baseInstrumentation.onException(obj, e);
        }

        Logger.error(TAG, "onException()", e);
        // The base decides whether the exception counts as handled. That result is placed in the
        // reported message, for example "Instrumentation.onException.result=false", and returned
        // unchanged, so reporting never changes the outcome.
        boolean result = baseInstrumentation.onException(obj, e);
        ErrorReporter.get().report(
                new RuntimeException("Instrumentation.onException.result=" + result, e),
                (ClientCore.get().getCurrentPackage()), ClientCore.get().getProcessName(), "INSTRUMENTATION_ONEXCEPTION", null);
        return result;
    }

    @Override
    public void onStart() {
        baseInstrumentation.onStart();
    }

    @Override
    public void removeMonitor(ActivityMonitor monitor) {
        baseInstrumentation.removeMonitor(monitor);
    }

    @Override
    public void runOnMainSync(Runnable runner) {
        baseInstrumentation.runOnMainSync(runner);
    }

    @Override
    public void sendCharacterSync(int keyCode) {
        baseInstrumentation.sendCharacterSync(keyCode);
    }

    @Override
    public void sendKeyDownUpSync(int key) {
        baseInstrumentation.sendKeyDownUpSync(key);
    }

    @Override
    public void sendKeySync(KeyEvent event) {
        baseInstrumentation.sendKeySync(event);
    }

    @Override
    public void sendPointerSync(MotionEvent event) {
        baseInstrumentation.sendPointerSync(event);
    }

    @Override
    public void sendStatus(int resultCode, Bundle results) {
        if (!isActive()) {
            baseInstrumentation.sendStatus(resultCode, results);
            return;
        }

        Logger.debug(TAG, "sendStatus() resultCode: %d, results: %s", resultCode, results);
        baseInstrumentation.sendStatus(resultCode, results);
    }

    @Override
    public void sendStringSync(String text) {
        baseInstrumentation.sendStringSync(text);
    }

    @Override
    public void sendTrackballEventSync(MotionEvent event) {
        baseInstrumentation.sendTrackballEventSync(event);
    }

    @Override
    public void setAutomaticPerformanceSnapshots() {
        baseInstrumentation.setAutomaticPerformanceSnapshots();
    }

    @Override
    public void setInTouchMode(boolean inTouch) {
        baseInstrumentation.setInTouchMode(inTouch);
    }

    @Override
    public void start() {
        baseInstrumentation.start();
    }

    @Override
    public Activity startActivitySync(Intent intent) {
        return baseInstrumentation.startActivitySync(intent);
    }

    @Override
    public void startPerformanceSnapshot() {
        baseInstrumentation.startPerformanceSnapshot();
    }

    @Override
    public void startProfiling() {
        baseInstrumentation.startProfiling();
    }

    @Override
    public void stopProfiling() {
        baseInstrumentation.stopProfiling();
    }

    @Override
    public void waitForIdle(Runnable recipient) {
        baseInstrumentation.waitForIdle(recipient);
    }

    @Override
    public void waitForIdleSync() {
        baseInstrumentation.waitForIdleSync();
    }

    @Override
    public Activity waitForMonitor(ActivityMonitor monitor) {
        return baseInstrumentation.waitForMonitor(monitor);
    }

    @Override
    public Activity waitForMonitorWithTimeout(ActivityMonitor monitor, long timeOut) {
        return baseInstrumentation.waitForMonitorWithTimeout(monitor, timeOut);
    }

    @Override
    public ActivityMonitor addMonitor(IntentFilter filter, ActivityResult result, boolean block) {
        // Both monitor-creation overloads forward directly, so monitors live in the base's list,
        // the same one checkMonitorHit and waitForMonitor query.
        return baseInstrumentation.addMonitor(filter, result, block);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void callActivityOnPostCreate(Activity activity, Bundle icicle, PersistableBundle persistentState) {
        // The Lollipop persistent-state variants of post-create, restore and save only forward;
        // @TargetApi silences lint and adds no runtime version check.
        baseInstrumentation.callActivityOnPostCreate(activity, icicle, persistentState);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
        baseInstrumentation.callActivityOnRestoreInstanceState(activity, savedInstanceState, persistentState);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState, PersistableBundle outPersistentState) {
        baseInstrumentation.callActivityOnSaveInstanceState(activity, outState, outPersistentState);
    }

    @Override
    public ActivityMonitor addMonitor(String cls, ActivityResult result, boolean block) {
        return baseInstrumentation.addMonitor(cls, result, block);
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // Substitution needs both an active proxy and a stub class name. Otherwise, or when
        // prepareActivity finds no record for the intent, the requested class is created from the
        // given loader, so an unmatched stub runs as the stub itself.
        if (isActive() && GaiaConfig.isStubActivity(className)) {
            ActivityRecord record = GuestActivityManager.get().prepareActivity(intent);
            if (record != null) {
                // the guest's activity is made in place of its stub, from the guest app's classes
                Logger.debug(TAG, "newActivity: %s for stub %s", record.info.name, className);
                // The guest app is bound first so that its class loader can resolve
                // record.info.name; the guest activity is built with record.intent, not the stub's
                // intent.
                ClassLoader guestLoader = ClientCore.get().bindGuestApp(record.info.applicationInfo);
                // The instance is stored on the record before it is returned. callActivityOnCreate
                // later finds the same record by token and sets this field again.
                record.activity = baseInstrumentation.newActivity(guestLoader, record.info.name, record.intent);
                return record.activity;
            }
        }
        return baseInstrumentation.newActivity(cl, className, intent);
    }


    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void callActivityOnCreate(Activity activity, Bundle icicle, PersistableBundle persistentState) {
        // Follows the same sequence as the two-argument callActivityOnCreate, passes the
        // persistent state to the base and does no trace logging.
        if (!isActive()) {
            baseInstrumentation.callActivityOnCreate(activity, icicle, persistentState);
            return;
        }

        IBinder token = ActivityCompat2.Util.getToken(activity);
        Logger.debug(TAG, "callActivityOnCreate[3]: %s, icicle: %s, persistentState: %s", activity.getClass().getName(), icicle, persistentState);
        // Unlike the two-argument variant, a saved-state bundle goes through BundleCompat.sanitize
        // before any callback or fixer sees it. A null icicle, as on a first launch, skips this
        // step.
        if (icicle != null) {
            BundleCompat.sanitize(icicle);
        }
        if (CallbackRegistry.get().getActivityCallback() != null) {
            CallbackRegistry.get().getActivityCallback().beforeActivityCreate(activity);
        }

        ActivityRecord runningActivity = GuestActivityManager.get()
                .findActivityRecord(token);
        if (runningActivity != null) {
            runningActivity.activity = activity;
        }

        ContextFixer.fix(activity);
        ActivityFixer.fix(activity);

        ActivityInfo info = (runningActivity != null) ? runningActivity.info : null;

        if (info != null) {
            if (info.theme != 0) {
                activity.setTheme(info.theme);
            }
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    && info.screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                try {
                    activity.setRequestedOrientation(info.screenOrientation);
                } catch (Throwable e) {
                    Logger.warn(TAG, "activity setRequestedOrientation exception: " + e.getMessage());
                }
            }
        }

        // As in the two-argument form, GuestActivityManager is told before the real onCreate, and
        // afterActivityCreate fires only once that call has returned.
        GuestActivityManager.get().onActivityCreate(token);
        baseInstrumentation.callActivityOnCreate(activity, icicle, persistentState);
        if (CallbackRegistry.get().getActivityCallback() != null) {
            CallbackRegistry.get().getActivityCallback().afterActivityCreate(activity);
        }
    }

}
