package com.seltatra.gaia.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a variant of an accessor declaration or its implementation. Read by nobody at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DeviceSpecific {
}
