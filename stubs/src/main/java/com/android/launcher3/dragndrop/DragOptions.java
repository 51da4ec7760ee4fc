/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.dragndrop;

/**
 * How a drag behaves.
 */
public class DragOptions {
}
