/*
 * Group item for the explanation section, holding the explanation text and whether its view is
 * enabled; ExplainHolder reads both and keeps the text updated.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;

import java.util.List;

public class ExplainItem extends GroupItem {
    private String explainText;
    private boolean enabled;

    public ExplainItem(List<ItemType> items, String explainText, boolean enabled) {
        super(items);
        this.explainText = explainText;
        this.enabled = enabled;
    }

    public String getExplainText() {
        return explainText;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Called by the holder's TextWatcher on every text change.
     */
    public void setExplainText(String explainText) {
        this.explainText = explainText;
    }
}
