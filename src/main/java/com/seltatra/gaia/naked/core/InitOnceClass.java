package com.seltatra.gaia.naked.core;

/**
 * A class, given or looked up by name on first use; null when it can't be loaded.
 */
public class InitOnceClass extends InitOnce<Class<?>> {

    public InitOnceClass(Class<?> cls) {
        super(() -> cls);
    }

    public InitOnceClass(String className) {
        super(() -> Class.forName(className));
    }
}
