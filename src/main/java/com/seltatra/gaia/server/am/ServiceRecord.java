package com.seltatra.gaia.server.am;

import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.seltatra.gaia.helper.collection.MultiValueMap;

import java.util.ArrayList;

/**
 * A guest service that was started or bound.
 */
public class ServiceRecord {
    public final ServiceInfo serviceInfo;
    public ProcessRecordG process;
    public boolean hidden;
    public boolean started;
    public long activeSince;
    public long lastActivityTime;
    /** The connections to the service, by the binder of the client's connection. */
    public final MultiValueMap<IBinder, ArrayList<ServiceConnectionRecord>> connections = new MultiValueMap<>();

    public ServiceRecord(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        this.activeSince = System.currentTimeMillis();
        this.lastActivityTime = activeSince;
    }
}
