/*
 * Wraps a list of meter numbers for a realtime request. The list is set through the list
 * constructor or setMeters; the no-argument constructor leaves it null.
 */
package com.garbemex.protocols.bean.request;

import java.util.List;

public class MeterRealtimeBean {
    private List<Number> Meters;

    public MeterRealtimeBean() {
    }

    public List<Number> getMeters() {
        return Meters;
    }

    public void setMeters(List<Number> Meters) {
        this.Meters = Meters;
    }

    public MeterRealtimeBean(List<Number> meters) {
        Meters = meters;
    }
}
