package util;

/**
 * A value read once from its source and kept; a new value is written back to the source.
 */
public class CachedValue<T> {

    public interface Computation<T> {
        T compute();

        void save(T value);
    }

    private Computation<T> computation;
    private T value;
    private boolean cached;

    public CachedValue(Computation<T> computation) {
        this.computation = computation;
    }

    public synchronized void setComputation(Computation<T> computation) {
        this.computation = computation;
        cached = false;
    }

    public synchronized T get() {
        if (!cached) {
            value = computation.compute();
            cached = true;
        }
        return value;
    }

    public synchronized void set(T value) {
        computation.save(value);
        this.value = value;
        cached = true;
    }
}
