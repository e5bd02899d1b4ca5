/*
 * Binds the description row. The text input writes its value into the DescriptionItem on every
 * change, and photos are handled by a PicturePickerFragment placed in the row's fragment_pic
 * container. FinishDetailAdapter calls openPicker when the row attaches and collectPictures when
 * it detaches. The picker therefore starts with the saved photos, and its selection reaches the
 * shared InspectPhotoItem only on detach. Both picker methods cast the row's context to
 * AppCompatActivity, so the list must be hosted in one.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.holder;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.inspect.model.InspectPhotoItem;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.model.DescriptionItem;
import com.garbemex.generalpems.widget.CommonInputItemView;

import java.util.ArrayList;
import java.util.List;

public class DescriptionViewHolder extends ChildViewHolder<DescriptionItem> {
    private CommonInputItemView descriptionInput;

    /**
     * This field is set in bind and read by both picker methods, so bind must run before the row
     * attaches.
     */
    private InspectPhotoItem photos;

    public DescriptionViewHolder(View itemView) {
        super(itemView);
        descriptionInput = itemView.findViewById(R.id.item_finish_description);
    }

    private void saveDescription(DescriptionItem item) {
        item.setDescription(descriptionInput.getValue());
    }

    @Override
    public void bind(ItemType item) {
        DescriptionItem descItem = (DescriptionItem) item;
        this.photos = descItem.getPhotos();
        descriptionInput.setValue(descItem.getDescription());
        descriptionInput.setTextChangeListener(() -> {
            saveDescription(descItem);
        });
    }

    /**
     * 打开图片选择器
     */
    public void openPicker() {
        // The transaction uses the activity's fragment manager, while the fragment_pic container
        // comes from this row's layout.
        FragmentTransaction transaction = ((AppCompatActivity) (itemView.getContext())).getSupportFragmentManager().beginTransaction();
        ArrayList<LocalMedia> selectedPics = new ArrayList<>();
        if (photos != null && photos.getPhotos() != null) {
            for (String uri : photos.getPhotos()) {
                // Each stored path is turned back into a LocalMedia so the picker opens with the
                // earlier photos already selected. Width and height are given as zero.
                selectedPics.add(LocalMedia.parseLocalMedia(uri, 0, 0));
            }
        }
        // The count passed to the picker is 3 only when the photo item exists and is required;
        // otherwise it is -1.
        int maxCount = photos != null && photos.isRequired() ? 3 : -1;
        PicturePickerFragment pickerFragment = PicturePickerFragment.newInstance(maxCount, selectedPics, false);
        transaction.replace(R.id.fragment_pic, pickerFragment);
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state, and in that case the change is not restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将选择完的图片保存到模型
     */
    public void collectPictures() {
        // The picker is found by its container id in the activity's fragment manager, the same id
        // that openPicker used.
        PicturePickerFragment pickerFragment = (PicturePickerFragment) ((AppCompatActivity) (itemView.getContext())).getSupportFragmentManager().findFragmentById(R.id.fragment_pic);
        if (pickerFragment != null && pickerFragment.getSelectedMedia() != null) {
            List<LocalMedia> pictures = pickerFragment.getSelectedMedia();
            List<String> uriList = new ArrayList<>();
            for (LocalMedia media : pictures) {
                uriList.add(media.getPath());
            }
            // Without a photo item, the collected paths are discarded.
            if (photos != null) {
                photos.setPhotos(uriList);
            }
        }
    }
}
