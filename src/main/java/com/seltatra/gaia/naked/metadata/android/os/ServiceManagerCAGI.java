/*
 * Declares reflective access to the hidden android.os.ServiceManager: its static sCache map from
 * service name to binder, and static methods that get, check, add and list system services or
 * return the underlying service manager interface. Callers obtain each handle through G and use it
 * on the class itself, with no instance.
 */
package com.seltatra.gaia.naked.metadata.android.os;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.util.Map;

@NakedHolder
@Accessor
public final class ServiceManagerCAGI {

    @ClassName("android.os.ServiceManager")
    @NakedImpl
    public interface G extends ClassAccessor {

        //------------------ STATIC FIELD OBJECT DECLARE BEGIN ------------------//
        @StaticFieldName("sCache")
        NakedStaticObject<Map<String, IBinder>> sCache();
        //------------------ STATIC FIELD OBJECT DECLARE END ------------------//

        //------------------ STATIC METHOD DECLARE BEGIN ------------------//
        @MethodName("getService")
        NakedStaticMethod<IBinder> getService();

        @MethodName("checkService")
        NakedStaticMethod<IBinder> checkService();

        /**
         * Both parameter types are listed, name first then binder, and must match the target
         * signature in that order.
         */
        @MethodName("addService")
        @ParamType({String.class, IBinder.class})
        NakedStaticMethod<Void> addService();

        /**
         * The result is the registered service names as a String array.
         */
        @MethodName("listServices")
        NakedStaticMethod<String[]> listServices();

        /**
         * Typed only as IInterface, so a caller needing the service manager's own methods must
         * cast or reflect further.
         */
        @MethodName("getIServiceManager")
        NakedStaticMethod<IInterface> getIServiceManager();
        //------------------ STATIC METHOD DECLARE END ------------------//
    }
}
