/*
 * Compile-time build constants for this module, describing a release build with debugging switched
 * off.
 */
package app.firebase.config;

public final class FirebaseBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.seltatra.firebase";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
