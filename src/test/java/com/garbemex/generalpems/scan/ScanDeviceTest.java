package com.garbemex.generalpems.scan;

import static com.garbemex.generalpems.Screens.shows;
import static com.garbemex.generalpems.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.garbemex.generalpems.maintenance.device.DeviceActivity;
import com.garbemex.generalpems.maintenance.device.DeviceLedgerTest;
import com.garbemex.generalpems.maintenance.device.detail.DeviceDetailActivity;
import com.garbemex.generalpems.maintenance.home.MaintenanceHome;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import pemsstub.PemsServer;

/** Scanning a device's QR code in the ledger opens its entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ScanDeviceTest {

    /** A QR code image of the text, as a device label shows it. */
    public static Bitmap qr(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            int[] pixels = new int[200 * 200];
            for (int y = 0; y < 200; y++) {
                for (int x = 0; x < 200; x++) {
                    pixels[y * 200 + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the screen's scan title, holds the code in front of the camera and returns the scan result to the screen. */
    public static void scan(Activity screen, int title, String code) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(title).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the started list also holds the scanner and earlier screens (e.g. the cockpit over the main screen)
        }
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        CameraStandIn.showToCamera(qr(code));
        try {
            Activity scanner = Robolectric.buildActivity(CaptureActivity.class, capture).setup().get();
            waitFor("the code to be read", scanner::isFinishing);
            shadowOf(screen).receiveResult(capture, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        } finally {
            CameraStandIn.showToCamera(null);
        }
    }

    @Test
    public void scannedDeviceOpensItsEntry() throws Exception {
        PemsServer.start();
        DeviceActivity ledger = DeviceLedgerTest.openLedger();
        scan(ledger, titleOf(ledger, "Device ledger"), "{\"T\":0,\"Id\":\"2\"}");
        waitFor("the device's entry", () -> shadowOf(ledger).peekNextStartedActivity() != null);
        DeviceDetailActivity detail = MaintenanceHome.start(shadowOf(ledger).getNextStartedActivity());
        waitFor("the device's columns", () -> shows(detail, "Switchgear cabinet 1") && shows(detail, "ABB"));
        assertTrue(shows(detail, "SG-001"));
    }

    /** A code of another kind (T 1, an area) and a code of no device open nothing and say so. */
    @Test
    public void otherCodesOpenNothing() throws Exception {
        PemsServer.start();
        DeviceActivity ledger = DeviceLedgerTest.openLedger();
        scan(ledger, titleOf(ledger, "Device ledger"), "{\"T\":1,\"Id\":\"11\"}");
        assertEquals("This code is not a device code", ShadowToast.getTextOfLatestToast());
        scan(ledger, titleOf(ledger, "Device ledger"), "{\"T\":0,\"Id\":\"99\"}");
        waitFor("the no-device tip", () -> "No device found for this code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(ledger).getNextStartedActivity());
    }

    /** The id of a screen's title text (the scan entry), which has no id of its own. */
    public static int titleOf(Activity screen, String label) {
        android.view.View title = MaintenanceHome.text(screen.getWindow().getDecorView(), label);
        if (title.getId() == android.view.View.NO_ID) {
            title.setId(android.view.View.generateViewId());
        }
        return title.getId();
    }
}
