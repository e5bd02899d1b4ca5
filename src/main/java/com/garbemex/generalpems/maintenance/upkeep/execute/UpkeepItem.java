/*
 * Data for one upkeep check row: its number, content, standard, result, remark and whether it can
 * be edited. Only result and remark have setters, and UpkeepExecuteHolder calls them as the user
 * picks a choice or types.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import com.garbemex.generalpems.maintenance.recycler.group.ItemType;

public class UpkeepItem implements ItemType {
    private int itemNumber;
    private String content;
    private String standard;
    /**
     * Boxed so it can be null for no choice yet; true means normal and false abnormal.
     */
    private Boolean result;
    private String remark;
    /**
     * Decides whether the holder shows the radio buttons and enables the remark field.
     */
    private boolean enabled;

    public UpkeepItem(int itemNumber, String content, String standard, Boolean result, String remark, boolean enabled) {
        this.itemNumber = itemNumber;
        this.content = content;
        this.standard = standard;
        this.result = result;
        this.remark = remark;
        this.enabled = enabled;
    }

    public String getContent() {
        return content;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getStandard() {
        return standard;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    // Child view type of an upkeep check item
    @Override
    public int getItemType() {
        return 4098;
    }
}
