/*
 * Hooks the "window" service and also writes the hooked interface into the static window manager
 * caches that framework classes read directly. installProxy picks WindowManagerGlobal's
 * sWindowManagerService when BuildCompat reports that class exists, and otherwise uses Display's
 * sWindowManager. It then updates whichever PhoneWindow variant is present before the base install
 * runs. queryInterface and createServiceHolder convert the binder and wrap it in
 * WindowMethodHooks, and both return null for null input.
 */
package com.seltatra.gaia.client.l.c.window;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.seltatra.gaia.client.hook.base.HookHandler;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.metadata.android.view.DisplayCAG;
import com.seltatra.gaia.naked.metadata.android.view.IWindowManagerCAG;
import com.seltatra.gaia.naked.metadata.android.view.WindowManagerGlobalCAG;
import com.seltatra.gaia.naked.metadata.com.android.internal.policy.PhoneWindowCAG;

import util.BuildCompat;

public class WindowServiceHook extends ServiceHook {

    private static final String SERVICE_NAME = "window";

    // Replaces the cached window manager references with the hooked interface
    @Override
    protected boolean installProxy(IInterface service, IBinder binder) {
        // A null interface returns false before any cache is touched.
        if(service == null) {
            return false;
        }
        if (BuildCompat.hasWindowManagerGlobal()) {
            // The field accessor is checked for null, so a field that did not resolve is skipped
            // instead of dereferenced.
            if (WindowManagerGlobalCAG.G.sWindowManagerService() != null) {
                WindowManagerGlobalCAG.G.sWindowManagerService().set(service);
            }
        } else {
            if (DisplayCAG.G.sWindowManager() != null) {
                DisplayCAG.G.sWindowManager().set(service);
            }
        }
        // Only one PhoneWindow variant is updated, and C takes precedence over C2 when its class
        // resolves.
        if (PhoneWindowCAG.C.ORG_CLASS() != null) {
            PhoneWindowCAG.C.sWindowManager().set(service);
        } else if (PhoneWindowCAG.C2.ORG_CLASS() != null) {
            PhoneWindowCAG.C2.sWindowManager().set(service);
        }
        return super.installProxy(service, binder);
    }

    @Override
    protected @Nullable IInterface queryInterface(@Nullable IBinder service) {
        if (service == null) { return null; }
        return IWindowManagerCAG.G.Stub.asInterface().call(service);
    }

    @Override
    protected @Nullable HookHandler<IInterface> createServiceHolder(@Nullable IInterface service) {
        if (service == null) { return null; }
        return new WindowMethodHooks(service);
    }

    @Override
    protected String getServiceName() {
        return SERVICE_NAME;
    }

}
