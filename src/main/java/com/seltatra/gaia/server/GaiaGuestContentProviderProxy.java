/*
 * Serves as a content provider that stands in for other content uris: each proxy uri carries a
 * whole original uri, encoded, and every operation recovers it, logs the request and repeats the
 * operation on that original uri through this app's own ContentResolver, returning its result
 * unchanged. toProxyUri builds such uris under an authority made of the package name plus
 * PROXY_SUFFIX. Two paths differ: call is handled by the base ContentProvider, and openPipeHelper
 * runs the base pipe helper with the decoded uri instead of going through the resolver.
 */
package com.seltatra.gaia.server;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;

import java.io.FileNotFoundException;

import util.LazyValue;

public class GaiaGuestContentProviderProxy extends ContentProvider {

    private static final String TAG = GaiaConfig.makeTag(GaiaGuestContentProviderProxy.class);

    private static final String PROXY_SUFFIX = ".provider.proxy";
    /**
     * Derives the authority from a context's package name, so a package a.b gets
     * a.b.provider.proxy.
     */
    private static final LazyValue<String, Context> AUTHORITY_CACHE =
            new LazyValue<String, Context>((context) -> {
                return context.getPackageName() + PROXY_SUFFIX;
            });

    public static Uri toProxyUri(Uri original) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(getAuthority(ClientCore.getInstance().getContext()))
                .path(Uri.encode(original.toString()))
                .build();
    }

    public static String getAuthority(Context context) {
        // Returns the same authority string that toProxyUri puts into every proxy uri, for the
        // given context.
        return AUTHORITY_CACHE.get(context);
    }

    // The proxied target uri is carried, encoded, as the path of the proxy uri.
    private static Uri toTargetUri(Uri original) {
        String path = Uri.decode(original.getPath());
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return Uri.parse(path);
    }

    /**
     * Nothing to set up: every operation fetches getContext() and its ContentResolver at the
     * moment it runs.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Forwards the batch as one bulkInsert on the target uri and returns the row count the target
     * reports.
     */
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        final Uri targetUri = toTargetUri(uri);
        return getContext().getContentResolver().bulkInsert(targetUri, values);
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        Logger.debug(TAG, new StringBuilder()
                .append("call: method=").append(method != null ? method : "null")
                .append("; arg=").append(arg != null ? arg : "null")
                .toString());

        // call is not forwarded to any target: the base implementation returns null, so the caller
        // gets no Bundle back whatever method is named.
        return super.call(method, arg, extras);
    }

    /**
     * The uri returned is the resolver's answer for the target and is not rewrapped as a proxy
     * uri; TargetApi only marks the API level for lint and adds no runtime version check.
     */
    @Nullable
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public Uri canonicalize(@NonNull Uri uri) {
        // Decoded before logging so the log line records both the proxy form and the target form.
        final Uri targetUri = toTargetUri(uri);

        Logger.debug(TAG, new StringBuilder()
                .append("canonicalize, url=").append(uri.toString())
                .append("; targetUri=").append(targetUri.toString())
                .toString());

        return getContext().getContentResolver().canonicalize(targetUri);
    }

    /**
     * Selection and its arguments pass through untouched; the return is the number of rows the
     * target provider reports deleted.
     */
    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("delete: uri=").append(uri != null ? uri.toString() : "null")
                .append("; selection=").append(selection != null ? selection : "null")
                .append("; selectionArgs=").append(selectionArgs != null ? selectionArgs.toString() : "null")
                .append("; targetUri=").append(targetUri.toString())
                .toString());

        return getContext().getContentResolver().delete(targetUri, selection, selectionArgs);
    }

    /**
     * Answers with the target's stream types that match mimeTypeFilter, as the resolver reports
     * them.
     */
    @Nullable
    @Override
    public String[] getStreamTypes(@NonNull Uri uri, @NonNull String mimeTypeFilter) {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("getStreamTypes: uri=").append(uri.toString())
                .append("; mimeTypeFilter=").append(mimeTypeFilter)
                .append("; targetUri=").append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().getStreamTypes(targetUri, mimeTypeFilter);
    }

    /**
     * The MIME type comes from the target provider, so a proxy uri reports the same type as the
     * uri it wraps.
     */
    @Override
    public String getType(Uri uri) {
        final Uri targetUri = toTargetUri(uri);

        Logger.debug(TAG, new StringBuilder()
                .append("getType: uri=").append(uri != null ? uri.toString() : "null")
                .append("; targetUri=").append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().getType(targetUri);
    }


    /**
     * The uri returned by the target's insert is passed back as is, not wrapped with toProxyUri,
     * so a caller that wants to keep going through the proxy must wrap it again.
     */
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        final Uri targetUri = toTargetUri(uri);

        Logger.debug(TAG, new StringBuilder()
                .append("insert: uri=").append(uri != null ? uri.toString() : "null")
                .append("; values=").append(values != null ? values.toString() : "null")
                .append("; targetUri=").append(targetUri.toString())
                .toString());

        return getContext().getContentResolver().insert(targetUri, values);
    }

    /**
     * Two-argument file opens go through the resolver's descriptor calls with the same mode
     * string, so read or write access is whatever the target provider grants for that mode.
     */
    @Nullable
    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode)
            throws FileNotFoundException {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("openAssetFile2: uri=").append(uri != null ? uri.toString() : "null")
                .append("; mode=").append(mode != null ? mode : "null")
                .append("; targetUri=").append(targetUri.toString())
                .toString());

        return getContext().getContentResolver().openAssetFileDescriptor(targetUri, mode);
    }

    /**
     * Returns the target's ParcelFileDescriptor directly; the caller owns it and must close it.
     */
    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("openFile2: uri=").append(uri != null ? uri.toString() : "null")
                .append("; mode=").append(mode != null ? mode : "null")
                .append("; stargetUri=").append(targetUri != null ? targetUri.toString() : "null")
                .toString());

        return getContext().getContentResolver().openFileDescriptor(targetUri, mode);
    }

    /**
     * Unlike the other operations this does not reach the target provider: the base helper creates
     * a pipe, hands its write end with the decoded uri to func on a background thread, and returns
     * the read end.
     */
    @NonNull
    @Override
    public <T> ParcelFileDescriptor openPipeHelper(@NonNull Uri uri, @NonNull String mimeType, @Nullable Bundle opts, @Nullable T args, @NonNull ContentProvider.PipeDataWriter<T> func) throws FileNotFoundException {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("openPipeHelper: uri=").append(uri != null ? uri.toString() : "null")
                .append("; mimeType=").append(mimeType != null ? mimeType : "null")
                .append("; targetUri=").append(targetUri.toString())
                .toString());
        return super.openPipeHelper(targetUri, mimeType, opts, args, func);
    }

    /**
     * Typed opens ask the target for a stream matching mimeTypeFilter with opts passed on; the
     * bundle itself is not written to the log.
     */
    @Nullable
    @Override
    public AssetFileDescriptor openTypedAssetFile(@NonNull Uri uri, @NonNull String mimeTypeFilter, @Nullable Bundle opts) throws FileNotFoundException {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("openTypedAssetFile3: uri=").append(uri != null ? uri.toString() : "null")
                .append("; mimeTypeFilter=").append(mimeTypeFilter != null ? mimeTypeFilter : "null")
                .append(";bundle=")
                .append(";" + " targetUri")
                .append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().openTypedAssetFileDescriptor(targetUri, mimeTypeFilter, opts);
    }

    /**
     * The cursor from the target provider is returned directly, so the caller reads the target's
     * rows and closes the cursor itself.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("query: uri=").append(uri != null ? uri.toString() : "null")
                .append("; selection=").append(selection != null ? selection : "null")
                .append("; selectionArgs=").append(selectionArgs != null ? selectionArgs : "null")
                .append("; projection=").append(projection != null ? projection : "null")
                .append("; sortOrder=").append(sortOrder != null ? sortOrder : "null")
                .append("; targetUri").append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().query(targetUri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Forwarded from API 26, where ContentResolver.refresh exists; the result is true only when
     * the target provider reports that it attempted a refresh.
     */
    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean refresh(Uri uri, @Nullable Bundle args, @Nullable CancellationSignal cancellationSignal) {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("refresh, uri=").append(uri.toString())
                .append("; args=")
                .append("; CancellationSignal=").append(cancellationSignal != null ? cancellationSignal.toString() : "null")
                .toString());

        return getContext().getContentResolver().refresh(targetUri, args, cancellationSignal);
    }

    @Nullable
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public Uri uncanonicalize(@NonNull Uri uri) {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("canonicalize, url=").append(uri.toString())
                .append("; targetUri=").append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().uncanonicalize(targetUri);
    }

    /**
     * Returns the count of rows the target reports updated; values, selection and arguments are
     * passed through unchanged.
     */
    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("update: uri=").append(uri != null ? uri.toString() : "null")
                .append("; selection=").append(selection != null ? selection : "null")
                .append("; selectionArgs=").append(selectionArgs != null ? selectionArgs : "null")
                .append("; values=").append(values != null ? values : "null")
                .append("; targetUri=").append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().update(targetUri, values, selection, selectionArgs);
    }

    /**
     * Overloads that take a CancellationSignal forward it, so cancelling the proxy request cancels
     * the resolver call on the target.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Nullable
    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode, @Nullable CancellationSignal signal) throws FileNotFoundException {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("openAssetFile3: uri=").append(uri != null ? uri.toString() : "null")
                .append("; mode=").append(mode != null ? mode : "null")
                .append("cancelationSignal=").append(signal != null ? signal.toString() : "null")
                .append("; targetUri=").append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().openAssetFileDescriptor(targetUri, mode, signal);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode, @Nullable CancellationSignal signal) throws FileNotFoundException {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("openFile3: uri=").append(uri != null ? uri.toString() : "null")
                .append("; mode=").append(mode != null ? mode : "null")
                .append("; CancellationSignal=").append(signal != null ? signal.toString() : "null")
                .append("; targetUri=").append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().openFileDescriptor(targetUri, mode, signal);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Nullable
    @Override
    public AssetFileDescriptor openTypedAssetFile(@NonNull Uri uri, @NonNull String mimeTypeFilter, @Nullable Bundle opts, @Nullable CancellationSignal signal) throws FileNotFoundException {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("openTypedAssetFile4: uri=").append(uri != null ? uri.toString() : "null")
                .append("; mimeTypeFilter=").append(mimeTypeFilter != null ? mimeTypeFilter : "null")
                .append("; bundle=")
                .append("; CancelationSignal=").append(signal != null ? signal.toString() : "null")
                .append("; targetUri=").append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().openTypedAssetFileDescriptor(targetUri, mimeTypeFilter, opts, signal);
    }

    /**
     * Jelly Bean form of query: the same forwarding as the five-argument query, plus the
     * cancellation signal.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder, @Nullable CancellationSignal cancellationSignal) {
        final Uri targetUri = toTargetUri(uri);
        Logger.debug(TAG, new StringBuilder()
                .append("query: uri=").append(uri != null ? uri.toString() : "null")
                .append("; selection=").append(selection != null ? selection : "null")
                .append("; selectionArgs=").append(selectionArgs != null ? selectionArgs : "null")
                .append("; projection=").append(projection != null ? projection : "null")
                .append("; sortOrder=").append(sortOrder != null ? sortOrder : "null")
                .append("; targetUri").append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().query(targetUri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }

    /**
     * Bundle form of query from API 26: selection, arguments and sort order travel inside the
     * Bundle, so they reach the target in that single argument.
     */
    @TargetApi(Build.VERSION_CODES.O)
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable Bundle selection, @Nullable CancellationSignal cancellationSignal) {
        final Uri targetUri = toTargetUri(uri);

        Logger.debug(TAG, new StringBuilder()
                .append("query: uri=").append(uri != null ? uri.toString() : "null")
                .append("; selection=").append(projection != null ? projection : "null")
                .append("; selectionArgs=").append(selection != null ? selection.toString() : "null")
                .append("; targetUri").append(targetUri.toString())
                .toString());
        return getContext().getContentResolver().query(targetUri, projection, selection, cancellationSignal);
    }
}
