package com.seltatra.gaia.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the method name an accessor stands for. Read by nobody at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MethodAlias {

    String value() default "";

}
