package util;

/**
 * Finds an argument of a hooked call by its type.
 */
public class ArgFinder {

    /**
     * Index of the first argument that is an instance of the type (a primitive type matches its box), or -1.
     */
    public static int indexOfType(Object[] args, Class<?> type) {
        if (args == null) {
            return -1;
        }
        Class<?> boxed = box(type);
        for (int i = 0; i < args.length; i++) {
            if (boxed.isInstance(args[i])) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOf(Object[] args, Class<?> type) {
        return indexOfType(args, type);
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }
}
