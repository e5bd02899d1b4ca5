/*
 * Child row wrapping one inspection bean; its type code 4097 matches the code InspectDeviceAdapter
 * assigns to InspectItem children.
 */
package com.garbemex.generalpems.maintenance.inspect.detail.item;

import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.protocols.bean.response.InspectBean;

/**
 * 巡检项目 item
 */
public class InspectItem implements ItemType {

    InspectBean inspectBean;

    public InspectItem(InspectBean inspectBean) {
        this.inspectBean = inspectBean;
    }

    @Override
    public int getItemType() {
        return 4097;
    }

    public InspectBean getInspectBean() {
        return inspectBean;
    }
}
