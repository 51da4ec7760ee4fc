package common.collection;

/**
 * Gives the key a value is found under.
 */
public interface KeyFunction<V, K> {
    K keyOf(V value);
}
