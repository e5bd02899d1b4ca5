/*
 * Holds the meter section of the home list: the configured meter rows, their summed count, and the
 * online and offline counts, each null until a response fills it.
 */
package com.garbemex.generalpems.home;

import com.garbemex.generalpems.entity.MeasurePoint;

import java.util.List;

public class MeterSummary {

    private Number total;
    private List<MeasurePoint> meters;
    private Number onLine;
    private Number offLine;

    public Number getOffLine() {
        return offLine;
    }

    public List<MeasurePoint> getMeters() {
        return meters;
    }

    public Number getOnLine() {
        return onLine;
    }

    public Number getTotal() {
        return total;
    }

    public void setOffLine(Number offLine) {
        this.offLine = offLine;
    }

    public void setMeters(List<MeasurePoint> meters) {
        this.meters = meters;
    }

    public void setOnLine(Number onLine) {
        this.onLine = onLine;
    }

    public void setTotal(Number total) {
        this.total = total;
    }

    /**
     * Sets the value on every meter whose count equals type; HomePageFragment stores each meter's
     * type id there, so key 3 updates all type-3 rows. Null or empty meters change nothing.
     */
    public void updateMeterCount(int type, Number count) {
        if (meters == null || meters.isEmpty()) {
            return ;
        }

        for (MeasurePoint item : meters) {
            if (item.getCount() == type) {
                item.setValue(count);
            }
        }
    }
}
