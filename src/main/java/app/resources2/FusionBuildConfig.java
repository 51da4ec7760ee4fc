/*
 * Compile-time build constants for the ad SDK module, plus the application IDs of a main app and
 * its helper app, kept as plain string constants.
 */
package app.resources2;

public final class FusionBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.seltatra.fusionadsdk";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final int LIBRARY_VERSION_CODE = 1;
  public static final String HELPER_APPLICATION_ID = "com.app.hider.master.vault.dialer.helper32";
  public static final String MAIN_APPLICATION_ID = "com.app.hider.master.vault.dialer";
}
