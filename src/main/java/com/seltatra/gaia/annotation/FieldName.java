package com.seltatra.gaia.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the field name an accessor stands for. Read by nobody at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FieldName {

    String value() default "";

}
