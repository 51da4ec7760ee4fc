/*
 * Callback that receives the index of the page that was selected.
 */
package com.seltatra.commons.ui.adapter.paging;

public interface PageListener {
    void onPageSelected(int pageIndex);
}
