package com.seltatra.fusionadsdk.internal.config;

/**
 * One ad place ("site"): which network's ad of which type it shows, for which ad unit, and how often.
 */
public class AdPlaceConfig {

    public static final String TYPE_INTERSTITIAL = "interstitial";
    public static final String TYPE_NATIVE = "native";
    public static final String TYPE_NATIVE_FAKE_INTERSTITIAL = "native_fake_interstitial";
    public static final String TYPE_NATIVE_INTERSTITIAL = "native_interstitial";

    public String sitesName;
    /**
     * The network's name, as in {@link app.ads.core.annotation.AdInitializers#name()}.
     */
    public String adNetwork;
    /**
     * One of the {@code TYPE_} names.
     */
    public String adType;
    public String adUnitId;
    public StrategyConfig strategy;
}
