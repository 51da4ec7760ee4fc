package com.seltatra.hider.modules.config;

/**
 * The loaders that put module icons on the desktop; a shortcut records the name of the one that made it.
 */
public enum ModuleLoaderId {
    AD_APK,
    BUILD_IN
}
