/*
 * Decides whether a placement may show an ad from its stored show history and a strategy config.
 * isAllowed looks up the placement's history, and the strategy's interval scale picks one of four
 * checks: a daily cap, an hourly gap, a count modulo or a cap on the caller's count. A missing
 * history, an unmatched scale or any thrown error leads to allowing the ad; an error is also
 * reported to the tracker when one is set.
 */
package app.policy.impl;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import app.resources2.AdManager;
import app.policy.api.AdPolicy;
import app.policy.api.PolicyConfig;
import app.core.AdConstants;

import com.google.gson.Gson;
import com.seltatra.fusionadsdk.internal.config.StrategyConfig;

/**
 * 基于历史数据的广告显示策略
 */
public class HistoryAdPolicy implements AdPolicy {

    private final static String TAG = AdConstants.TAG_PREFIX + HistoryAdPolicy.class.getSimpleName();


    private String placement;
    private StrategyConfig strategyConfig;

    /**
     * @param placement      查询历史记录所用的标识
     * @param strategyConfig 策略配置
     */
    public HistoryAdPolicy(String placement, StrategyConfig strategyConfig) {
        this.placement = placement;
        this.strategyConfig = strategyConfig;
    }

    @Override
    public boolean isAllowed(Context context, long adcount) {

        Gson gson = new Gson();
        try {
            com.seltatra.fusionadsdk.internal.history.HistoryCursor cursor = com.seltatra.fusionadsdk.internal.history.HistoryDao.query(context, placement);
            // With no history row, the placement has never shown an ad, so it is allowed.
            if (!cursor.moveToNext()) {
                Log.d(TAG, "no History");
                return true;
            }
            Log.d(TAG, "to get passport:" + gson.toJson(placement) + "; cfg:" + gson.toJson(strategyConfig) + "; count:" + adcount + "; history:" + cursor.toString());
            PolicyConfig.IntervalSpec spec = new PolicyConfig.IntervalSpec(strategyConfig.intervalScale, strategyConfig.interval);
            if (spec.scale == PolicyConfig.IntervalUnit.SCALE_DAY) {
                return passesDailyLimit(cursor, spec);
            } else if (spec.scale == PolicyConfig.IntervalUnit.SCALE_HOUR) {
                return passesTimeScale(cursor, spec);
            } else if (spec.scale == PolicyConfig.IntervalUnit.SCALE_TIMES) {
                return passesModulo(cursor, spec);
            } else if (spec.scale == PolicyConfig.IntervalUnit.SCALE_PERIOD) {
                return passesCountLimit(cursor, spec, adcount);
            }
        } catch (Throwable e) {
            if (AdManager.getTracker() != null) {
                AdManager.getTracker().event(context, "ad_policy_failed").param("err", e.getMessage()).log();
            }
        }

        // Also reached when the scale matches none of the four units.
        return true;
    }

    /**
     * 当天显示次数是否未达上限
     */
    public boolean passesDailyLimit(com.seltatra.fusionadsdk.internal.history.HistoryCursor cursor, PolicyConfig.IntervalSpec intervalSpec) {
        long lastTime = cursor.lastShowTime;
        boolean bSameDay = DateUtils.isToday(lastTime);
        // With interval 3 and a last show today, a showCount of 2 passes and 3 fails; a last show
        // on another day passes whatever the count.
        return !bSameDay || cursor.showCount < intervalSpec.interval;
    }

    /**
     * 距上次显示的时间（以小时为单位）是否超过间隔
     */
    public boolean passesTimeScale(com.seltatra.fusionadsdk.internal.history.HistoryCursor cursor, PolicyConfig.IntervalSpec intervalSpec) {
        long lastTime = cursor.lastShowTime;
        // Integer division truncates to whole hours: with interval 2, a gap of 2h59m counts as 2
        // and is refused, and 3h is allowed.
        return ((System.currentTimeMillis() - lastTime) / DateUtils.HOUR_IN_MILLIS) > intervalSpec.interval;
    }

    public boolean passesCountLimit(com.seltatra.fusionadsdk.internal.history.HistoryCursor cursor, PolicyConfig.IntervalSpec intervalSpec, long adcount) {
        // Only the caller's adcount is compared; the cursor is not read.
        return adcount < intervalSpec.interval;
    }

    public boolean passesModulo(com.seltatra.fusionadsdk.internal.history.HistoryCursor cursor, PolicyConfig.IntervalSpec intervalSpec) {
        // Passes only when showCount is a multiple of interval: with interval 3, counts 0, 3 and 6
        // pass.
        return cursor.showCount % intervalSpec.interval == 0;
    }
}
