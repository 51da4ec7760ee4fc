/*
 * Supplies reflective handles onto the framework class android.app.LoadedApk and its nested
 * ServiceDispatcher, InnerConnection, ReceiverDispatcher and InnerReceiver classes, each Impl type
 * implementing a matching accessor interface from LoadedApkCAGI. Each Impl holds an InitOnceClass
 * naming its target class, plus InitOnce holders whose lambdas build NakedObject field handles or
 * NakedMethod method handles against ORG_CLASS(). Every getter only returns its holder's get().
 * Java does not run those lambdas when the fields are initialised, so no member handle is
 * constructed when these objects are created. Callers reach nested accessors through public
 * instance fields, for example LoadedApkCAG.G.ServiceDispatcher.InnerConnection.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.app.Application;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.NakedVariant;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.lang.ref.WeakReference;

@NakedHolder
public final class LoadedApkCAG {

    /**
     * Shared instances through which all callers reach the accessors; the fields are public and
     * not final, so any code can reassign them.
     */
    public static Impl_G G = new Impl_G();
    public static Impl_D D = new Impl_D();

    @NakedImpl
    public static final class Impl_G implements LoadedApkCAGI.G {
        /**
         * The target is named by string, whereas NotificationCAG and PendingIntentCAG pass Class
         * literals for their public SDK types.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.LoadedApk");
        /**
         * The lambda calls ORG_CLASS(), so building this field handle first needs the class holder
         * above to resolve; every other member holder in this type depends on it the same way.
         */
        private InitOnce<NakedObject<ApplicationInfo>> __mApplicationInfo = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mApplicationInfo"));
        private InitOnce<NakedObject<ClassLoader>> __mClassLoader = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mClassLoader"));
        private InitOnce<NakedObject<Object>> __mServices = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mServices"));
        /**
         * The Class array lists the parameter types in declaration order, boolean then
         * Instrumentation; the primitive is given as boolean.class, because reflective signature
         * matching treats boolean and Boolean as different types.
         */
        private InitOnce<NakedMethod<Application>> __makeApplication = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "makeApplication", new Class[]{boolean.class, Instrumentation.class}));
        /**
         * Four parameters, ending in a primitive int; a reordered or boxed array would describe a
         * different signature.
         */
        private InitOnce<NakedMethod<IInterface>> __getServiceDispatcher = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "getServiceDispatcher", new Class[]{ServiceConnection.class, Context.class, Handler.class, int.class}));
        private InitOnce<NakedMethod<IInterface>> __forgetServiceDispatcher = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "forgetServiceDispatcher", new Class[]{Context.class, ServiceConnection.class}));
        /**
         * Five parameter types in declaration order, ending in the primitive boolean.
         */
        private InitOnce<NakedMethod<IInterface>> __getReceiverDispatcher = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "getReceiverDispatcher", new Class[]{BroadcastReceiver.class, Context.class, Handler.class, Instrumentation.class, boolean.class}));
        private InitOnce<NakedMethod<IInterface>> __forgetReceiverDispatcher = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "forgetReceiverDispatcher", new Class[]{Context.class, BroadcastReceiver.class}));
        /**
         * Nested accessors are public instance fields, so they are reached through an Impl_G
         * instance such as LoadedApkCAG.G rather than statically.
         */
        public Impl_ServiceDispatcher ServiceDispatcher = new Impl_ServiceDispatcher();
        public Impl_ReceiverDispatcher ReceiverDispatcher = new Impl_ReceiverDispatcher();

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedMethod<IInterface> forgetReceiverDispatcher() {
            return __forgetReceiverDispatcher.get();
        }

        @Override
        public NakedMethod<IInterface> forgetServiceDispatcher() {
            return __forgetServiceDispatcher.get();
        }

        @Override
        public NakedMethod<IInterface> getReceiverDispatcher() {
            return __getReceiverDispatcher.get();
        }

        @Override
        public NakedMethod<IInterface> getServiceDispatcher() {
            return __getServiceDispatcher.get();
        }

        @Override
        public NakedObject<ApplicationInfo> mApplicationInfo() {
            return __mApplicationInfo.get();
        }

        @Override
        public NakedObject<ClassLoader> mClassLoader() {
            return __mClassLoader.get();
        }

        @Override
        public NakedObject<Object> mServices() {
            return __mServices.get();
        }

        @Override
        public NakedMethod<Application> makeApplication() {
            return __makeApplication.get();
        }

        @NakedImpl
        public static final class Impl_ServiceDispatcher implements LoadedApkCAGI.G.ServiceDispatcher {
            /**
             * The $ separators give the binary name of the nested class, not the dotted source
             * form.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.LoadedApk$ServiceDispatcher");
            private InitOnce<NakedObject<ServiceConnection>> __mConnection = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mConnection"));
            public Impl_InnerConnection InnerConnection = new Impl_InnerConnection();

            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            @Override
            public NakedObject<ServiceConnection> mConnection() {
                return __mConnection.get();
            }

            @NakedImpl
            public static final class Impl_InnerConnection implements LoadedApkCAGI.G.ServiceDispatcher.InnerConnection {
                private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.LoadedApk$ServiceDispatcher$InnerConnection");
                /**
                 * The handle is typed WeakReference<Object>, so callers must dereference it, and
                 * WeakReference.get() returns null once the referent has been cleared.
                 */
                private InitOnce<NakedObject<WeakReference<Object>>> __mDispatcher = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mDispatcher"));

                @Override
                public Class ORG_CLASS() {
                    return (Class) __ORG_CLASS.get();
                }

                @Override
                public NakedObject<WeakReference<Object>> mDispatcher() {
                    return __mDispatcher.get();
                }
            }
        }

        @NakedImpl
        public static final class Impl_ReceiverDispatcher implements LoadedApkCAGI.G.ReceiverDispatcher {
            /**
             * Same pattern as ServiceDispatcher: a string class name, with the nested
             * InnerReceiver accessor exposed as an instance field.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.LoadedApk$ReceiverDispatcher");
            private InitOnce<NakedObject<BroadcastReceiver>> __mReceiver = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mReceiver"));
            private InitOnce<NakedObject<Context>> __mContext = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mContext"));
            private InitOnce<NakedObject<Handler>> __mActivityThread = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mActivityThread"));
            public Impl_InnerReceiver InnerReceiver = new Impl_InnerReceiver();

            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            @Override
            public NakedObject<Handler> mActivityThread() {
                return __mActivityThread.get();
            }

            @Override
            public NakedObject<Context> mContext() {
                return __mContext.get();
            }

            @Override
            public NakedObject<BroadcastReceiver> mReceiver() {
                return __mReceiver.get();
            }

            @NakedImpl
            public static final class Impl_InnerReceiver implements LoadedApkCAGI.G.ReceiverDispatcher.InnerReceiver {
                private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.LoadedApk$ReceiverDispatcher$InnerReceiver");
                /**
                 * Like InnerConnection's mDispatcher, this yields a WeakReference whose get() may
                 * return null.
                 */
                private InitOnce<NakedObject<WeakReference<Object>>> __mDispatcher = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mDispatcher"));

                @Override
                public Class ORG_CLASS() {
                    return (Class) __ORG_CLASS.get();
                }

                @Override
                public NakedObject<WeakReference<Object>> mDispatcher() {
                    return __mDispatcher.get();
                }
            }
        }
    }

    public static final class Impl_D implements LoadedApkCAGI.D {
        public Impl_HuaWei HuaWei = new Impl_HuaWei();

        public static final class Impl_HuaWei implements LoadedApkCAGI.D.HuaWei {
            public Impl_C C = new Impl_C();

            @NakedVariant
            public static final class Impl_C implements LoadedApkCAGI.D.HuaWei.C {
                private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.LoadedApk");
                private InitOnce<NakedObject<Object>> __mReceiverResource = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mReceiverResource"));

                @Override
                public Class ORG_CLASS() {
                    return (Class) __ORG_CLASS.get();
                }

                @Override
                public NakedObject<Object> mReceiverResource() {
                    return __mReceiverResource.get();
                }
            }
        }
    }
}
