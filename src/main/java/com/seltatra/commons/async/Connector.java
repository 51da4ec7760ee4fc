/*
 * Tracks a connected state around the subclass's doConnect and doDisconnect, telling the listener
 * of each change. Every request takes a fresh sequence number, and a request overtaken by a newer
 * one is dropped, so of several queued async requests only the latest acts.
 */
package com.seltatra.commons.async;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Connector {
    private AtomicInteger sequence = new AtomicInteger();
    private volatile boolean connected;
    private Listener listener;

    public interface Listener {
        void onConnected();

        void onDisconnected();
    }

    protected abstract boolean doConnect();

    protected abstract boolean doDisconnect();

    private synchronized void tryConnect(int seq) {
        if (connected) return;
        // Example: connectAsync takes 1 and disconnectAsync takes 2; if the connect task runs
        // after the sequence has reached 2, it returns without connecting.
        if (sequence.get() > seq) return;
        // If doConnect returns false, the state stays disconnected and the listener is not called.
        if (doConnect()) {
            connected = true;
            if (listener != null) {
                listener.onConnected();
            }
        }
    }

    private synchronized void tryDisconnect(int seq) {
        if (!connected) return;
        if (sequence.get() > seq) return;
        if (doDisconnect()) {
            connected = false;
            if (listener != null) {
                listener.onDisconnected();
            }
        }
    }

    public void connect() {
        tryConnect(sequence.incrementAndGet());
    }

    public void connectAsync() {
        int seq = sequence.incrementAndGet();
        AsyncUtils.getExecutors().getCachedExecutor().execute(() -> tryConnect(seq));
    }

    public void disconnect() {
        tryDisconnect(sequence.incrementAndGet());
    }

    public void disconnectAsync() {
        int seq = sequence.incrementAndGet();
        AsyncUtils.getExecutors().getCachedExecutor().execute(() -> tryDisconnect(seq));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
