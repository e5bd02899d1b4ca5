/*
 * Shows an about screen with the app's version name and two links that open bundled HTML pages for
 * the user and privacy protocols in WebViewActivity. onCreate inflates the layout, then initView
 * looks up the back image and version text, bindListeners wires the clicks, and setVersionText
 * fills in the version. initView has to run first because both later steps use the fields it sets.
 */
package com.garbemex.generalpems.slide.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbemex.common.util.AppInfoUtils;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.webview.WebViewActivity;

public class AboutActivity extends MobileBaseActivity {

    private ImageView backImage;
    private TextView versionText;

    private void setVersionText() {
        // Formats R.string.version with the version name read through AppInfoUtils; context is
        // inherited from MobileBaseActivity.
        versionText.setText(context.getResources().getString(R.string.version, AppInfoUtils.getVersionName(context)));
    }

    private void bindListeners() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.text_user_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(context, "file:///android_asset/userProtocol.html", context.getString(R.string.user_protocol));
            }
        });
        findViewById(R.id.text_privacy_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(context, "file:///android_asset/privacyProtocol.html", context.getString(R.string.privacy_protocol));
            }
        });
    }

    /**
     * Launches this screen; it needs no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        backImage = (ImageView) findView(R.id.image_view_about_back);
        versionText = (TextView) findView(R.id.text_view_version_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initView();
        bindListeners();
        setVersionText();
    }

}
