/*
 * Points this process's input-method manager at a proxy service, so that calls to the input method
 * service pass through a hook handler. install runs the base installation and then writes the hook
 * handler's proxy interface into the manager's mService field. installProxy and queryInterface
 * write and read that same field. createServiceHolder wraps the base interface in a proxy that
 * binds no method hooks of its own.
 */
package com.seltatra.gaia.client.inputmethod;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.hook.base.HookHandler;
import com.seltatra.gaia.client.hook.base.HookProxyFor;
import com.seltatra.gaia.client.hook.base.HookSetBase;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.metadata.com.android.internal.view.inputmethod.InputMethodManagerCAG;

public class InputMethodHook extends ServiceHook {
    private static final String SERVICE_NAME = Context.INPUT_METHOD_SERVICE;

    @Override
    public void install() throws Throwable {
        // The field write below comes after the base installation and replaces whatever service
        // the manager held at that point.
        super.install();
        Object inputMethodManager = ClientCore.get().getContext().getSystemService(SERVICE_NAME);
        InputMethodManagerCAG.G.mService().set(inputMethodManager, getHookHandler().getProxyInterface());
    }

    @Override
    protected boolean installProxy(IInterface service, IBinder binder) {
        // A null service or a missing manager returns false without touching the field or calling
        // the base installProxy.
        if (service == null) {
            return false;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) ClientCore.get().getContext().getSystemService(SERVICE_NAME);
        if (inputMethodManager == null) {
            return false;
        }
        InputMethodManagerCAG.G.mService().set(inputMethodManager, service);
        return super.installProxy(service, binder);
    }

    @Nullable
    @Override
    protected IInterface queryInterface(@Nullable IBinder binder) {
        InputMethodManager inputMethodManager = (InputMethodManager) ClientCore.get().getContext().getSystemService(SERVICE_NAME);
        if (inputMethodManager == null) {
            return null;
        }
        // Returns the manager's current service object, which after install is the proxy rather
        // than the original interface.
        return InputMethodManagerCAG.G.mService().get(inputMethodManager);
    }

    @Nullable
    @Override
    protected HookHandler<IInterface> createServiceHolder(@Nullable IInterface base) {
        // No holder is built without a base interface, so a null base yields a null holder.
        if (base == null) {
            return null;
        }

        return new InputMethodProxy(base);
    }

    @Override
    protected String getServiceName() {
        return SERVICE_NAME;
    }

    @HookProxyFor(MethodHooks.class)
    private static class InputMethodProxy extends HookSetBase<IInterface> {

        public InputMethodProxy(IInterface base) {
            super(base);
        }

        @Override
        protected void onBindHooks() {

        }
    }
}
