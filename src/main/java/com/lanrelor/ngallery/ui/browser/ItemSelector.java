package com.lanrelor.ngallery.ui.browser;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The positions selected in a list of items; a listener hears the selected count after each change.
 */
public class ItemSelector<T> {
    private final List<T> items;
    private final TreeSet<Integer> selected = new TreeSet<>();
    @Nullable
    private Listener listener;

    public ItemSelector(List<T> items) {
        this.items = items;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void select(int position) {
        if (position >= 0 && position < items.size() && selected.add(position)) {
            notifyChanged();
        }
    }

    public void deselect(int position) {
        if (selected.remove(position)) {
            notifyChanged();
        }
    }

    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    public void selectAll() {
        for (int i = 0; i < items.size(); i++) {
            selected.add(i);
        }
        notifyChanged();
    }

    public void clear() {
        selected.clear();
        notifyChanged();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /** The items selected, in list order. */
    public List<T> getSelectedItems() {
        List<T> picked = new ArrayList<>(selected.size());
        for (int position : selected) {
            picked.add(items.get(position));
        }
        return picked;
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onSelectionChanged(selected.size());
        }
    }

    public interface Listener {
        void onSelectionChanged(int selectedCount);
    }
}
