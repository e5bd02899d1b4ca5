/*
 * Child model for one row of a device's inspection sheet. In InspectResultHolder, the position
 * decides the row kind. A position above 0 is a numbered question using result and inspected. A
 * position of -1 is the remark, and any other position shows exceptionText.
 */
package com.garbemex.generalpems.maintenance.inspect.model;

import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.inspect.device.adapter.InspectAdapter;
import com.garbemex.protocols.bean.response.InspectWorkOrderDeviceResult;

public class InspectResultItem implements ItemType {

    /**
     * The sign selects the row kind, and the value 1 also marks the first question.
     */
    int position;

    InspectWorkOrderDeviceResult result;

    boolean inspected;

    String remark;

    String exceptionText;

    public String getExceptionText() {
        return exceptionText;
    }

    public void setExceptionText(String exceptionText) {
        this.exceptionText = exceptionText;
    }

    public InspectWorkOrderDeviceResult getResult() {
        return result;
    }

    public int getPosition() {
        return position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isInspected() {
        return inspected;
    }

    /**
     * Used for question rows; remark and exceptionText stay null.
     */
    public InspectResultItem(int position, InspectWorkOrderDeviceResult result, boolean inspected) {
        this.position = position;
        this.result = result;
        this.inspected = inspected;
    }

    /**
     * Used for remark and other-exception rows; result stays null and inspected stays false.
     */
    public InspectResultItem(String remark, String exceptionText, int position) {
        this.remark = remark;
        this.exceptionText = exceptionText;
        this.position = position;
    }

    @Override
    public int getItemType() {
        return InspectAdapter.TYPE_ITEM_INSPECT;
    }
}
