package com.seltatra.fusionadsdk.internal.config;

/**
 * One ad network to start: the class name of its {@link app.ads.core.AdInitializer2} and its parameters.
 */
public class AdNetworkInitializerConfig {
    public String initializer;
    public String params;
}
