/*
 * Holds Glide request settings in a type that keeps its own class through builder chains. The
 * static factories start a chain: most create a new GlideOptions and apply one setting through the
 * matching inherited method. The six no-argument factories instead build one instance on first
 * use, call d() on it, and keep it in a static field so later callers share it. Every instance
 * method overrides a RequestOptions method, forwards to it and casts the result back, so a call
 * such as timeout(500).q(strategy) still returns a GlideOptions.
 */
package com.seltatra.lib.pfs.file;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.seltatra.lib.pfs.file.RequestOptions;

/**
 * Being final, the class cannot be extended, so the casts in the overrides only need to match this
 * one type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Shared instances for the six no-argument factories; each starts null and is filled by its
     * factory the first time that factory runs, and no shown code clears it again.
     */
    private static GlideOptions dontAnimateCache;
    private static GlideOptions circleCropCache;
    private static GlideOptions fitCenterCache;
    private static GlideOptions noTransformCache;
    private static GlideOptions centerInsideCache;
    private static GlideOptions centerCropCache;

    @NonNull
    @CheckResult
    public static GlideOptions timeout(@IntRange(from = 0L) int timeout) {
        // Each call returns a separate new object, so settings applied to one result never reach
        // another; for timeout(500) the value 500 is passed straight to d1 and the result is cast
        // back.
        return (new GlideOptions()).d1(timeout);
    }

    @NonNull
    @CheckResult
    public static GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Like the other argument-taking factories, it only creates a new instance and forwards
        // the argument, with no check of its own on null.
        return (new GlideOptions()).q(strategy);
    }

    @NonNull
    @CheckResult
    public static GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (new GlideOptions()).u(strategy);
    }

    @NonNull
    @CheckResult
    public static GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (new GlideOptions()).w(format);
    }

    @NonNull
    @CheckResult
    public static GlideOptions encodeQuality(@IntRange(from = 0L,to = 100L) int encodeQuality) {
        // The 0 to 100 range is only an annotation checked by lint; the value goes to y unchanged,
        // so a caller passing 150 is not stopped by this code.
        return (new GlideOptions()).y(encodeQuality);
    }

    @NonNull
    @CheckResult
    public static GlideOptions placeholderResource(@DrawableRes int id) {
        return (new GlideOptions()).A(id);
    }

    @NonNull
    @CheckResult
    public static GlideOptions placeholderDrawable(@Nullable Drawable drawable) {
        return (new GlideOptions()).B(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideOptions dontAnimate() {
        // Lazy setup: the first call builds a new instance, applies I() and then d(), and stores
        // it; while the field is non-null, later calls skip this branch and return the same
        // reference.
        if (dontAnimateCache == null) {
            //noinspection ConstantConditions
            dontAnimateCache = (new GlideOptions()).I().d();
        }

        // Callers all receive one shared object, not a fresh copy per call.
        return dontAnimateCache;
    }

    @NonNull
    @CheckResult
    public static GlideOptions decodeFormat(@NonNull DecodeFormat format) {
        return (new GlideOptions()).K(format);
    }

    @NonNull
    @CheckResult
    public static GlideOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        // The long frame time in microseconds is forwarded to M unchanged; the lower bound of 0 is
        // again only a lint annotation.
        return (new GlideOptions()).M(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static GlideOptions centerCrop() {
        if (centerCropCache == null) {
            //noinspection ConstantConditions
            centerCropCache = (new GlideOptions()).s().d();
        }

        return centerCropCache;
    }

    @NonNull
    @CheckResult
    public static GlideOptions centerInside() {
        if (centerInsideCache == null) {
            //noinspection ConstantConditions
            centerInsideCache = (new GlideOptions()).t().d();
        }

        return centerInsideCache;
    }

    @NonNull
    @CheckResult
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
        // The type parameter ties value to the option, so the compiler rejects a value whose type
        // does not match Option<T>.
        return (new GlideOptions()).V0(option, value);
    }

    @NonNull
    @CheckResult
    public static GlideOptions overrideSize(@IntRange(from = 0L) int size) {
        return (new GlideOptions()).I0(size);
    }

    @NonNull
    @CheckResult
    public static GlideOptions overrideSizeWidthHeight(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        // Width and height are passed in that order to J0; a single-size request goes to I0
        // instead.
        return (new GlideOptions()).J0(width, height);
    }

    @NonNull
    @CheckResult
    public static GlideOptions errorResource(@DrawableRes int id) {
        return (new GlideOptions()).M0(id);
    }

    @NonNull
    @CheckResult
    public static GlideOptions errorDrawable(@Nullable Drawable drawable) {
        return (new GlideOptions()).N0(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (new GlideOptions()).f1(transformation);
    }

    @NonNull
    @CheckResult
    public static GlideOptions priority(@NonNull Priority priority) {
        return (new GlideOptions()).Q0(priority);
    }

    @NonNull
    @CheckResult
    public static GlideOptions fitCenter() {
        // Built lazily once, like the other cached factories, with f() applied before d().
        if (fitCenterCache == null) {
            //noinspection ConstantConditions
            fitCenterCache = (new GlideOptions()).f().d();
        }

        return fitCenterCache;
    }

    @NonNull
    @CheckResult
    public static GlideOptions circleCrop() {
        if (circleCropCache == null) {
            //noinspection ConstantConditions
            circleCropCache = (new GlideOptions()).h().d();
        }

        return circleCropCache;
    }

    @NonNull
    @CheckResult
    public static GlideOptions signature(@NonNull Key signature) {
        return (new GlideOptions()).W0(signature);
    }

    @NonNull
    @CheckResult
    public static GlideOptions noTransform() {
        // The noTransform factory applies j() and then d(), with caching identical to the other
        // no-argument factories.
        if (noTransformCache == null) {
            //noinspection ConstantConditions
            noTransformCache = (new GlideOptions()).j().d();
        }

        return noTransformCache;
    }

    @NonNull
    @CheckResult
    public static GlideOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        // The 0.0 to 1.0 range is lint-only; the float reaches Y0 as given.
        return (new GlideOptions()).Y0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (new GlideOptions()).a1(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        // Accepts any Class<?>, unlike i1 and H0, which tie the class to a matching Transformation
        // type.
        return (new GlideOptions()).m(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions q(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // The cast narrows the inherited return type so chains keep GlideOptions; if the
        // superclass method ever returned an object that is not a GlideOptions, this line would
        // throw ClassCastException.
        return (GlideOptions)super.q(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions f1(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions)super.f1(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions s() {
        return (GlideOptions)super.s();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> GlideOptions i1(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        // The generic T links resourceClass to the transformation, so both must name the same
        // resource type.
        return (GlideOptions)super.i1(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions t() {
        return (GlideOptions)super.t();
    }

    @Override
    @NonNull
    @SafeVarargs
    @CheckResult
    public final GlideOptions k1(@NonNull Transformation<Bitmap>... transformations) {
        // Java allows @SafeVarargs only on static, final or private methods, so the final modifier
        // here is what makes the annotation legal on this varargs override.
        return (GlideOptions)super.k1(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions u(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions)super.u(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions l1(boolean flag) {
        return (GlideOptions)super.l1(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions m1(boolean flag) {
        return (GlideOptions)super.m1(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions w(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions)super.w(format);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions y(@IntRange(from = 0L,to = 100L) int encodeQuality) {
        return (GlideOptions)super.y(encodeQuality);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions A(@DrawableRes int resourceId) {
        return (GlideOptions)super.A(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions B(@Nullable Drawable drawable) {
        return (GlideOptions)super.B(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions F(@DrawableRes int resourceId) {
        return (GlideOptions)super.F(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions G(@Nullable Drawable drawable) {
        return (GlideOptions)super.G(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions I() {
        return (GlideOptions)super.I();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions K(@NonNull DecodeFormat format) {
        return (GlideOptions)super.K(format);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions M(@IntRange(from = 0L) long frameTimeMicros) {
        return (GlideOptions)super.M(frameTimeMicros);
    }

    @Override
    @NonNull
    public final GlideOptions v0() {
        // Unlike most overrides here, it carries no @CheckResult, so ignoring its return value
        // raises no lint warning.
        return (GlideOptions)super.v0();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions y0(boolean isRequired) {
        return (GlideOptions)super.y0(isRequired);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions A0() {
        return (GlideOptions)super.A0();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions B0() {
        return (GlideOptions)super.B0();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions C0() {
        return (GlideOptions)super.C0();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions D0() {
        return (GlideOptions)super.D0();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions F0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions)super.F0(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> GlideOptions H0(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        // Same generic pairing of class and transformation as i1, forwarded to H0 instead.
        return (GlideOptions)super.H0(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions I0(int size) {
        return (GlideOptions)super.I0(size);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions J0(int width, int height) {
        // Width comes before height, matching the order used by overrideSizeWidthHeight.
        return (GlideOptions)super.J0(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions M0(@DrawableRes int resourceId) {
        return (GlideOptions)super.M0(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions N0(@Nullable Drawable drawable) {
        return (GlideOptions)super.N0(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions c(@NonNull RequestOptions other) {
        // Takes a plain RequestOptions, so settings from a non-GlideOptions instance can be passed
        // in, while the result is still cast to GlideOptions.
        return (GlideOptions)super.c(other);
    }

    @Override
    @NonNull
    public final GlideOptions d() {
        // No @CheckResult here either, which lets the cached factories call it as the final step
        // of their chains without a lint warning.
        return (GlideOptions)super.d();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions Q0(@NonNull Priority priority) {
        return (GlideOptions)super.Q0(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions f() {
        return (GlideOptions)super.f();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> GlideOptions V0(@NonNull Option<T> option, @NonNull T value) {
        // Generic like the static option factory, so the value type must match the Option's type
        // parameter.
        return (GlideOptions)super.V0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions h() {
        return (GlideOptions)super.h();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions W0(@NonNull Key signature) {
        return (GlideOptions)super.W0(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions j() {
        return (GlideOptions)super.j();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions Y0(@FloatRange(from = 0.0D,to = 1.0D) float sizeMultiplier) {
        return (GlideOptions)super.Y0(sizeMultiplier);
    }

    @Override
    @CheckResult
    public final GlideOptions clone() {
        // Narrows the return type of clone to GlideOptions so a copy needs no cast at the call
        // site; unlike the other overrides it has no @NonNull.
        return (GlideOptions)super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a1(boolean skipMemoryCache) {
        return (GlideOptions)super.a1(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions m(@NonNull Class<?> resourceClass) {
        return (GlideOptions)super.m(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions c1(@Nullable Resources.Theme theme) {
        // The theme parameter is @Nullable, so null is accepted and forwarded as is.
        return (GlideOptions)super.c1(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions p() {
        return (GlideOptions)super.p();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions d1(@IntRange(from = 0L) int timeout) {
        // Mirrors the static timeout factory, which calls this method on a new instance; the value
        // is forwarded unchanged.
        return (GlideOptions)super.d1(timeout);
    }
}
