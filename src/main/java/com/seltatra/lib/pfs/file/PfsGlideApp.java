package com.seltatra.lib.pfs.file;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

/**
 * Starts Glide requests for drawables and exchange files (see ImageLoaderInit for how those are read).
 */
public final class PfsGlideApp {
    private final Context context;

    private PfsGlideApp(Context context) {
        this.context = context;
    }

    public static PfsGlideApp with(Context context) {
        return new PfsGlideApp(context);
    }

    private PfsGlideRequest<Drawable> asDrawable() {
        return new PfsGlideRequest<>(Glide.get(context), Glide.with(context), Drawable.class, context);
    }

    public PfsGlideRequest<Drawable> load(@DrawableRes int resourceId) {
        return asDrawable().load(resourceId);
    }

    public PfsGlideRequest<Drawable> load(ExchangeFile file) {
        return asDrawable().load(file);
    }
}
