/*
 * Runtime-retained annotation that holds an array of TargetRule annotations.
 */
package app.policy.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 目标规则集合
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TargetRules {

    TargetRule[] value();

}
