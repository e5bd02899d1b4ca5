/*
 * Holds the home list's alarm data: per-type alarm counts and their summed total, filled by
 * HomePageFragment from the alarm response and read by HomeAdapter for the alarm rows.
 */
package com.garbemex.generalpems.home;

import com.garbemex.protocols.bean.response.ClassifyAlarmCountResponse;

import java.util.List;

public class AlarmSummary {
    private List<ClassifyAlarmCountResponse> classifyCounts;
    private Number total;

    public List<ClassifyAlarmCountResponse> getClassifyCounts() {
        return classifyCounts;
    }

    public Number getTotal() {
        return total;
    }

    public void setClassifyCounts(List<ClassifyAlarmCountResponse> classifyCounts) {
        this.classifyCounts = classifyCounts;
    }

    public void setTotal(Number total) {
        this.total = total;
    }
}
