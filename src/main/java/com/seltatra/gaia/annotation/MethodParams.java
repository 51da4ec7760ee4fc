package com.seltatra.gaia.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Parameter types of the method an accessor stands for. Read by nobody at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MethodParams {

    Class<?>[] value() default {};

}
