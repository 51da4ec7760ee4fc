package com.seltatra.gaia.naked.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Helpers of the reflection layer.
 */
public class NakedUtils {

    /**
     * "declaring.Class#name:Type", for log lines.
     */
    public static String getFieldDescStr(Field field) {
        return field.getDeclaringClass().getName() + "#" + field.getName() + ":" + field.getType().getName();
    }

    /**
     * "declaring.Class#name[ParamTypes]", for log lines.
     */
    public static String getMethodDescStr(Method method) {
        if (method == null) {
            return "null method";
        }
        return method.getDeclaringClass().getName() + "#" + method.getName()
                + Arrays.toString(method.getParameterTypes());
    }

    /**
     * The primitive class of a type name such as "int", or null for any other name.
     */
    public static Class<?> getProtoType(String typeName) {
        switch (typeName) {
            case "int": return int.class;
            case "boolean": return boolean.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            case "byte": return byte.class;
            case "short": return short.class;
            case "char": return char.class;
            case "void": return void.class;
            default: return null;
        }
    }

    /**
     * The framework class a mirror class of this app stands for; a class that is no mirror is its own original.
     * A mirror carries the framework class's name, so the original is that name loaded by the framework's loader.
     */
    public static Class<?> getOriginalClass(Class<?> cls) {
        ClassLoader frameworkLoader = Object.class.getClassLoader();
        if (cls.isPrimitive() || cls.getClassLoader() == frameworkLoader) {
            return cls;
        }
        try {
            return Class.forName(cls.getName(), false, frameworkLoader);
        } catch (ClassNotFoundException e) {
            return cls;
        }
    }
}
