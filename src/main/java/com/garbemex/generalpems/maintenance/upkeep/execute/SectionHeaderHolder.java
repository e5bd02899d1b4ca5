/*
 * Binds a titled section header, showing the group's title and subtitle, and turns its arrow with
 * the expand state. setExpandStatus snaps the arrow to 180 degrees when expanded and to 0 when
 * collapsed. onExpandStatusChanged plays a 200 ms half turn about the arrow's centre.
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
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItemViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.TitledGroup;

public class SectionHeaderHolder extends GroupItemViewHolder<TitledGroup> {
    private final TextView titleText;
    private final TextView actionText;
    private final ImageView arrowImage;

    public SectionHeaderHolder(@NonNull View itemView) {
        super(itemView);
        this.titleText = itemView.findViewById(R.id.text_title);
        this.actionText = itemView.findViewById(R.id.text_action);
        this.arrowImage = itemView.findViewById(R.id.image_arrow);
    }

    @Override
    public void onExpandStatusChanged(boolean expand) {
        super.onExpandStatusChanged(expand);
        RotateAnimation rotateAnimation;
        // Expand starts the animation at 180 and collapse at -180, both ending at 0, so the two
        // turns run in opposite directions; the animation is an offset on top of the rotation set
        // by setExpandStatus.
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
        // setFillAfter keeps the last frame applied after the run ends.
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
        // The cast needs a TitledGroup; its subtitle goes into the action text view.
        TitledGroup titledGroup = (TitledGroup) group;
        titleText.setText(titledGroup.getTitle());
        actionText.setText(titledGroup.getSubtitle());
    }
}
