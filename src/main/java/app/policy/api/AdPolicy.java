package app.policy.api;

import android.content.Context;

/**
 * 广告显示策略
 */
public interface AdPolicy {


    /**
     * 是否允许启用广告
     */
    boolean isAllowed(Context context, long adcount);

}
