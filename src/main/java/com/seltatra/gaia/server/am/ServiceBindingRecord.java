package com.seltatra.gaia.server.am;

import com.seltatra.gaia.helper.collection.IndexedList;

/**
 * The bindings of one client process to one intent of a service.
 */
public class ServiceBindingRecord {
    public final ServiceRecord service;
    public final ProcessRecordG client;
    final ReceiverRecord intentBinding;
    public final IndexedList<ServiceConnectionRecord> connections = new IndexedList<>();

    ServiceBindingRecord(ServiceRecord service, ProcessRecordG client, ReceiverRecord intentBinding) {
        this.service = service;
        this.client = client;
        this.intentBinding = intentBinding;
    }
}
