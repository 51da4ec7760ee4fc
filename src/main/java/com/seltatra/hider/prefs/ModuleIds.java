package com.seltatra.hider.prefs;

/**
 * The package names of the items the hider puts on the launcher. No real app has them, so the launcher keeps
 * them apart from its own icons: a built-in module "hider.setting" is "hider.module.hider.setting", a hidden
 * app "com.example" is "hider.guest.com.example".
 */
public class ModuleIds {
    private static final String MODULE_PREFIX = "hider.module.";
    private static final String GUEST_PREFIX = "hider.guest.";

    /**
     * @return the item package of the module
     */
    public static String encode(String moduleId) {
        return MODULE_PREFIX + moduleId;
    }

    /**
     * @return the module id of a module's item package
     */
    public static String decode(String encodedPkg) {
        return isModulePackage(encodedPkg) ? encodedPkg.substring(MODULE_PREFIX.length()) : encodedPkg;
    }

    public static boolean isModulePackage(String pkg) {
        return pkg != null && pkg.startsWith(MODULE_PREFIX);
    }

    /**
     * @return the item package of the hidden app
     */
    public static String toModuleId(String pkgName) {
        return GUEST_PREFIX + pkgName;
    }

    public static String mapPackageName(String pkgName) {
        return toModuleId(pkgName);
    }

    public static String resolvePackageName(String pkgName) {
        return toModuleId(pkgName);
    }

    public static boolean isModuleId(String pkg) {
        return pkg != null && pkg.startsWith(GUEST_PREFIX);
    }

    /**
     * @return the hidden app's package of its item package
     */
    public static String toPkgName(String moduleId) {
        return isModuleId(moduleId) ? moduleId.substring(GUEST_PREFIX.length()) : moduleId;
    }

    public static String getModuleId(String pkg) {
        return toPkgName(pkg);
    }

    /** A hidden app's item: it can be unhidden. */
    public static boolean isRemovablePackage(String pkg) {
        return isModuleId(pkg);
    }

    /** A built-in module's item: it stays. */
    public static boolean isFixedPackage(String pkg) {
        return isModulePackage(pkg);
    }

    public static boolean isManagedPackage(String pkg) {
        return isRemovablePackage(pkg) || isFixedPackage(pkg);
    }
}
