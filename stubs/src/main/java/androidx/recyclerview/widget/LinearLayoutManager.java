/*
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager (androidx.recyclerview is not served on Maven
 * Central): a vertical list, one item a row.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
        this(1);
    }

    LinearLayoutManager(int spanCount) {
        super(spanCount);
    }
}
