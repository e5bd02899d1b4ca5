/*
 * Collects a handwritten signature and returns it as a file. start puts the target path in the
 * intent, and onCreate reads it back into the path field and wires the buttons to clearing the pad
 * or confirming. On confirm, an empty pad is refused with a tip. Otherwise the pad's bitmap is
 * written as a PNG to the given path or to a new cache file, and that file's absolute path becomes
 * the result before the screen finishes.
 */
package com.garbemex.generalpems.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;
import com.garbemex.generalpems.v3.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 签名: the user signs on a pad; the signature is saved as a PNG file and its path goes back to
 * the caller (request 8193) as the "data" extra.
 */
public class SignActivity extends MobileBaseSupportActivity {

    private SignView signView;
    private String path;

    /**
     * @param path where to write the signature; null writes a new file in the app's cache
     */
    public static void start(Context context, String path) {
        // The context must be an Activity, since it is cast to one to start the screen for a
        // result.
        Intent intent = new Intent(context, SignActivity.class);
        // The key "path" must match the one onCreate reads back.
        intent.putExtra("path", path);
        ((Activity) context).startActivityForResult(intent, 8193);
    }

    private void onClearClick(View view) {
        signView.clear();
    }

    private void onConfirmClick(View view) {
        if (signView.isEmpty()) {
            showMessageResource(R.string.tip_please_sign);
            return;
        }
        File file;
        if (TextUtils.isEmpty(path)) {
            // The external cache directory can be null, so the internal cache is the fallback; the
            // millisecond timestamp gives each confirm its own file name.
            File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            file = new File(dir, "sign_" + System.currentTimeMillis() + ".png");
        } else {
            file = new File(path);
        }
        Bitmap bitmap = signView.getBitmap();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure no result is set and the screen stays open, so the user can
            // confirm again.
            showMessageResource(R.string.sign_save_fail);
            return;
        }
        Intent data = new Intent();
        data.putExtra("data", file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        path = getIntent().getStringExtra("path");
        signView = findViewById(R.id.view_sign);
        findViewById(R.id.image_back).setOnClickListener(backClickListener);
        findViewById(R.id.button_reset).setOnClickListener(this::onClearClick);
        findViewById(R.id.button_confirm).setOnClickListener(this::onConfirmClick);
    }
}
