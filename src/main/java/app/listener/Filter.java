/*
 * A predicate that decides whether a given value is accepted.
 */
package app.listener;

public interface Filter<T> {
    boolean accept(T t);
}
