/*
 * Shows the QR code screen from its layout and wires its only control, the back image, to close
 * the activity the same way the system Back key does; start opens it with a plain Intent that
 * carries no extras.
 */
package com.garbemex.generalpems.slide.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.v3.R;

public class QRCodeActivity extends MobileBaseActivity {

    private View closeButton;

    private void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, QRCodeActivity.class));
    }

    private void initView() {
        closeButton = findView(R.id.image_view_qr_code_back);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, because findView looks the back image up in
        // it.
        setContentView(R.layout.activity_qr_code);
        initView();
        bindListeners();
        initData();
    }

    private void initData() {
    }
}
