package com.seltatra.gaia.server.am;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * A pending intent a guest created: the intents it starts, and how they may be filled in when it is sent.
 */
public class PendingIntentRecord {

    /**
     * One send of the pending intent: what the sender adds.
     */
    public static class SendRecord {
        public String resolvedType;
        public Intent fillInIntent;
        public int flagsMask;
        public int flagsValues;
        public IBinder resultTo;
        public String resultWho;
        public int requestCode;
        public Bundle options;
    }

    private final Intent[] intents;
    private final String[] resolvedTypes;
    private final int flags;

    public PendingIntentRecord(Intent[] intents, String[] resolvedTypes, int flags) {
        this.intents = intents;
        this.resolvedTypes = resolvedTypes;
        this.flags = flags;
    }

    public Intent[] getIntents() {
        return intents;
    }

    public String[] getResolvedTypes() {
        return resolvedTypes;
    }

    /**
     * The last intent, the one a sender fills in.
     */
    public Intent getIntent() {
        return intents == null || intents.length == 0 ? null : intents[intents.length - 1];
    }

    public String getResolvedType() {
        return resolvedTypes == null || resolvedTypes.length == 0 ? null : resolvedTypes[resolvedTypes.length - 1];
    }

    public int getFlags() {
        return flags;
    }
}
