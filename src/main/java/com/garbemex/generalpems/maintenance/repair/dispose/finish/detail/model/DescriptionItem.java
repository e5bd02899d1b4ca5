/*
 * Child row model holding the finish description and its photo item. Its view type 4097 makes
 * FinishDetailAdapter build a DescriptionViewHolder, which writes text edits back through
 * setDescription.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.model;

import com.garbemex.generalpems.maintenance.inspect.model.InspectPhotoItem;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;

public class DescriptionItem implements ItemType {
    private String description;

    /**
     * This is set only in the constructor; the picker's results are written into this object, not
     * swapped for a new one.
     */
    private InspectPhotoItem photos;

    public DescriptionItem(String description, InspectPhotoItem photos) {
        this.description = description;
        this.photos = photos;
    }

    public String getDescription() {
        return description;
    }

    public InspectPhotoItem getPhotos() {
        return photos;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int getItemType() {
        // view type of the description row
        return 4097;
    }
}
