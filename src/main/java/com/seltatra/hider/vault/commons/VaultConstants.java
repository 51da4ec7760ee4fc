/*
 * Fixed build values for this module: debug disabled, release build type, version code 1 and
 * version name 1.0.
 */
package com.seltatra.hider.vault.commons;

public final class VaultConstants {
  public static final boolean DEBUG_ENABLED = false;
  public static final String APPLICATION_ID = "com.seltatra.hider.vault.commons";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
