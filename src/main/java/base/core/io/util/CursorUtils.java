package base.core.io.util;

import android.database.Cursor;

import util.StreamUtils;

/**
 * Null-safe cursor reads.
 */
public class CursorUtils {

    public static String readString(Cursor cursor, int column, String defaultValue) {
        if (cursor.isNull(column)) {
            return defaultValue;
        }
        return cursor.getString(column);
    }

    public static long readLong(Cursor cursor, int column, long defaultValue) {
        if (cursor.isNull(column)) {
            return defaultValue;
        }
        return cursor.getLong(column);
    }

    public static void closeQuietly(Cursor cursor) {
        StreamUtils.closeQuietly(cursor);
    }
}
