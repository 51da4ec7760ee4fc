/*
 * Stand-in for androidx.core.content.res.ResourcesCompat (androidx.core:core is not served on Maven Central).
 * Glide loads drawable resources through it.
 */
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) throws Resources.NotFoundException {
        return res.getDrawable(id, theme);
    }

    private ResourcesCompat() {
    }
}
