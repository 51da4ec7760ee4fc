/*
 * Groups interception hooks for a window-related IInterface, registering a NamedMethodHook for
 * addAppToken and for setScreenCaptureDisabled whenever onBindHooks runs.
 */
package com.seltatra.gaia.client.l.c.window;

import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.HookProxyFor;
import com.seltatra.gaia.client.hook.base.HookSetBase;
import com.seltatra.gaia.client.hook.base.NamedMethodHook;

@HookProxyFor(WindowParamsHook.class)
public class WindowMethodHooks extends HookSetBase<IInterface> {

    /**
     * The wrapped interface object is handed straight to the base class.
     */
    public WindowMethodHooks(IInterface mirror) {
        super(mirror);
    }

    @Override
    protected void onBindHooks() {
        addHook(new NamedMethodHook("addAppToken"));
        addHook(new NamedMethodHook("setScreenCaptureDisabled"));
    }
}
