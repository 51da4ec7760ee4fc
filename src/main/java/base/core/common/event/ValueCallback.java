package base.core.common.event;

/**
 * Receives a value.
 */
public interface ValueCallback<T> {
    void onValue(T value);
}
