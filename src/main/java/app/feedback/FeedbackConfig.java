/*
 * Build constants for the feedback library: its package name, version code and name, and release
 * build type, with DEBUG fixed to false.
 */
package app.feedback;

public final class FeedbackConfig {
    public static final String PACKAGE_NAME = "com.seltatra.lib.feedback";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String BUILD_TYPE = "release";
}
