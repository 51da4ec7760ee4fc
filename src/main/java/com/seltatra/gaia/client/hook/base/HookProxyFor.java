package com.seltatra.gaia.client.hook.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The class whose nested {@link MethodHook} classes a {@link HookSetBase} takes as its hooks.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HookProxyFor {
    Class<?> value();
}
