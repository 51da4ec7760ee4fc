/*
 * Callback told which item was inserted or removed and at what position.
 */
package com.seltatra.commons.interfaces;

public interface ItemChangeListener<T> {
    void onItemInserted(T t, int pos);

    void onItemRemoved(T t, int pos);
}
