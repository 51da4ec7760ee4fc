/*
 * Rotates each bitmap Glide loads by one fixed angle, and folds that angle into the disk cache key
 * so results with different angles are cached apart.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import base.text.outline.util.LogHelper;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {
    private float degrees = 0;

    public RotateTransformation(float degrees) {
        this.degrees = degrees;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key text joins "rotate" with the angle, so 90 and 180 degrees give different keys.
        messageDigest.update(LogHelper.newBuilderFromString("rotate").append(degrees).toString()
                .getBytes());
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Copies the whole source through the matrix, bilinear-filtered; outWidth and outHeight go
        // unused.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }
}
