/*
 * Immutable pair of a success flag and a value; failure() gives success false with a null value.
 */
package com.seltatra.hider.launcher;

public class DropResult<T> {
    public final T value;
    public final boolean success;
    public DropResult(boolean success, T value) {
        this.success = success;
        this.value = value;
    }

    public static <T> DropResult<T> failure() {
        return new DropResult<>(false, null);
    }
}
