package com.seltatra.gaia.client.hook.base;

/**
 * A network or telephony call made as the host's: the calling package it carries is the host's.
 */
public class NetworkMethodHook extends PassThroughHook {

    public NetworkMethodHook(String methodName) {
        super(methodName);
    }
}
