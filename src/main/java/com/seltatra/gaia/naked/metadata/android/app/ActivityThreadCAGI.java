package com.seltatra.gaia.naked.metadata.android.app;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Accessors that ActivityThreadCAG implements.
 */
@Accessor
@NakedHolder
public final class ActivityThreadCAGI {

    @ClassName("android.app.ActivityThread")
    @NakedImpl
    interface G extends ClassAccessor {

        @StaticMethodName("currentActivityThread")
        NakedStaticMethod currentActivityThread();

        @MethodName("getProcessName")
        NakedMethod<String> getProcessName();

        @MethodName("getHandler")
        NakedMethod<Handler> getHandler();

        @MethodName("installProvider")
        NakedMethod<Object> installProvider();

        @MethodName("handleCreateService")
        NakedMethod<Void> handleCreateService();

        @MethodName("handleServiceArgs")
        NakedMethod<Void> handleServiceArgs();

        @MethodName("handleBindService")
        NakedMethod<Void> handleBindService();

        @MethodName("handleUnbindService")
        NakedMethod<Void> handleUnbindService();

        @MethodName("handleStopService")
        NakedMethod<Void> handleStopService();

        @MethodName("getPackageInfoNoCheck")
        NakedMethod<Object> getPackageInfoNoCheck();

        @FieldName("mBoundApplication")
        NakedObject<Object> mBoundApplication();

        @FieldName("mH")
        NakedObject<Handler> mH();

        @FieldName("mInitialApplication")
        NakedObject<Application> mInitialApplication();

        @FieldName("mInstrumentation")
        NakedObject<Instrumentation> mInstrumentation();

        @FieldName("mPackages")
        NakedObject<Map<String, WeakReference<?>>> mPackages();

        @FieldName("mServices")
        NakedObject<Map<IBinder, Service>> mServices();

        @FieldName("mProviderMap")
        NakedObject<Map> mProviderMap();

        @StaticFieldName("sPackageManager")
        NakedStaticObject<IInterface> sPackageManager();

        @MethodName("sendActivityResult")
        NakedMethod<Void> sendActivityResult();

        @MethodName("getApplicationThread")
        NakedMethod<Binder> getApplicationThread();

        @NakedImpl
        interface ActivityClientRecord extends ClassAccessor {

            @FieldName("activity")
            NakedObject<Activity> activity();

            @FieldName("activityInfo")
            NakedObject<ActivityInfo> activityInfo();

            @FieldName("packageInfo")
            NakedObject<Object> packageInfo();

            @FieldName("intent")
            NakedObject<Intent> intent();

            @FieldName("token")
            NakedObject<IBinder> token();
        }

        @NakedImpl
        interface ProviderClientRecord extends ClassAccessor {

            NakedConstructor<?> ctor();

            @FieldName("mName")
            NakedObject<String> mName();

            @FieldName("mProvider")
            NakedObject<IInterface> mProvider();
        }

        @NakedImpl
        interface CreateServiceData extends ClassAccessor {

            NakedConstructor<Object> ctor();

            @FieldName("token")
            NakedObject<IBinder> token();

            @FieldName("info")
            NakedObject<ServiceInfo> info();

            @FieldName("compatInfo")
            NakedObject<Object> compatInfo();
        }

        @NakedImpl
        interface ServiceArgsData extends ClassAccessor {

            NakedConstructor<Object> ctor();

            @FieldName("token")
            NakedObject<IBinder> token();

            @FieldName("startId")
            NakedInt startId();

            @FieldName("flags")
            NakedInt flags();

            @FieldName("taskRemoved")
            NakedBoolean taskRemoved();

            @FieldName("args")
            NakedObject<Intent> args();
        }

        @NakedImpl
        interface BindServiceData extends ClassAccessor {

            NakedConstructor<Object> ctor();

            @FieldName("token")
            NakedObject<IBinder> token();

            @FieldName("intent")
            NakedObject<Intent> intent();

            @FieldName("rebind")
            NakedBoolean rebind();
        }

        @NakedImpl
        interface AppBindData extends ClassAccessor {

            @FieldName("appInfo")
            NakedObject<ApplicationInfo> appInfo();

            @FieldName("info")
            NakedObject<Object> info();

            @FieldName("processName")
            NakedObject<String> processName();

            @FieldName("instrumentationName")
            NakedObject<ComponentName> instrumentationName();

            @FieldName("providers")
            NakedObject<List<ProviderInfo>> providers();
        }

        @NakedImpl
        interface NewIntentData extends ClassAccessor {

            @FieldName("intents")
            NakedObject<Object> intents();
        }
    }

    @NakedImpl
    interface J16 {

        @NakedImpl
        interface ProviderClientRecord extends ClassAccessor {

            @FieldName("mHolder")
            NakedObject<Object> mHolder();

            @FieldName("mProvider")
            NakedObject<IInterface> mProvider();
        }
    }

    @NakedImpl
    interface J17 {

        @NakedImpl
        interface ProviderKey extends ClassAccessor {

            NakedConstructor<?> ctor();
        }
    }

    @ClassName("android.app.ActivityThread")
    @NakedImpl
    interface N24_P28 extends ClassAccessor {

        @MethodName("performNewIntents")
        NakedMethod<Void> performNewIntents();
    }

    @NakedImpl
    interface P28 {

        @NakedImpl
        interface ActivityClientRecord extends ClassAccessor {

            NakedConstructor<Object> ctor();
        }
    }

    @ClassName("android.app.ActivityThread")
    @NakedImpl
    interface Q29 extends ClassAccessor {

        @MethodName("handleNewIntent")
        NakedMethod<Void> handleNewIntent();
    }

    @ClassName("android.app.ActivityThread")
    @NakedImpl
    interface S31 extends ClassAccessor {

        @FieldName("mLaunchingActivities")
        NakedObject<Map<IBinder, Object>> mLaunchingActivities();

        @MethodName("handleNewIntent")
        NakedMethod<Void> handleNewIntent();
    }

    @ClassName("android.app.ActivityThread")
    @NakedImpl
    interface C extends ClassAccessor {

        @FieldName("mAllApplications")
        NakedObject<Object> mAllApplications();

        @MethodName("performNewIntents")
        NakedMethod<Void> performNewIntents();

        @NakedImpl
        interface ResultData extends ClassAccessor {

            @FieldName("token")
            NakedObject<IBinder> token();

            @FieldName("results")
            NakedObject<Object> results();
        }

        @NakedImpl
        interface H extends ClassAccessor {

            @StaticFieldName("LAUNCH_ACTIVITY")
            NakedStaticInt LAUNCH_ACTIVITY();

            @StaticFieldName("PAUSE_ACTIVITY")
            NakedStaticInt PAUSE_ACTIVITY();

            @StaticFieldName("PAUSE_ACTIVITY_FINISHING")
            NakedStaticInt PAUSE_ACTIVITY_FINISHING();

            @StaticFieldName("STOP_ACTIVITY_SHOW")
            NakedStaticInt STOP_ACTIVITY_SHOW();

            @StaticFieldName("STOP_ACTIVITY_HIDE")
            NakedStaticInt STOP_ACTIVITY_HIDE();

            @StaticFieldName("SHOW_WINDOW")
            NakedStaticInt SHOW_WINDOW();

            @StaticFieldName("HIDE_WINDOW")
            NakedStaticInt HIDE_WINDOW();

            @StaticFieldName("RESUME_ACTIVITY")
            NakedStaticInt RESUME_ACTIVITY();

            @StaticFieldName("SEND_RESULT")
            NakedStaticInt SEND_RESULT();

            @StaticFieldName("DESTROY_ACTIVITY")
            NakedStaticInt DESTROY_ACTIVITY();

            @StaticFieldName("BIND_APPLICATION")
            NakedStaticInt BIND_APPLICATION();

            @StaticFieldName("EXIT_APPLICATION")
            NakedStaticInt EXIT_APPLICATION();

            @StaticFieldName("NEW_INTENT")
            NakedStaticInt NEW_INTENT();

            @StaticFieldName("RECEIVER")
            NakedStaticInt RECEIVER();

            @StaticFieldName("CREATE_SERVICE")
            NakedStaticInt CREATE_SERVICE();

            @StaticFieldName("SERVICE_ARGS")
            NakedStaticInt SERVICE_ARGS();

            @StaticFieldName("STOP_SERVICE")
            NakedStaticInt STOP_SERVICE();

            @StaticFieldName("CONFIGURATION_CHANGED")
            NakedStaticInt CONFIGURATION_CHANGED();

            @StaticFieldName("CLEAN_UP_CONTEXT")
            NakedStaticInt CLEAN_UP_CONTEXT();

            @StaticFieldName("GC_WHEN_IDLE")
            NakedStaticInt GC_WHEN_IDLE();

            @StaticFieldName("BIND_SERVICE")
            NakedStaticInt BIND_SERVICE();

            @StaticFieldName("UNBIND_SERVICE")
            NakedStaticInt UNBIND_SERVICE();

            @StaticFieldName("DUMP_SERVICE")
            NakedStaticInt DUMP_SERVICE();

            @StaticFieldName("LOW_MEMORY")
            NakedStaticInt LOW_MEMORY();

            @StaticFieldName("PROFILER_CONTROL")
            NakedStaticInt PROFILER_CONTROL();

            @StaticFieldName("CREATE_BACKUP_AGENT")
            NakedStaticInt CREATE_BACKUP_AGENT();

            @StaticFieldName("DESTROY_BACKUP_AGENT")
            NakedStaticInt DESTROY_BACKUP_AGENT();

            @StaticFieldName("SUICIDE")
            NakedStaticInt SUICIDE();

            @StaticFieldName("REMOVE_PROVIDER")
            NakedStaticInt REMOVE_PROVIDER();

            @StaticFieldName("ENABLE_JIT")
            NakedStaticInt ENABLE_JIT();

            @StaticFieldName("DISPATCH_PACKAGE_BROADCAST")
            NakedStaticInt DISPATCH_PACKAGE_BROADCAST();

            @StaticFieldName("SCHEDULE_CRASH")
            NakedStaticInt SCHEDULE_CRASH();

            @StaticFieldName("DUMP_HEAP")
            NakedStaticInt DUMP_HEAP();

            @StaticFieldName("DUMP_ACTIVITY")
            NakedStaticInt DUMP_ACTIVITY();

            @StaticFieldName("SLEEPING")
            NakedStaticInt SLEEPING();

            @StaticFieldName("SET_CORE_SETTINGS")
            NakedStaticInt SET_CORE_SETTINGS();

            @StaticFieldName("UPDATE_PACKAGE_COMPATIBILITY_INFO")
            NakedStaticInt UPDATE_PACKAGE_COMPATIBILITY_INFO();

            @StaticFieldName("DUMP_PROVIDER")
            NakedStaticInt DUMP_PROVIDER();

            @StaticFieldName("UNSTABLE_PROVIDER_DIED")
            NakedStaticInt UNSTABLE_PROVIDER_DIED();

            @StaticFieldName("REQUEST_ASSIST_CONTEXT_EXTRAS")
            NakedStaticInt REQUEST_ASSIST_CONTEXT_EXTRAS();

            @StaticFieldName("TRANSLUCENT_CONVERSION_COMPLETE")
            NakedStaticInt TRANSLUCENT_CONVERSION_COMPLETE();

            @StaticFieldName("INSTALL_PROVIDER")
            NakedStaticInt INSTALL_PROVIDER();

            @StaticFieldName("ON_NEW_ACTIVITY_OPTIONS")
            NakedStaticInt ON_NEW_ACTIVITY_OPTIONS();

            @StaticFieldName("ENTER_ANIMATION_COMPLETE")
            NakedStaticInt ENTER_ANIMATION_COMPLETE();

            @StaticFieldName("START_BINDER_TRACKING")
            NakedStaticInt START_BINDER_TRACKING();

            @StaticFieldName("STOP_BINDER_TRACKING_AND_DUMP")
            NakedStaticInt STOP_BINDER_TRACKING_AND_DUMP();

            @StaticFieldName("LOCAL_VOICE_INTERACTION_STARTED")
            NakedStaticInt LOCAL_VOICE_INTERACTION_STARTED();

            @StaticFieldName("ATTACH_AGENT")
            NakedStaticInt ATTACH_AGENT();

            @StaticFieldName("APPLICATION_INFO_CHANGED")
            NakedStaticInt APPLICATION_INFO_CHANGED();

            @StaticFieldName("RUN_ISOLATED_ENTRY_POINT")
            NakedStaticInt RUN_ISOLATED_ENTRY_POINT();

            @StaticFieldName("EXECUTE_TRANSACTION")
            NakedStaticInt EXECUTE_TRANSACTION();

            @StaticFieldName("RELAUNCH_ACTIVITY")
            NakedStaticInt RELAUNCH_ACTIVITY();
        }
    }
}
