/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (androidx.recyclerview is not served on Maven Central).
 * Built on the platform's GridView, which scrolls and reuses item views: the adapter's view holders are kept as the
 * item views' tags. As in RecyclerView, a change the adapter reports is taken in at the next layout.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;

public class RecyclerView extends GridView {
    public static final int NO_POSITION = -1;

    private Adapter<?> adapter;
    private final Items items = new Items();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutManager(LayoutManager layout) {
        setNumColumns(layout.spanCount);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.view = null;
        }
        this.adapter = adapter;
        adapter.view = this;
        items.count = adapter.getItemCount();
        super.setAdapter(items);
    }

    @Override
    protected void layoutChildren() {
        if (adapter != null && adapter.changed) {
            adapter.changed = false;
            items.count = adapter.getItemCount();
            items.notifyDataSetChanged();
        }
        super.layoutChildren();
    }

    /** The adapter as a list adapter: the count last taken in, item views made and bound through view holders. */
    private class Items extends BaseAdapter {
        int count;

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = convertView == null ? null : (ViewHolder) convertView.getTag();
            if (holder == null || holder.itemViewType != type) {
                holder = adapter.onCreateViewHolder(RecyclerView.this, type);
                holder.itemViewType = type;
                holder.itemView.setTag(holder);
            }
            holder.position = position;
            ((Adapter) adapter).onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;
        boolean changed;

        public abstract int getItemCount();

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            changed = true;
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        final int spanCount;

        LayoutManager(int spanCount) {
            this.spanCount = spanCount;
        }
    }
}
