/*
 * Pairs a package name with a user id as a value key, with equality on both fields and a hash that
 * is computed once and then cached.
 */
package com.seltatra.hider.launcher;

import java.util.Objects;

public class PkgUser {
    private final String packageName;
    private final int userId;
    private Integer cachedHash;
    public PkgUser(String packageName, int userId) {
        this.packageName = packageName;
        // Negative user ids are stored as 0, so a key for user -1 equals the key for user 0 with
        // the same package.
        this.userId = userId<0 ? 0 : userId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Gives the same fields as getPackageName and getUserId under other names.
     */
    public String getPkgName() {
        return packageName;
    }

    public int getVuserId() {
        return userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass such as GuestApp equals a plain PkgUser that has the same
        // package and user.
        if (!(o instanceof PkgUser)) return false;
        PkgUser packageIdentify = (PkgUser) o;
        return userId == packageIdentify.userId &&
                Objects.equals(packageName, packageIdentify.packageName);
    }

    @Override
    public int hashCode() {
        // Computed on the first call and stored; both fields are final, so the cached value stays
        // valid, and a race between threads only recomputes the same number.
        return cachedHash == null ? cachedHash = Objects.hash(packageName, userId) : cachedHash;
    }
}
