package com.seltatra.gaia.helper.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;

import java.util.Objects;

/**
 * Component names and intents.
 */
public class ComponentUtils {

    public static ComponentName toComponentName(ComponentInfo info) {
        return new ComponentName(info.packageName, info.name);
    }

    /**
     * A class name as the manifest writes it (".Main", "Main" or fully named), fully named.
     */
    public static String resolveClassName(String packageName, String className) {
        if (className.startsWith(".")) {
            return packageName + className;
        }
        if (className.indexOf('.') < 0) {
            return packageName + "." + className;
        }
        return className;
    }

    public static boolean hasData(Intent intent) {
        return intent != null && intent.getData() != null;
    }

    public static boolean isSameComponent(ComponentName first, ComponentName second) {
        return first != null && first.equals(second);
    }

    public static boolean matches(ActivityInfo info, ComponentName component) {
        return info.packageName.equals(component.getPackageName()) && info.name.equals(component.getClassName());
    }

    public static String infoToString(ActivityInfo info) {
        return componentToString(info.packageName, info.name);
    }

    public static String componentToString(String packageName, String className) {
        return packageName + "/" + className;
    }
}
