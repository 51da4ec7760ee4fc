package util;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.seltatra.commons.file.FileType;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Stream, file and path helpers.
 */
public class StreamUtils {

    private static final int BUFFER_SIZE = 8192;

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Creates the file, and the folders above it, when it does not exist yet.
     */
    public static void ensureExists(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("can't create folder " + parent);
        }
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("can't create file " + file);
        }
    }

    /**
     * A relative path in the form "/a/b": one leading separator, none doubled, none at the end.
     */
    public static String normalizeRelativePath(String path) {
        StringBuilder builder = new StringBuilder();
        for (String segment : path.split(File.separator)) {
            if (!segment.isEmpty()) {
                builder.append(File.separator).append(segment);
            }
        }
        return builder.length() == 0 ? File.separator : builder.toString();
    }

    /**
     * The last segment of a path.
     */
    public static String fileNameOf(String path) {
        if (path == null) {
            return null;
        }
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /**
     * The kind of media a file name stands for, by its extension.
     */
    public static FileType getFileType(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot < 0) {
            return FileType.OTHER;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.US);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            return FileType.OTHER;
        }
        if (mimeType.startsWith("image/")) {
            return FileType.IMAGE;
        }
        if (mimeType.startsWith("video/")) {
            return FileType.VIDEO;
        }
        if (mimeType.startsWith("audio/")) {
            return FileType.AUDIO;
        }
        return FileType.OTHER;
    }

    public static InputStream openInputStream(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("can't open " + uri);
        }
        return in;
    }

    /**
     * Copies the stream into the document at the uri, after its content or in its place.
     */
    public static boolean writeFromStream(ContentResolver resolver, Uri uri, InputStream src, boolean append)
            throws IOException {
        OutputStream out = resolver.openOutputStream(uri, append ? "wa" : "wt");
        if (out == null) {
            throw new FileNotFoundException("can't write " + uri);
        }
        try {
            copy(src, out);
            return true;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Copies the whole stream into the other; closes neither.
     */
    public static void copy(InputStream src, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        while ((len = src.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }

    /**
     * The content uri through which other apps read the file, served by the file provider of the authority.
     */
    public static Uri getShareUri(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }

    /**
     * A send intent handing the file, readable by the app it goes to; its type from the file's name.
     */
    public static Intent createShareIntent(Context context, String authority, File file) {
        Uri uri = getShareUri(context, authority, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(context.getContentResolver().getType(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * A send intent handing the files of the authority's provider, all readable by the app they go to.
     */
    public static Intent createMultiShareIntent(String authority, String mimeType, ArrayList<Uri> uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.setType(mimeType);
        ClipData clip = new ClipData(authority, new String[]{mimeType}, new ClipData.Item(uris.get(0)));
        for (int i = 1; i < uris.size(); i++) {
            clip.addItem(new ClipData.Item(uris.get(i)));
        }
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
