package com.garbemex.generalpems.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.garbemex.generalpems.v3.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * QR code scanner. It reads camera frames (here from CameraStandIn, as the machine has no camera),
 * decodes each with zxing and, at the first code found, returns resultCode 161 with the text in
 * the extra "qr_scan_result". Back cancels.
 */
public class CaptureActivity extends Activity {

    public static final int RESULT_SCAN = 161;
    public static final String EXTRA_SCAN_RESULT = "qr_scan_result";
    private static final long FRAME_INTERVAL_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scanFrame = this::scanFrame;

    /**
     * Opens the scanner for a result. The third argument (false at every caller) is kept for the
     * callers; this scanner has no options.
     */
    public static void launch(Activity activity, int requestCode, boolean option) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setId(R.id.scanner_view);
        hint.setText(R.string.scan);
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(Color.BLACK);
        hint.setGravity(Gravity.CENTER);
        setContentView(hint);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(scanFrame);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(scanFrame);
        super.onPause();
    }

    private void scanFrame() {
        String text = decode(CameraStandIn.takeFrame());
        if (text == null) {
            handler.postDelayed(scanFrame, FRAME_INTERVAL_MS);
            return;
        }
        setResult(RESULT_SCAN, new Intent().putExtra(EXTRA_SCAN_RESULT, text));
        finish();
    }

    /** Decodes the code shown in a frame, or null when the frame holds none. */
    static String decode(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            Result result = new MultiFormatReader().decode(bitmap);
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
