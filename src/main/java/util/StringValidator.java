package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * String helpers.
 */
public class StringValidator {

    /**
     * The current time written with the date pattern.
     */
    public static String format(String datePattern) {
        return new SimpleDateFormat(datePattern, Locale.US).format(new Date());
    }
}
