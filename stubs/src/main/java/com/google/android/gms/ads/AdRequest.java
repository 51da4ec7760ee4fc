// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: only the members
// the app calls. A request carries nothing the stand-in network reads.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
