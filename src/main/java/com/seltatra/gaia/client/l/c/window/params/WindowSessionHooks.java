package com.seltatra.gaia.client.l.c.window.params;

import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.HookSetBase;

/**
 * A window session's hooks: the windows it adds and lays out carry the host's package.
 */
public class WindowSessionHooks extends HookSetBase<IInterface> {

    public WindowSessionHooks(IInterface session) {
        super(session);
    }

    @Override
    protected void onBindHooks() {
        addHook(new PackageNameParamsHook("addToDisplay"));
        addHook(new PackageNameParamsHook("addToDisplayAsUser"));
        addHook(new PackageNameParamsHook("addToDisplayWithoutInputChannel"));
        addHook(new PackageNameParamsHook("relayout"));
    }
}
