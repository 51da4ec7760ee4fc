package com.seltatra.gaia.naked.metadata.android.app;

import android.app.Application;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.lang.ref.WeakReference;

/**
 * Accessors that LoadedApkCAG implements.
 */
@Accessor
@NakedHolder
public final class LoadedApkCAGI {

    @ClassName("android.app.LoadedApk")
    @NakedImpl
    interface G extends ClassAccessor {

        @MethodName("forgetReceiverDispatcher")
        NakedMethod<IInterface> forgetReceiverDispatcher();

        @MethodName("forgetServiceDispatcher")
        NakedMethod<IInterface> forgetServiceDispatcher();

        @MethodName("getReceiverDispatcher")
        NakedMethod<IInterface> getReceiverDispatcher();

        @MethodName("getServiceDispatcher")
        NakedMethod<IInterface> getServiceDispatcher();

        @FieldName("mApplicationInfo")
        NakedObject<ApplicationInfo> mApplicationInfo();

        @FieldName("mClassLoader")
        NakedObject<ClassLoader> mClassLoader();

        @FieldName("mServices")
        NakedObject<Object> mServices();

        @MethodName("makeApplication")
        NakedMethod<Application> makeApplication();

        @ClassName("android.app.LoadedApk$ServiceDispatcher")
        @NakedImpl
        interface ServiceDispatcher extends ClassAccessor {

            @FieldName("mConnection")
            NakedObject<ServiceConnection> mConnection();

            @ClassName("android.app.LoadedApk$ServiceDispatcher$InnerConnection")
            @NakedImpl
            interface InnerConnection extends ClassAccessor {

                @FieldName("mDispatcher")
                NakedObject<WeakReference<Object>> mDispatcher();
            }
        }

        @ClassName("android.app.LoadedApk$ReceiverDispatcher")
        @NakedImpl
        interface ReceiverDispatcher extends ClassAccessor {

            @FieldName("mActivityThread")
            NakedObject<Handler> mActivityThread();

            @FieldName("mContext")
            NakedObject<Context> mContext();

            @FieldName("mReceiver")
            NakedObject<BroadcastReceiver> mReceiver();

            @ClassName("android.app.LoadedApk$ReceiverDispatcher$InnerReceiver")
            @NakedImpl
            interface InnerReceiver extends ClassAccessor {

                @FieldName("mDispatcher")
                NakedObject<WeakReference<Object>> mDispatcher();
            }
        }
    }

    @NakedImpl
    interface D {

        @NakedImpl
        interface HuaWei {

            @ClassName("android.app.LoadedApk")
            @NakedImpl
            interface C extends ClassAccessor {

                @FieldName("mReceiverResource")
                NakedObject<Object> mReceiverResource();
            }
        }
    }
}
