// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats), which is not served here: the view
// a native ad's media goes into; a blank ad has none.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
