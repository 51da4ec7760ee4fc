/*
 * Callbacks that receive an item and its position when it is checked or unchecked.
 */
package app.listener;

public interface CheckListener<T> {

    void onItemChecked(T item, int position);

    void onItemUnchecked(T item, int position);
}
