package com.seltatra.gaia.server.am;

import com.seltatra.gaia.client.stub.ServiceConnectionProxy;

/**
 * One connection of a client to a service.
 */
public class ServiceConnectionRecord {
    public final ServiceBindingRecord binding;
    public final ActivityRecordG activity;
    public final ServiceConnectionProxy connection;
    public final int flags;

    public ServiceConnectionRecord(ServiceBindingRecord binding, ActivityRecordG activity,
                                   ServiceConnectionProxy connection, int flags) {
        this.binding = binding;
        this.activity = activity;
        this.connection = connection;
        this.flags = flags;
    }
}
