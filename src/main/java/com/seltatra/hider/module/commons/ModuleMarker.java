/*
 * Empty class with no fields or methods and no behavior.
 */
package com.seltatra.hider.module.commons;

public class ModuleMarker {
}
