package com.garbemex.generalpems.maintenance.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.garbemex.generalpems.maintenance.R;

/**
 * 录音对话框: shows the 60 s recording ring (VoiceProcessView) while the user holds the record
 * button. The ring counts by itself; when it reaches the limit the listener gets the seconds.
 * The dialog takes no touches, so the held finger keeps reaching the record button.
 */
public class RecordDialog extends Dialog {

    public RecordDialog(Activity activity, VoiceProcessView.OnCompleteListener listener) {
        super(activity, R.style.DialogCompat);
        setContentView(R.layout.dialog_record);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        VoiceProcessView processView = findViewById(R.id.view_voice_process);
        processView.setOnCompleteListener(listener);
    }
}
