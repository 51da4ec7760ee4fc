package com.seltatra.gaia.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the hidden class an accessor stands for, by its class. Read by nobody at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ClassRef {

    Class<?> value();

}
