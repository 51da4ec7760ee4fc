/*
 * Callback adapter for ad events where every method body is empty, so a caller overrides only the
 * events it cares about.
 */
package app.core.callback;

public class AdLoadListener {


    /**
     * 广告加载时回调
     */
    public void onLoad() {

    }

    /**
     * 广告已经展示时
     */
    public void onShow() {

    }

    /**
     * 广告请求失败
     */
    public void onError(int code) {

    }

    /**
     * 广告发生点击行为时回调
     */
    public void onClick() {

    }

    /**
     * 广告关闭
     */
    public void onClose() {

    }

    /**
     * Receives the ad itself typed as Object, so an override must check its concrete type before
     * using it.
     */
    public void onData(Object ad) {

    }

    /**
     * 广告获得奖励回调
     */
    public void onReward() {

    }
}
