package com.seltatra.gaia.helper.collection;

import java.util.ArrayList;

/**
 * A list read by index.
 */
public class IndexedList<T> {

    private final ArrayList<T> items = new ArrayList<>();

    public void add(T item) {
        items.add(item);
    }

    public boolean remove(T item) {
        return items.remove(item);
    }

    public int size() {
        return items.size();
    }

    public T valueAt(int index) {
        return items.get(index);
    }
}
