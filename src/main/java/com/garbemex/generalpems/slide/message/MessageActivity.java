/*
 * A settings screen with a switch for message alerts and a back button. The switch state is stored
 * in preferences under "message_alerts", and on or off starts or stops push through PushUtils.
 * onCreate sets up the views before the listeners, so the saved state shown at start does not
 * trigger a push call.
 */
package com.garbemex.generalpems.slide.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.kyleduo.switchbutton.SwitchButton;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.util.PushUtils;
import com.garbemex.generalpems.v3.R;

public class MessageActivity extends MobileBaseActivity {

    private SwitchButton alertSwitch;
    private ImageView backButton;


    private void bindListeners() {
        alertSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the choice before changing push, so the stored flag and the push state
                // follow the same toggle.
                PrefsUtils.putBoolean(context, "message_alerts", isChecked);
                if (isChecked) {
                    PushUtils.startPush(context);
                } else {
                    PushUtils.stopPush(context);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Helper to open this screen from any Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    private void initData() {
    }

    private void initView() {
        alertSwitch = (SwitchButton) findView(R.id.switch_button_message_alerts);

        // With no saved value the switch starts on. The listener is not attached yet, so this does
        // not start push.
        alertSwitch.setChecked(PrefsUtils.getBooleanOr(context, "message_alerts", true));

        // 返回键
        backButton = (ImageView) findView(R.id.image_view_message_alert_back);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initView();
        bindListeners();
        initData();
    }
}
