/*
 * Group item with an empty child list that carries the InspectBean whose totals
 * InspectSummaryHolder shows.
 */
package com.garbemex.generalpems.maintenance.inspect.model;

import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.protocols.bean.response.InspectBean;

import java.util.ArrayList;

public class InspectSummaryItem extends GroupItem {

    private InspectBean bean;

    public InspectSummaryItem(InspectBean bean) {
        super(new ArrayList<>());
        this.bean = bean;
    }

    public InspectBean getBean() {
        return bean;
    }
}
