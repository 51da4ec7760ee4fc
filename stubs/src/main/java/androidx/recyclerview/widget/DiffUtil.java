/*
 * Stand-in for androidx.recyclerview.widget.DiffUtil (androidx.recyclerview is not served on Maven Central).
 * No edit script is worked out: the result has the adapter rebind its whole list (the same screen, without item
 * animations).
 */
package androidx.recyclerview.widget;

public class DiffUtil {

    public static DiffResult calculateDiff(Callback callback, boolean detectMoves) {
        return new DiffResult();
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    public static class DiffResult {
        public void dispatchUpdatesTo(RecyclerView.Adapter<?> adapter) {
            adapter.notifyDataSetChanged();
        }
    }
}
