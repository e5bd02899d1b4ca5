/*
 * Child row model for one consumable: it pairs a display name with its ConsumableBean. It reports
 * view type 4098, so FinishDetailAdapter builds a ConsumableViewHolder for it.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.model;

import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.protocols.bean.response.ConsumableBean;

public class ConsumableItem implements ItemType {
    /**
     * This may be null; the holder then shows empty fields.
     */
    private ConsumableBean bean;

    private String name;

    public ConsumableBean getBean() {
        return bean;
    }

    public String getName() {
        return name;
    }

    public void setBean(ConsumableBean bean) {
        this.bean = bean;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        // view type of a consumable row
        return 4098;
    }
}
