/*
 * Hooks the autofill manager binder service, which needs Android O (API 26) as the annotation
 * states. The service name is resolved from the client context's AutofillManager class when the
 * hook is built. queryInterface converts the binder through the IAutoFillManagerCAG stub, and
 * onHolderCreated registers four method hooks on the holder. Two of them log and answer session
 * calls with 0; the other two keep the default MethodHook behaviour. disableAutofillService
 * separately nulls the binder field of a context's AutofillManager.
 */
package com.seltatra.gaia.client.l.c.autofill;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.view.autofill.AutofillManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.hook.base.HookHandler;
import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.client.hook.helpers.HookArgsPrinter;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.metadata.android.view.IAutoFillManagerCAG;
import com.seltatra.gaia.naked.metadata.android.view.autofill.AutofillManagerCAG;

import java.lang.reflect.Method;

@RequiresApi(Build.VERSION_CODES.O)
public class AutofillServiceHook extends ServiceHook {
    private static final String LOG_TAG = GaiaConfig.makeTag(AutofillServiceHook.class);

    /**
     * This is evaluated at construction, so ClientCore must already hold a context before this
     * hook is created.
     */
    private final String serviceName = ClientCore.get().getContext().getSystemServiceName(AutofillManager.class);

    // Clears the service binder held by the given context's AutofillManager
    public static void disableAutofillService(Context context) {
        AutofillManager manager = context.getSystemService(AutofillManager.class);
        // getSystemService can return null when the context has no autofill manager, and then
        // nothing is changed.
        if(manager != null) {
            // The field is written reflectively through the O26 accessor.
            AutofillManagerCAG.O26.mService().set(manager, null);
        }
    }

    @Override
    protected void onHolderCreated(@NonNull HookHandler<IInterface> handlers) {
        handlers.addHook(new MethodHook() {
            @Override
            public Object call(Object thiz, Method method, Object... args) throws Throwable {
                Logger.logArgs(LOG_TAG, "method: " + getMethodName(), args);
                // The call is not forwarded; the caller receives 0 and the real service never sees
                // the update or restart request.
                return 0;
            }

            @Override
            public String getMethodName() {
                return "updateOrRestartSession";
            }
        });
        handlers.addHook(new MethodHook() {
            @Override
            public Object call(Object thiz, Method method, Object... args) throws Throwable {
                // This defers to the base MethodHook, so registering it only attaches the name
                // addClient to default handling.
                return super.call(thiz, method, args);
            }

            @Override
            public String getMethodName() {
                return "addClient";
            }
        });
        handlers.addHook(new MethodHook() {
            @Override
            public Object call(Object thiz, Method method, Object... args) throws Throwable {
                Logger.logArgs(LOG_TAG, "method: " + getMethodName(), args);
                // Like updateOrRestartSession, the session start is answered locally with 0 after
                // logging its arguments.
                return 0;
            }

            @Override
            public String getMethodName() {
                return "startSession";
            }
        });
        handlers.addHook(new MethodHook() {
            @Override
            public boolean beforeCall(Object thiz, Method method, Object... args) {
                Logger.logArgs(LOG_TAG, "method: " + getMethodName(), args);
                HookArgsPrinter.printArgs(args);
                // The arguments are logged and printed, and then the base class still decides
                // whether the real call proceeds.
                return super.beforeCall(thiz, method, args);
            }

            @Override
            public String getMethodName() {
                return "isServiceEnabled";
            }
        });
    }

    @Override
    protected @Nullable IInterface queryInterface(@Nullable IBinder service) {
        if (service == null) { return null; }
        return IAutoFillManagerCAG.G.Stub.asInterface().call(service);
    }

    @Override
    protected String getServiceName() {
        return serviceName;
    }
}
