/*
 * Ad policy that allows every ad, ignoring both the context and the ad count.
 */
package app.policy.impl;

import android.content.Context;

import app.policy.api.AdPolicy;

/**
 * 总是显示广告
 */
public class AlwaysAdPolicy implements AdPolicy {

    @Override
    public boolean isAllowed(Context context, long adcount) {
        return true;
    }

}
