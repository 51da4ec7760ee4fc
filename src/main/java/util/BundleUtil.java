/*
 * Copies the String and boxed primitive entries of a Bundle, key by key under the same names, into
 * an Intent's extras or into another Bundle. Both methods use the same chain of type checks, and
 * any other value type, such as arrays, Parcelables or nested Bundles, is skipped without error.
 */
package util;

import android.content.Intent;
import android.os.Bundle;

import java.util.Set;

/**
 * Bundle utility
 */
public class BundleUtil {

    /**
     * Copy bundle into intent
     *
     * @param bundle source
     * @param intent target
     */
    public static void copyToIntent(Bundle bundle, Intent intent) {

        // A null source Bundle throws here, and an empty one leaves the target unchanged.
        Set<String> keys = bundle.keySet();

        for (String key : keys) {
            // A null value matches none of the instanceof tests below, so its key is not copied.
            Object val = bundle.get(key);
            if (val instanceof String) {
                // putExtra replaces any extra already stored under the same key.
                intent.putExtra(key, (String) val);
            } else if (val instanceof Boolean) {
                // Each cast unboxes the wrapper, so the primitive overload of putExtra is chosen.
                intent.putExtra(key, (boolean) val);
            } else if (val instanceof Integer) {
                intent.putExtra(key, (int) val);
            } else if (val instanceof Long) {
                intent.putExtra(key, (long) val);
            } else if (val instanceof Short) {
                intent.putExtra(key, (short) val);
            } else if (val instanceof Float) {
                intent.putExtra(key, (float) val);
            } else if (val instanceof Double) {
                intent.putExtra(key, (double) val);
            } else if (val instanceof Byte) {
                intent.putExtra(key, (byte) val);
            } else if (val instanceof Character) {
                intent.putExtra(key, (char) val);
            }

        }
    }

    /**
     * copy one bundle to another
     */
    public static void copyToBundle(Bundle sourceBundle, Bundle targetBundle) {
        Set<String> keys = sourceBundle.keySet();

        for(String key: keys) {
            // Mirrors the chain in copyToIntent, so a type added to one method is not copied by
            // the other unless it is added there too.
            Object val = sourceBundle.get(key);
            if(val instanceof String) {
                targetBundle.putString(key, (String) val);
            }
            else if(val instanceof Boolean) {
                targetBundle.putBoolean(key, (boolean) val);
            }
            else if(val instanceof Integer) {
                targetBundle.putInt(key, (int) val);
            }
            else if(val instanceof Long) {
                targetBundle.putLong(key, (long) val);
            }
            else if(val instanceof Short) {
                targetBundle.putShort(key, (short) val);
            }
            else if(val instanceof Float) {
                targetBundle.putFloat(key, (float) val);
            }
            else if(val instanceof Double) {
                targetBundle.putDouble(key, (double) val);
            }
            else if(val instanceof Byte) {
                targetBundle.putByte(key, (byte) val);
            }
            else if(val instanceof Character) {
                targetBundle.putChar(key, (char) val);
            }
        }

    }

}
