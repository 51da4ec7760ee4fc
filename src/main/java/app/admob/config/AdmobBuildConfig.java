/*
 * Compile-time build constants for this module: a release, non-debug build whose ENABLED flag is
 * fixed to false.
 */
package app.admob.config;

public final class AdmobBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.seltatra.fads_admob";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean ENABLED = false;
}
