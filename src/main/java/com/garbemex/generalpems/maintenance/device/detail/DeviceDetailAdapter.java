/*
 * Binds each ColumnBean row to item_device_detail and, for rows holding an image value, hosts a
 * picture picker fragment inside the row. bindItem records the row's photos as an InspectPhotoItem
 * in the root view's tag. When the row is attached, that tag is turned into a media list, and a
 * picker fragment is found or created in the row's container. The picker reports changes through a
 * callback that copies its selection back into the tag, and the callback is cleared on detach. The
 * item view's context must be an AppCompatActivity for the fragment lookups.
 */
package com.garbemex.generalpems.maintenance.device.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.ColumnItemBinding;
import com.garbemex.generalpems.maintenance.inspect.model.InspectPhotoItem;
import com.garbemex.generalpems.maintenance.recycler.BaseBindingAdapter;
import com.garbemex.generalpems.maintenance.recycler.BindingViewHolder;
import com.garbemex.protocols.bean.response.ColumnBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceDetailAdapter extends BaseBindingAdapter<ColumnBean, ColumnItemBinding> {

    /**
     * Copies the picker's current selection as file paths into the row's tag item, replacing its
     * photos. With no fragment, no selection or no tag item, nothing changes.
     */
    private void collectPicturePaths(BindingViewHolder<ColumnItemBinding> holder) {
        InspectPhotoItem item = (InspectPhotoItem) holder.getBinding().getRoot().getTag();
        final PicturePickerFragment fragment = (PicturePickerFragment) ((AppCompatActivity) holder.itemView.getContext()).getSupportFragmentManager().findFragmentById(holder.getBinding().container.getId());
        if (fragment != null && fragment.getSelectedMedia() != null) {
            List<LocalMedia> mediaList = fragment.getSelectedMedia();
            List<String> filePaths = new ArrayList<>();
            for (LocalMedia media : mediaList) {
                filePaths.add(media.getPath());
            }
            if (item != null) {
                item.setPhotos(filePaths);
            }
        }
    }

    @Override
    protected void bindItem(ColumnItemBinding binding, ColumnBean data) {
        binding.setColumn(data);
        // The tag is cleared first so a recycled view never keeps the photo item of the row it
        // showed before.
        binding.getRoot().setTag(null);
        // Only dataType 5 rows with a non-empty value get a tag item, holding that single value as
        // its photo.
        if (data.getDataType() == 5) {
            if (!TextUtils.isEmpty(data.getColumnValue())) {
                InspectPhotoItem item = new InspectPhotoItem(Collections.singletonList(data.getColumnValue()), false);
                binding.getRoot().setTag(item);
            }
        }
    }

    @Override
    protected ColumnItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_device_detail, parent, false);
    }

    @Override
    public void onViewAttachedToWindow(BindingViewHolder<ColumnItemBinding> holder) {
        super.onViewAttachedToWindow(holder);
        InspectPhotoItem item = (InspectPhotoItem) holder.getBinding().getRoot().getTag();
        FragmentTransaction transaction = ((AppCompatActivity) holder.itemView.getContext()).getSupportFragmentManager().beginTransaction();
        // Without a tag item the list stays empty, so the picker starts with no media.
        ArrayList<LocalMedia> mediaList = new ArrayList<>();
        if (item != null && item.getPhotos() != null) {
            for (String path : item.getPhotos()) {
                mediaList.add(LocalMedia.parseLocalMedia(path, 0, 0));
            }
        }

        // Each row needs its own container id so its picker fragment can be found again
        if (holder.getBinding().container.getId() == R.id.fragment_pic) {
            // Because the check is against the layout's own id, a holder gets a new id only once;
            // later attaches reuse it and find the same fragment.
            holder.getBinding().container.setId(View.generateViewId());
        }

        PicturePickerFragment fragment = (PicturePickerFragment) ((AppCompatActivity) holder.itemView.getContext()).getSupportFragmentManager().findFragmentById(holder.getBinding().container.getId());
        if (fragment != null) {
            // A fragment already in the container is reconfigured rather than replaced. The first
            // argument is 1 only when the tag item reports itself required, otherwise -1.
            fragment.configure(item != null && item.isRequired() ? 1 : -1, mediaList, true);
        } else {
            fragment = PicturePickerFragment.newInstance(item != null && item.isRequired() ? 1 : -1, mediaList, true);
            transaction.replace(holder.getBinding().container.getId(), fragment);
            // commitAllowingStateLoss lets the commit run even after the activity state has been
            // saved, at the cost of that change not being restored.
            transaction.commitAllowingStateLoss();
        }

        // The callback captures this holder, so it is set again on every attach and cleared in
        // onViewDetachedFromWindow.
        fragment.setCallback(new PicturePickerFragment.PickerCallback() {
            @Override
            public void onChanged() {
                collectPicturePaths(holder);
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(BindingViewHolder<ColumnItemBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        final PicturePickerFragment fragment = (PicturePickerFragment) ((AppCompatActivity) holder.itemView.getContext()).getSupportFragmentManager().findFragmentById(holder.getBinding().container.getId());
        if (fragment != null) {
            // Clearing the callback stops a detached row from writing picker changes into its tag.
            fragment.setCallback(null);
        }
    }
}
