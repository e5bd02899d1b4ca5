/*
 * Holds a history query: groups of AI identifiers, a begin and an end time as text, and a Cycle
 * number.
 */
package com.garbemex.protocols.bean.request;

import java.util.List;

public class AIHistoryRequestBean {
    /**
     * AI : [[1,2,3,4,5,6],[7,8,9,10,11,12]]
     * BeginTime :
     * Cycle :
     * EndTime :
     */

    private List<List<Number>> AI;
    private String BeginTime;
    /**
     * No range is enforced on Cycle here.
     */
    private Number Cycle;
    private String EndTime;

    /**
     * The sample above shows two inner lists of six numbers each.
     */
    public List<List<Number>> getAI() {
        return AI;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public Number getCycle() {
        return Cycle;
    }

    public String getEndTime() {
        return EndTime;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setAI(List<List<Number>> AI) {
        this.AI = AI;
    }

    public void setBeginTime(String BeginTime) {
        this.BeginTime = BeginTime;
    }

    public void setCycle(Number Cycle) {
        this.Cycle = Cycle;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

}
