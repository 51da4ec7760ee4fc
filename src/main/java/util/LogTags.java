package util;

/**
 * Log tags: a class's simple name, cut to the 23 characters Android accepts for a tag.
 */
public class LogTags {

    private static final int MAX_TAG_LENGTH = 23;

    public static String of(Class<?> cls) {
        return ofName(cls.getSimpleName());
    }

    public static String ofName(String name) {
        return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
    }

    public static String create(Class<?> cls) {
        return of(cls);
    }

    public static String getTag(Class<?> cls) {
        return of(cls);
    }

    public static String tagFor(Class<?> cls) {
        return of(cls);
    }

    public static String forClass(Class<?> cls) {
        return of(cls);
    }

    public static String tag(Class<?> cls) {
        return of(cls);
    }

    public static String tagOf(Class<?> cls) {
        return of(cls);
    }

    public static String ofClass(Class<?> cls) {
        return of(cls);
    }
}
