// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: only the members
// the app calls. Why an ad request failed.
package com.google.android.gms.ads;

public final class LoadAdError {

    static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final int code;
    private final String message;

    LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
