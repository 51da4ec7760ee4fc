/*
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager (androidx.recyclerview is not served on Maven
 * Central): a vertical grid of spanCount columns.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
