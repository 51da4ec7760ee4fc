/*
 * History-based ad policy built from a placement key and a strategy config; it passes both to
 * HistoryAdPolicy and adds no behavior of its own.
 */
package app.policy.impl;

import com.seltatra.fusionadsdk.internal.config.StrategyConfig;

/**
 * 基于配置的历史广告数据显示策略
 */
public class ConfiguredHistoryAdPolicy extends HistoryAdPolicy {

    /**
     * @param placement      查询历史记录所用的标识
     * @param strategyConfig 策略配置
     */
    public ConfiguredHistoryAdPolicy(String placement, StrategyConfig strategyConfig) {
        super(placement, strategyConfig);
    }
}
