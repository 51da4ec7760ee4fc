/*
 * A lookup that returns the item at a given position.
 */
package com.seltatra.commons.ui.adapter;

public interface ItemSource<T> {
    /**
     * 获取指定位置的数据
     */
    T getItemAt(int position);
}
