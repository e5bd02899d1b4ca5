/*
 * Child model holding an inspection's photo paths and whether photos are required.
 * InspectPhotoHolder reads it to seed the picker and writes the selection back into it.
 */
package com.garbemex.generalpems.maintenance.inspect.model;

import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.inspect.device.adapter.InspectAdapter;

import java.util.List;

public class InspectPhotoItem implements ItemType {

    List<String> photos;

    boolean required;

    public InspectPhotoItem(List<String> photos) {
        // Defaults to not required.
        this(photos, false);
    }

    public List<String> getPhotos() {
        return photos;
    }

    public boolean isRequired() {
        return required;
    }

    public void setPhotos(List<String> photos) {
        // InspectPhotoHolder.collectPhotos replaces the list here when the row leaves the screen.
        this.photos = photos;
    }

    public InspectPhotoItem(List<String> photos, boolean required) {
        this.photos = photos;
        this.required = required;
    }

    @Override
    public int getItemType() {
        return InspectAdapter.TYPE_ITEM_PHOTO;
    }
}
