// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats), which is not served here: only the
// members the app calls.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
