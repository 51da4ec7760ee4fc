/*
 * Lazily builds one ad component per process and hands out its ad manager; initialize passes a new
 * empty Bundle, with the context, to that manager's initializer.
 */
package com.seltatra.hider.di;

import android.content.Context;
import android.os.Bundle;

import base.kit.ads.core.AdManager;
import base.kit.ads.modules.AdModule;

import javax.inject.Singleton;

public class ComponentHolder {

    @Singleton
    @dagger.Component(modules = AdModule.class)
    interface Supplier {
        @Singleton
        AdManager get();
    }

    private static Supplier component;

    public static void initialize(Context ctx) {
        Bundle bundle = new Bundle();
        getComponent().getInitializer().initialize(ctx, bundle);
    }

    public static AdManager getComponent() {
        // Double-checked so that only the first caller builds the component under the class lock,
        // while later calls skip the lock.
        if (component == null) {
            synchronized (ComponentHolder.class) {
                if (component == null) {
                    component = DaggerAppComponent.create();
                }
            }
        }
        // The component's manager binding is scoped, so repeated calls return the same AdManager
        // instance.
        return component.get();
    }
}
