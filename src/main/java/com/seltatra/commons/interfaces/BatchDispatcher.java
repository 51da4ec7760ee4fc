package com.seltatra.commons.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.commons.async.AsyncUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * BatchDispatcher collects completed items and hands them to a processor in one batch when it is flushed
 *
 * @param <E> the type of input items
 */
public class BatchDispatcher<E> {
    @NonNull
    private final Processor<E> processor;
    @Nullable
    private final ResultCallback callback;
    private final Set<E> activeItems;
    private final List<E> readyItems;
    private boolean enabled = true;

    /**
     * @param processor the processor to process the input items
     * @param callback  the callback that receives the result of a flush, may be null
     */
    public BatchDispatcher(@NonNull Processor<E> processor, @Nullable ResultCallback callback) {
        this.processor = processor;
        this.callback = callback;
        this.activeItems = new HashSet<>();
        this.readyItems = new LinkedList<>();
    }

    /**
     * flush all the ready items and process them on a background executor
     */
    public void flush() {
        List<E> items = new ArrayList<>(readyItems);
        readyItems.clear();
        AsyncUtils.getExecutors().getCachedExecutor().execute(() ->
                processor.process(items, result -> {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }));
    }

    /** mark the item at active state, while any item is active no auto flush happens */
    public void markActive(E item) {
        activeItems.add(item);
    }

    /**
     * mark the item at ready state, if auto flush is enabled and there are no other active items the
     * BatchDispatcher will auto flush
     */
    public void markCompleted(E item) {
        activeItems.remove(item);
        readyItems.add(item);
        if (enabled && activeItems.isEmpty()) {
            flush();
        }
    }

    /**
     * drop the items still active, which will not complete; if auto flush is enabled the ready items are flushed
     */
    public void dropActive() {
        activeItems.clear();
        if (enabled && !readyItems.isEmpty()) {
            flush();
        }
    }

    /**
     * enable or disable the auto flush
     */
    public BatchDispatcher<E> setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public interface Processor<E> {
        void process(@NonNull List<E> items, @NonNull ResultCallback callback);
    }
}
