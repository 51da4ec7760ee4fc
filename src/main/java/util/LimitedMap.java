package util;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Fixed capacity keys map, without timeout mechinism.
 *
 */
public class LimitedMap<K, V> {

    private HashMap<K, LinkedNode<V>> map;
    private LinkedNode<V> head;

    private volatile int size;

    private final int capacity;

    /**
     * Construct a capped map with capacity
     * @param capacity maximized item can be stored
     */
    public LimitedMap(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("FixedLruCache: capacity must > 0");
        }
        map = new HashMap<>(capacity);
        head = new LinkedNode<>(null);
        head.initSelfLinked();
        size = 0;

        this.capacity = capacity;
    }

    /**
     * Insert a key value pair
     * @param key key
     * @param value value
     */
    private void insert(K key, V value) {
        LinkedNode<V> entry = new LinkedNode<>(value);
        entry.insertAfter(head);
        map.put(key, entry);
        ++size;
    }

    /**
     * Remove the node
     * @param node node to remove
     * @return value of node
     */
    private V removeNode(LinkedNode<V> node) {
        node.unlink();
        --size;
        return node.value;
    }

    /**
     * Replace the value of a node with a given newValue and store it under key
     * @param node node to replace
     * @param key key to store the node under
     * @param newValue new value
     * @return old value
     */
    private V replaceNode(LinkedNode<V> node, K key, V newValue) {
        V val = node.value;
        node.value = newValue;
        node.unlink();
        node.insertAfter(head);
        map.put(key, node);
        return val;
    }

    public V get(K key) {
        LinkedNode<V> entry = map.get(key);
        return entry != null ? entry.value : null;
    }

    public V put(K key, V value) {
        LinkedNode<V> old = map.remove(key);
        if (old == null && size == capacity) {
            old = head.prev; // LRU element
            map.values().remove(old);
        }
        if (null != old) {
            return replaceNode(old, key, value);
        }

        insert(key, value);
        return null;
    }

    public V remove(K key) {
        LinkedNode<V> entry = map.remove(key);
        return (entry != null) ? removeNode(entry) : null;
    }

    public int size() {
        return size;
    }

    /**
     * Get all value
     */
    public Collection<V> values() {
        LinkedList<V> values = new LinkedList<V>();
        for (LinkedNode<V> node : map.values()) {
            V v = node.value;
            if (v != null) {
                values.add(v);
            }
        }
        return values;
    }
}
