package com.seltatra.gaia.intent;

import android.content.Intent;
import android.content.IntentFilter;

import com.seltatra.gaia.client.broadcast.ActionFilterUtils;
import com.seltatra.gaia.remote.StubIntentInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Intents of the stand-in components gaia starts for guests.
 */
public class StubIntentUtils {

    /**
     * Whether the intent stands in for a guest intent ({@link com.seltatra.gaia.remote.StubIntentBinder}).
     */
    public static boolean isStubIntent(Intent intent) {
        return StubIntentInfo.isStubIntent(intent);
    }

    /** Guests' own actions go through the system under this prefix, so they reach only gaia's receivers. */
    private static final String WRAPPED_ACTION = "_GAIA_|_action_|";
    private static final String COMPONENT_ACTION = "_GAIA_|_component_|";

    /**
     * The action of a broadcast sent to one guest receiver.
     */
    public static String componentAction(String packageName, String className) {
        return COMPONENT_ACTION + packageName + "/" + className;
    }

    /**
     * The filter's actions as guests' broadcasts carry them through the system: the system's own stay as they are.
     */
    public static void wrapFilter(IntentFilter filter) {
        List<String> wrapped = new ArrayList<>();
        for (Iterator<String> it = filter.actionsIterator(); it != null && it.hasNext(); ) {
            String action = it.next();
            if (!ActionFilterUtils.isSystemAction(action)) {
                it.remove();
                wrapped.add(WRAPPED_ACTION + action);
            }
        }
        for (String action : wrapped) {
            filter.addAction(action);
        }
    }

    /**
     * The action a guest sent, from the one its broadcast carried through the system.
     */
    public static String unwrapAction(String action) {
        return action != null && action.startsWith(WRAPPED_ACTION) ? action.substring(WRAPPED_ACTION.length()) : action;
    }
}
