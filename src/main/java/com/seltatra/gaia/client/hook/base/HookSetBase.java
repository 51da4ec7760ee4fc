package com.seltatra.gaia.client.hook.base;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

/**
 * A hooked interface with its set of hooks: those it adds in {@link #onBindHooks} and the nested hook classes of
 * the class its {@link HookProxyFor} names.
 */
public abstract class HookSetBase<T> extends HookHandler<T> {

    private static final String TAG = GaiaConfig.makeTag(HookSetBase.class);

    public HookSetBase(T base) {
        super(base);
        HookProxyFor proxyFor = getClass().getAnnotation(HookProxyFor.class);
        if (proxyFor != null) {
            addHooksOf(proxyFor.value());
        }
        onBindHooks();
    }

    protected abstract void onBindHooks();

    private void addHooksOf(Class<?> holder) {
        for (Class<?> nested : holder.getDeclaredClasses()) {
            if (!MethodHook.class.isAssignableFrom(nested) || Modifier.isAbstract(nested.getModifiers())
                    || !Modifier.isStatic(nested.getModifiers())) {
                continue;
            }
            try {
                Constructor<?> constructor = nested.getDeclaredConstructor();
                constructor.setAccessible(true);
                addHook((MethodHook) constructor.newInstance());
            } catch (ReflectiveOperationException e) {
                Logger.warn(TAG, "hook not made: " + nested.getName(), e);
            }
        }
    }
}
