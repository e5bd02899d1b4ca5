/*
 * Shows a modal waiting dialog whose image plays a loaded animation at constant speed. Neither
 * outside touches nor the back key close it, so it closes only when code calls dismiss or cancel.
 */
package com.garbemex.generalpems.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.garbemex.generalpems.publiclib.R;

public class WaitingDialog extends Dialog {
    public WaitingDialog(Context context) {
        super(context, R.style.NoTitleDialog);

        initView();
    }

    private void initView() {
        View contentView = View.inflate(getContext(), R.layout.dialog_waitting, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);

        final ImageView animView = contentView.findViewById(R.id.image_view_wait_anim);
        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.waiting_dialog);
        // Replaces any interpolator from the animation resource so that the animation runs at a
        // constant speed.
        anim.setInterpolator(new LinearInterpolator());
        animView.startAnimation(anim);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow the back key so the dialog cannot be dismissed while waiting
        if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_BACK)){
            return true;
        }
        // Other keys keep the normal Dialog handling.
        return super.onKeyDown(keyCode, event);
    }
}
