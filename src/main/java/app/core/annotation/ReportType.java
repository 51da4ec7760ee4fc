/*
 * Source-only annotation whose int constants name report timings, from none through third; uses of
 * it are dropped when compiling.
 */
package app.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 指定上报时机
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ReportType {
  int TYPE_NONE = 0;
  int TYPE_FIRST = 1;
  int TYPE_SECOND = 2;
  int TYPE_THIRD = 3;
}
