package com.seltatra.gaia.client.env;

/**
 * A hook the client start puts in place in a guest process.
 */
public interface HookInstaller {

    /**
     * Whether the hook is missing from this process.
     */
    boolean isEnvBad();

    void install() throws Throwable;
}
