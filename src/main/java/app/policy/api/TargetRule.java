/*
 * Runtime-retained annotation pairing a target class with a name, so it can be read by reflection.
 */
package app.policy.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 多目标规则定义
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TargetRule {
    Class<?> target();

    String name();

}
