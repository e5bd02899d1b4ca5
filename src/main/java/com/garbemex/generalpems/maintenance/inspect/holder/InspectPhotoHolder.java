/*
 * Hosts the photo picker for an inspection row and keeps the chosen photos in the bound
 * InspectPhotoItem. bind only sets the label. The adapter calls showPicker when the row attaches,
 * which puts a fresh PicturePickerFragment, seeded with the item's paths, into the fragment_pic
 * container. It calls collectPhotos when the row detaches, which copies the fragment's selection
 * back into the item as paths. The holder's context must be an AppCompatActivity, since both
 * methods cast it to reach the support fragment manager.
 */
package com.garbemex.generalpems.maintenance.inspect.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.inspect.model.InspectPhotoItem;

import java.util.ArrayList;
import java.util.List;

public class InspectPhotoHolder extends ChildViewHolder<InspectPhotoItem> {

    private final TextView tagView;

    /**
     * Set by bind and null until the first bind; showPicker and collectPhotos both allow for null.
     */
    private InspectPhotoItem photoItem;

    public InspectPhotoHolder(View itemView) {
        super(itemView);
        tagView = itemView.findViewById(R.id.text_inspect_photo_tag);
    }

    @Override
    public void bind(ItemType o) {
        photoItem = (InspectPhotoItem) o;

        if (photoItem.isRequired()) {
            // For a required item the label gets a "* " prefix, and the span over index 0 to 1
            // colors only the asterisk.
            String sourceString = String.format("* %1$s", itemView.getResources().getString(R.string.inspect_photo));

            Spannable spannable = new SpannableString(sourceString);
            spannable.setSpan(new ForegroundColorSpan(0xffff0000), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tagView.setText(spannable);
        } else {
            tagView.setText(R.string.inspect_photo);
        }
    }

    public void showPicker() {
        AppCompatActivity activity = (AppCompatActivity) itemView.getContext();
        FragmentManager fm = activity.getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();

        ArrayList<LocalMedia> medias = new ArrayList<>();
        if (photoItem != null && photoItem.getPhotos() != null) {

            for (String value : photoItem.getPhotos()) {
                // Each stored path becomes a LocalMedia, with both extra arguments set to 0.
                medias.add(LocalMedia.parseLocalMedia(value, 0,0));
            }
        }

        // The first argument is 3 for a required item and -1 otherwise, including when nothing has
        // been bound yet.
        PicturePickerFragment pickerFragment = PicturePickerFragment.newInstance(photoItem != null && photoItem.isRequired() ? 3 : - 1, medias, false);

        // replace drops any picker already in the container, so each attach starts from the item's
        // saved photos.
        ft.replace(R.id.fragment_pic, pickerFragment);

        // Commits even if the activity has already saved its state, where a plain commit would
        // throw.
        ft.commitAllowingStateLoss();
    }

    public void collectPhotos() {

        AppCompatActivity activity = (AppCompatActivity) itemView.getContext();
        FragmentManager fm = activity.getSupportFragmentManager();

        PicturePickerFragment pickerFragment = (PicturePickerFragment) fm.findFragmentById(R.id.fragment_pic);
        // The fragment is found by container id through the activity's manager, so this reads
        // whichever picker currently sits in that container.
        if (pickerFragment != null && pickerFragment.getSelectedMedia() != null) {
            List<String> photos = new ArrayList<>();

            for (LocalMedia media : pickerFragment.getSelectedMedia()) {
                photos.add(media.getPath());
            }

            if (photoItem != null) {
                // An empty selection still replaces the stored list with an empty one; the old
                // photos are kept only when the fragment is missing or its selection is null.
                photoItem.setPhotos(photos);
            }
        }

    }
}
