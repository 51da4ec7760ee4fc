/*
 * Holds shared ad constants: a tag prefix string and a set of integer error codes, plus a separate
 * code for unknown errors.
 */
package app.core;

public class AdConstants {

    public static final String TAG_PREFIX = "765-";

    public static final int ERROR_CODE_1100 = 1100;
    public static final int ERROR_CODE_1101 = 1101;
    public static final int ERROR_CODE_1102 = 1102;
    public static final int ERROR_CODE_1103 = 1103;
    public static final int ERROR_CODE_1104 = 1104;
    public static final int ERROR_CODE_1105 = 1105;
    public static final int ERROR_CODE_1106 = 1106;


    /**
     * Negative, so it cannot collide with the positive codes from 1100 to 1106 above.
     */
    public static final int ERROR_UNKNOWN = -999;
}
