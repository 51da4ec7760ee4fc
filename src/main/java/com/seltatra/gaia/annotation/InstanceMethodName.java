package com.seltatra.gaia.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the instance method name an accessor stands for. Read by nobody at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InstanceMethodName {

    String value() default "";

}
