/*
 * Callback that binds a page item at a position, with its old position and payloads.
 */
package com.seltatra.commons.ui.adapter.paging;

public interface PageBinder<PAGE_ITEM> {
    void bindPage(int position, PAGE_ITEM item, int oldPosition, Object[] payloads);
}
