package com.seltatra.gaia.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a holder of accessors. Read by nobody at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AccessorHolder {
}
