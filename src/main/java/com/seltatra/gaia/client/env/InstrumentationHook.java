package com.seltatra.gaia.client.env;

/**
 * An instrumentation that stands in for the process's own; only the latest one put in place acts.
 */
public interface InstrumentationHook {

    boolean isActive();

    void activate();
}
