package base.common.core.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /**
     * The bitmap scaled to the given percentage of its width and height.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int percent) {
        int width = Math.max(1, bitmap.getWidth() * percent / 100);
        int height = Math.max(1, bitmap.getHeight() * percent / 100);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The bitmap, halved until its pixels take no more than maxBytes.
     */
    public static Bitmap limitSize(Bitmap bitmap, int maxBytes) {
        while (bitmap.getByteCount() > maxBytes && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            bitmap = scaleBitmap(bitmap, 50);
        }
        return bitmap;
    }

    /**
     * The drawable drawn into a bitmap of its intrinsic size (1x1 when it has none).
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
