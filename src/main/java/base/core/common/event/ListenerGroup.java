package base.core.common.event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners of one kind of value. It keeps the last value dispatched, so that a listener added with
 * {@link #FLAG_REPLAY_LAST} receives it at once.
 */
public class ListenerGroup<T> {

    public static final int FLAG_REPLAY_LAST = 1;

    private final CopyOnWriteArrayList<ValueCallback<T>> listeners = new CopyOnWriteArrayList<>();
    private T lastValue;
    private boolean dispatched;

    public void addListener(ValueCallback<T> listener, int flags) {
        listeners.addIfAbsent(listener);
        T value;
        synchronized (this) {
            if ((flags & FLAG_REPLAY_LAST) == 0 || !dispatched) {
                return;
            }
            value = lastValue;
        }
        listener.onValue(value);
    }

    public void removeListener(ValueCallback<T> listener) {
        listeners.remove(listener);
    }

    public void dispatch(T value) {
        synchronized (this) {
            lastValue = value;
            dispatched = true;
        }
        for (ValueCallback<T> listener : listeners) {
            listener.onValue(value);
        }
    }
}
