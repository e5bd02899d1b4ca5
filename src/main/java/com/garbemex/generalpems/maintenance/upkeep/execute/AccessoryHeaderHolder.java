/*
 * Binds an accessory group header and hosts a picture picker fragment for it, keeping the group's
 * picture paths in step with the picker. UpkeepAdapter calls showPicturePicker when the header is
 * attached to the window and savePickedPictures when it is detached. Paths picked in the fragment
 * are therefore written back to the AccessoryItem stored by bindGroup before the view leaves the
 * screen. Both methods assume the item view's context is an AppCompatActivity and that the
 * activity layout holds a container with id fragment_pic.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AccessoryHeaderHolder extends GroupItemViewHolder<AccessoryItem> {
    private View rootView;
    private AccessoryItem accessoryData;

    public AccessoryHeaderHolder(@NonNull View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    @Override
    public void onExpandStatusChanged(boolean expand) {
        super.onExpandStatusChanged(expand);
    }

    @SuppressLint("NewApi")
    @Override
    public void setExpandStatus(boolean expand) {
        super.setExpandStatus(expand);
    }

    @Override
    public void bindGroup(@NonNull GroupItem group) {
        // The item is kept in a field because the picker methods read and write it later, outside
        // of binding.
        accessoryData = (AccessoryItem) group;
    }

    public void showPicturePicker() {
        FragmentManager fm = ((AppCompatActivity) itemView.getContext()).getSupportFragmentManager();//获取fragment的管理器
        FragmentTransaction transaction = fm.beginTransaction();//开启事务
        ArrayList<LocalMedia> defaultList = new ArrayList<>();
        // Each stored path is turned into a LocalMedia, so the picker starts with the saved
        // pictures selected; a null item or a null list gives an empty start.
        if (accessoryData != null && accessoryData.getPictures() != null) {
            for (String path : accessoryData.getPictures()) {
                defaultList.add(LocalMedia.parseLocalMedia(path, 0, 0));
            }
        }
        // 4 is passed when the item allows multiple selection, and -1 otherwise or when no item is
        // bound yet.
        PicturePickerFragment fragment =
                PicturePickerFragment.newInstance(
                        accessoryData != null && accessoryData.isMultiSelect() ?
                                4 :
                                -1, defaultList);
        // replace swaps out any picker already in fragment_pic, so each reattach rebuilds it from
        // the saved paths; commitAllowingStateLoss lets the commit go through even after the
        // activity state has been saved.
        transaction.replace(R.id.fragment_pic, fragment);
        transaction.commitAllowingStateLoss();//  提交事务
    }

    public void savePickedPictures() {
        FragmentManager fm = ((AppCompatActivity) itemView.getContext()).getSupportFragmentManager();
        PicturePickerFragment pickerFragment = (PicturePickerFragment) fm.findFragmentById(R.id.fragment_pic);
        // When no picker is in the container or it reports no selection, nothing is written and
        // the item keeps its previous paths.
        if (pickerFragment != null && pickerFragment.getSelectedMedia() != null) {
            List<String> list = new ArrayList<>();
            for (LocalMedia media : pickerFragment.getSelectedMedia()) {
                list.add(media.getPath());
            }
            accessoryData.setPictures(list);
        }
    }
}
