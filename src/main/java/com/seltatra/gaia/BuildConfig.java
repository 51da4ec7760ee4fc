package com.seltatra.gaia;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.seltatra.gaia";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 20000;
    public static final String VERSION_NAME = "2.0.0";
    public static final boolean FIRST_FLAG = false;
    public static final boolean SECOND_FLAG = false;
    public static final boolean THIRD_FLAG = false;
    public static final boolean FOURTH_FLAG = true;
    public static final boolean FIFTH_FLAG = false;
    public static final boolean SIXTH_FLAG = false;
    public static final boolean SEVENTH_FLAG = false;
    public static final boolean EIGHTH_FLAG = false;
    public static final boolean NINTH_FLAG = true;
    public static final boolean TENTH_FLAG = false;
    public static final String HELPER32_APPLICATION_ID = "com.app.hider.master.vault.dialer.helper32";
    public static final String VAULT_APPLICATION_ID = "com.app.hider.master.vault.dialer";
    public static final String HELPER64_APPLICATION_ID = "com.app.hider.master.vault.dialer.helper64";
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_ZERO = 0;
    public static final String CERTIFICATE_FINGERPRINT = "83:DF:B6:A0:E7:92:39:EC:D4:D7:FF:68:15:87:00:85";
}
