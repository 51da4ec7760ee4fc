/*
 * Declares an annotation for types carrying an optional string, kept only in source and discarded
 * by the compiler.
 */
package com.seltatra.gaia.helper.utils.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface Label {
    String value() default "";

}
