/*
 * Marks a type with a required name; runtime retention keeps the annotation readable through
 * reflection while the app runs.
 */
package app.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 模块注解，用于标记该模块
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Module {
  String name();
}
