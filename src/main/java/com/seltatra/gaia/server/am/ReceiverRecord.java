/*
 * Holds, for one owner service and one compared intent, the binder, the binding state flags and
 * the binding records of each client process; collectFlags combines the flags of every connection
 * in every process.
 */
package com.seltatra.gaia.server.am;

import android.content.Intent;
import android.os.IBinder;

import com.seltatra.gaia.helper.collection.IndexedList;
import com.seltatra.gaia.helper.collection.MultiValueMap;

// Binding state of one intent of a service, grouped by client process.
final class ReceiverRecord {
    final ServiceRecord owner;
    final Intent.FilterComparison filter;
    final MultiValueMap<ProcessRecordG, ServiceBindingRecord> processes;
    IBinder binder;
    boolean requested;
    boolean received;
    boolean bound;
    boolean rebind;
    String label;

    ReceiverRecord(ServiceRecord owner, Intent.FilterComparison filter) {
        this.processes = new MultiValueMap<>();
        this.owner = owner;
        this.filter = filter;
    }

    /**
     * ORs the flags of every connection across all processes, so connections with flags 0x1 and
     * 0x4 give 0x5, and a record with no connections gives 0.
     */
    int collectFlags() {
        int flags = 0;
        for (int i = this.processes.size() - 1; i >= 0; i--) {
            IndexedList<ServiceConnectionRecord> value = this.processes.valueAt(i).connections;
            for (int c = value.size() - 1; c >= 0; c--) {
                flags |= value.valueAt(c).flags;
            }
        }
        return flags;
    }
}
