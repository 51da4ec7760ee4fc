package com.seltatra.commons.ui.adapter;

import android.view.View;

/**
 * 提供 view 和 item 数据
 */
public interface ItemViewProvider<T> {
    View getView();
    T getItem();
}
