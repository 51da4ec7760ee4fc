/*
 * Installs an InstrumentationProxy into the process's ActivityThread and reports whether a proxy
 * is still the instrumentation in place there.
 */
package com.seltatra.gaia.client.instrumentation;

import android.app.Instrumentation;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.env.HookInstaller;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.metadata.android.app.ActivityThreadCAG;

public final class InstrumentationHooker implements HookInstaller {

    private static final String TAG = GaiaConfig.makeTag(InstrumentationHooker.class);
    /**
     * An eager singleton, so getInstance never returns null.
     */
    private static InstrumentationHooker instance = new InstrumentationHooker();
    /**
     * Holds the proxy created by the most recent install and is null before any install; volatile
     * so other threads read the newest one.
     */
    private static volatile InstrumentationProxy instrumentationProxy;

    private Instrumentation currentInstrumentation(){
        return ActivityThreadCAG.G.mInstrumentation().get(ClientCore.get().getActivityThread());
    }

    public static InstrumentationHooker getInstance() {
        return instance;
    }

    public static InstrumentationProxy getProxy() {
        return instrumentationProxy;
    }

    @Override
    public boolean isEnvBad() {
        Instrumentation current = currentInstrumentation();
        // True when the instrumentation now held by the ActivityThread is not a proxy; the class
        // actually found is logged either way.
        boolean isBad = !(current instanceof InstrumentationProxy);
        Logger.info(TAG, "isEnvBad: %s(%s)", isBad, current.getClass().getCanonicalName());
        return isBad;
    }

    @Override
    public void install() throws Throwable {
        // The current instrumentation is read before it is replaced, so the proxy wraps it; a
        // second install therefore wraps the first proxy inside a new one.
        instrumentationProxy = new InstrumentationProxy(currentInstrumentation());
        ActivityThreadCAG.G.mInstrumentation().set(ClientCore.get().getActivityThread(), instrumentationProxy);
        // Activation comes after the field write and makes this proxy the only active one, turning
        // any earlier proxy into plain forwarding.
        instrumentationProxy.activate();
    }

}
