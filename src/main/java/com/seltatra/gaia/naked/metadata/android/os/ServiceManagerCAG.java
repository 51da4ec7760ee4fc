package com.seltatra.gaia.naked.metadata.android.os;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.util.Map;

/**
 * Implements ServiceManagerCAGI.
 */
@NakedHolder
public final class ServiceManagerCAG {

    @NakedImpl
    public static final class Impl_G implements ServiceManagerCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.os.ServiceManager");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticObject<Map<String, IBinder>>> __sCache = new InitOnce<>(
                () -> new NakedStaticObject<>(ORG_CLASS(), "sCache"));
        @Override
        public NakedStaticObject<Map<String, IBinder>> sCache() {
            return __sCache.get();
        }

        private InitOnce<NakedStaticMethod<IBinder>> __getService = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "getService", new Class[]{String.class}));
        @Override
        public NakedStaticMethod<IBinder> getService() {
            return __getService.get();
        }

        private InitOnce<NakedStaticMethod<IBinder>> __checkService = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "checkService", new Class[]{String.class}));
        @Override
        public NakedStaticMethod<IBinder> checkService() {
            return __checkService.get();
        }

        private InitOnce<NakedStaticMethod<Void>> __addService = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "addService", new Class[]{String.class, IBinder.class}));
        @Override
        public NakedStaticMethod<Void> addService() {
            return __addService.get();
        }

        private InitOnce<NakedStaticMethod<String[]>> __listServices = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "listServices"));
        @Override
        public NakedStaticMethod<String[]> listServices() {
            return __listServices.get();
        }

        private InitOnce<NakedStaticMethod<IInterface>> __getIServiceManager = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "getIServiceManager"));
        @Override
        public NakedStaticMethod<IInterface> getIServiceManager() {
            return __getIServiceManager.get();
        }
    }

    public static Impl_G G = new Impl_G();
}
