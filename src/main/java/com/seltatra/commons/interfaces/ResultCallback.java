package com.seltatra.commons.interfaces;

/**
 * Receives the result of a piece of work.
 */
public interface ResultCallback {
    void onResult(Object result);
}
