package common.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A list kept in the comparator's order, holding one value per key.
 */
public class SortedKeyList<K, V> implements Iterable<V> {

    private final KeyFunction<V, K> keyFunction;
    private final Comparator<V> comparator;
    private final List<V> values = new ArrayList<>();
    private final Map<K, V> byKey = new HashMap<>();

    public SortedKeyList(KeyFunction<V, K> keyFunction, Comparator<V> comparator, Class<V> valueType) {
        this.keyFunction = keyFunction;
        this.comparator = comparator;
    }

    /**
     * Adds the value in its place, replacing the value of the same key.
     */
    public void put(V value) {
        V old = byKey.put(keyFunction.keyOf(value), value);
        if (old != null) {
            values.remove(old);
        }
        int index = Collections.binarySearch(values, value, comparator);
        values.add(index < 0 ? -index - 1 : index, value);
    }

    public void putAll(Collection<V> newValues) {
        for (V value : newValues) {
            put(value);
        }
    }

    public boolean remove(V value) {
        V old = byKey.remove(keyFunction.keyOf(value));
        return old != null && values.remove(old);
    }

    public V findByKey(K key) {
        return byKey.get(key);
    }

    public V getAt(int index) {
        return values.get(index);
    }

    public int size() {
        return values.size();
    }

    public ArrayList<V> toArrayList() {
        return new ArrayList<>(values);
    }

    public void clearAll() {
        values.clear();
        byKey.clear();
    }

    @Override
    public Iterator<V> iterator() {
        return Collections.unmodifiableList(values).iterator();
    }
}
