/*
 * Holds the outcome of an uninstall or a user deletion, with the package, virtual user and a code.
 */
package com.seltatra.hider.install;

public class RemoveResult {

    public static final int CODE_SUCCESS = 0;
    /**
     * Failure is 1; isSuccess compares only with CODE_SUCCESS, so any code other than 0 counts as
     * failure.
     */
    public static final int CODE_FAILURE = CODE_SUCCESS +1;

    private String pkgName;
    private int vuserId;
    private int code;

    public int getCode() {
        return code;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getVuserId() {
        return vuserId;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setVuserId(int vuserId) {
        this.vuserId = vuserId;
    }
}
