package com.seltatra.gaia.helper.collection;

import android.util.ArrayMap;

/**
 * A map kept in insertion order and read by index too: one value per key.
 */
public class MultiValueMap<K, V> {

    private final ArrayMap<K, V> map = new ArrayMap<>();

    public V get(K key) {
        return map.get(key);
    }

    public V put(K key, V value) {
        return map.put(key, value);
    }

    public V remove(K key) {
        return map.remove(key);
    }

    public int size() {
        return map.size();
    }

    public K keyAt(int index) {
        return map.keyAt(index);
    }

    public V valueAt(int index) {
        return map.valueAt(index);
    }
}
