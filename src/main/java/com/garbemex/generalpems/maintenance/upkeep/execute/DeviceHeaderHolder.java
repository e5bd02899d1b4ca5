/*
 * Binds the title of a device group header and turns its arrow to match the expanded state.
 * setExpandStatus snaps the arrow to 180 degrees when expanded and to 0 when collapsed.
 * onExpandStatusChanged plays a 200 ms half turn about the arrow's centre.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.DetailedGroup;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItemViewHolder;

public class DeviceHeaderHolder extends GroupItemViewHolder<DetailedGroup> {
    private final TextView titleText;
    private final ImageView arrowImage;

    public DeviceHeaderHolder(@NonNull View itemView) {
        super(itemView);
        this.titleText = itemView.findViewById(R.id.text_title);
        this.arrowImage = itemView.findViewById(R.id.image_arrow);
    }

    @Override
    public void onExpandStatusChanged(boolean expand) {
        super.onExpandStatusChanged(expand);
        RotateAnimation rotateAnimation;
        // Both animations end at 0, an offset added on top of the rotation set by setExpandStatus;
        // expand starts from 180 and collapse from -180, so the two turns run in opposite
        // directions.
        if (expand) {
            rotateAnimation = new RotateAnimation(180.0f, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-180.0f, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotateAnimation.setDuration(200);
        // setFillAfter keeps the last frame applied once the 200 ms run is over.
        rotateAnimation.setFillAfter(true);

        arrowImage.startAnimation(rotateAnimation);
    }

    @SuppressLint("NewApi")
    @Override
    public void setExpandStatus(boolean expand) {
        super.setExpandStatus(expand);
        if (expand) {
            arrowImage.setRotation(180.0f);
        } else {
            arrowImage.setRotation(0.0f);
        }
    }

    @Override
    public void bindGroup(@NonNull GroupItem group) {
        // The cast needs a DetailedGroup here; UpkeepAdapter only routes DetailedGroup items to
        // this holder, through view type 257.
        DetailedGroup detailedGroup = (DetailedGroup) group;
        titleText.setText(detailedGroup.getTitle());
    }
}
