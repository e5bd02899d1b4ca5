/*
 * Carries a repair ID, a consumable ID and a count as boxed Integers. The constructor sets all
 * three together, and setters can change them later. Nothing checks them, so any of them may be
 * null.
 */
package com.garbemex.protocols.bean.response;

public class ConsumableRequestBean {
    private Integer RepairID;
    private Integer ConsumableID;
    private Integer Count;

    public ConsumableRequestBean(Integer repairID, Integer consumableID, Integer count) {
        RepairID = repairID;
        ConsumableID = consumableID;
        Count = count;
    }

    public Integer getConsumableID() {
        return ConsumableID;
    }

    public Integer getCount() {
        return Count;
    }

    public Integer getRepairID() {
        return RepairID;
    }

    public void setConsumableID(Integer consumableID) {
        ConsumableID = consumableID;
    }

    public void setCount(Integer count) {
        Count = count;
    }

    public void setRepairID(Integer repairID) {
        RepairID = repairID;
    }
}
