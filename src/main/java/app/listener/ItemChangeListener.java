/*
 * Callback that receives the index and the non-null item after a change.
 */
package app.listener;

import androidx.annotation.NonNull;

public interface ItemChangeListener<T> {
    void onItemChanged(int index, @NonNull T item);
}
