/*
 * Holds one value plus a flag telling whether it was ever set, so a stored null can be told apart
 * from no value.
 */
package com.seltatra.gaia.helper.utils.other;

import com.seltatra.gaia.LaunchFlagsFormatter;

public class ValueHolder<T> {
    private boolean filled = false;
    private T value;

    public void setValue(T v) {
        value = v;
        // The flag stays true once set; nothing in this class clears it.
        filled = true;
    }

    public T getValue() {
        return value;
    }

    public boolean isFilled() {
        return filled;
    }

    @Override
    public String toString() {
        return String.format("(%s)%s", filled ? "filled" : "unfilled", LaunchFlagsFormatter.stringify(value));
    }
}
