package com.seltatra.gaia.os;

/**
 * Virtual users and uids: a vuid joins a virtual user and a package's app id, like a platform uid.
 */
public class GaiaUserHandle {

    public static final int VUSER_ALL = -1;

    public static final int PER_USER_RANGE = 100000;

    public static int getVuid(int vuserId, int appId) {
        return vuserId * PER_USER_RANGE + appId % PER_USER_RANGE;
    }

    public static int getVuserId(int vuid) {
        return vuid / PER_USER_RANGE;
    }

    public static int getAppId(int vuid) {
        return vuid % PER_USER_RANGE;
    }
}
