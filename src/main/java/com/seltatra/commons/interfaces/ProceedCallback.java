package com.seltatra.commons.interfaces;

/**
 * The answer to a prompt: go on, or stop.
 */
public interface ProceedCallback {
    void proceed();

    void stop();
}
