package com.seltatra.fusionadsdk.internal.config;

/**
 * How often an ad place may show an ad: {@code intervalScale} is "d" (at most {@code interval} a day),
 * "h" (time since the last show), "t" (every {@code interval}-th show) or "p" (at most {@code interval}
 * in a period); anything else sets no limit. See {@link app.policy.api.PolicyConfig.IntervalSpec}.
 */
public class StrategyConfig {
    public String intervalScale;
    public int interval;
}
