/*
 * Opens About through the main screen's drawer and checks the version text. It follows the user
 * protocol all the way into WebViewActivity to see the asset URL it loads, while the privacy
 * protocol is checked only through the "url" extra of the intent it starts. It then opens the QR
 * code page from the drawer and confirms its back button finishes it.
 */
package com.garbemex.generalpems.slide.about;

import static com.garbemex.generalpems.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.garbemex.generalpems.MainActivity;
import com.garbemex.generalpems.MainShellTest;
import com.garbemex.generalpems.Screens;
import com.garbemex.generalpems.slide.qrcode.QRCodeActivity;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about page with the version and the protocol pages, and the QR code page, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndQrCodeTest {

    @Test
    public void aboutShowsTheVersionAndOpensTheProtocolsAndTheQrCodePageShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.loginAsAdmin()).setup().get();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                MainShellTest.openDrawerEntry(main, R.string.about)).setup().get();
        assertTrue(shows(about, "Version 3.0.0"));
        about.findViewById(R.id.text_user_protocol).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("file:///android_asset/userProtocol.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        about.findViewById(R.id.text_privacy_protocol).performClick();
        // The started intent is not turned into an activity here; only its url extra is compared.
        assertEquals("file:///android_asset/privacyProtocol.html", shadowOf(about).getNextStartedActivity().getStringExtra("url"));

        Intent qr = MainShellTest.openDrawerEntry(main, R.string.qr_code);
        QRCodeActivity code = Robolectric.buildActivity(QRCodeActivity.class, qr).setup().get();
        assertTrue(shows(code, code.getString(R.string.download_android)));
        code.findViewById(R.id.image_view_qr_code_back).performClick();
        // Under Robolectric, finish() only marks the activity as finishing, so isFinishing is the
        // observable effect of the back tap.
        assertTrue(code.isFinishing());
    }
}
