package com.seltatra.lib.pfs.file;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * A Glide request whose chained calls keep its own type.
 */
public class PfsGlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    PfsGlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                    @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public PfsGlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (PfsGlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @Override
    public PfsGlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (PfsGlideRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    public PfsGlideRequest<TranscodeType> load(@Nullable Object model) {
        return (PfsGlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public PfsGlideRequest<TranscodeType> load(@Nullable Integer resourceId) {
        return (PfsGlideRequest<TranscodeType>) super.load(resourceId);
    }
}
