/*
 * Stand-in for the phone camera, which this machine (and Robolectric) does not have. It holds the
 * picture "in front of the lens": a test or the start command puts a Bitmap (for example a QR code
 * image) here with showToCamera, and CaptureActivity reads it as its camera frame and decodes it
 * with zxing. Not a library stand-in: only the device is missing.
 */
package com.garbemex.generalpems.scan;

import android.graphics.Bitmap;

public final class CameraStandIn {
    private static volatile Bitmap frame;

    private CameraStandIn() {
    }

    /** Puts a picture in front of the camera; null takes it away. */
    public static void showToCamera(Bitmap picture) {
        frame = picture;
    }

    /** The current camera frame, or null when nothing is in front of the camera. */
    public static Bitmap takeFrame() {
        return frame;
    }
}
