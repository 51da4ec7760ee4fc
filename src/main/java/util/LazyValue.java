package util;

/**
 * A Lazy compute value, the value will be compute lazfiley without thread safe.
 */
public class LazyValue<T, P> {

    public interface Computation<T, P> {
        public T compute(P param);
    }

    private T value = null;
    private boolean computed = false;
    private Computation<T, P> computation;

    public LazyValue(Computation<T, P> computation) {
        this.computation = computation;
    }

    public T get(P param) {
        if(!computed) {
            value = this.computation.compute(param);
            computed = true;
        }
        return value;
    }
}
