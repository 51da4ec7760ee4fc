package app.listener;

import androidx.annotation.G;

public interface ItemChangeListener<T> {
    void onItemChanged(int index, @G T item);
}
