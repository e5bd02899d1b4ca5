/*
 * Drives PermissionRequest on a Robolectric activity. A request starts an activity for result, the
 * test feeds back a chosen grant result, and the recorded callback calls are then checked.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.runtime.permission.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

/** The rules of a permission request that the report download and the scans rest on. */
@RunWith(RobolectricTestRunner.class)
public class PermissionResultHandlerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Records each callback call as text in arrival order, so one assertion checks both content
     * and order.
     */
    private final List<String> heard = new ArrayList<>();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onGranted(List<String> permissions, boolean all) {
            heard.add("granted " + permissions + " " + all);
        }

        @Override
        public void onDenied(List<String> permissions, boolean all) {
            heard.add("denied " + permissions + " " + all);
        }
    };

    @Test
    public void aPartAnswerSplitsIntoGrantedAndDenied() {
        PermissionRequest.with(activity).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(callback);
        // Idling the main looper runs posted work before the started activity is looked up.
        ShadowLooper.idleMainLooper();
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The answer grants CAMERA and denies RECORD_AUDIO, pairing the names and results arrays
        // by index.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, answer);
        ShadowLooper.idleMainLooper();
        // Expects the granted call before the denied one, each with all false, and no
        // PermissionFragment left under its class-name tag.
        assertEquals(List.of("granted [android.permission.CAMERA] false", "denied [android.permission.RECORD_AUDIO] false"), heard);
        assertNull(activity.getFragmentManager().findFragmentByTag(PermissionFragment.class.getName()));
    }

    @Test
    public void aPermissionMissingFromTheManifestIsRefused() {
        // The request call itself must throw, with no looper idling, so the rejection happens
        // synchronously inside request.
        assertThrows(IllegalArgumentException.class,
                () -> PermissionRequest.with(activity).permission(Manifest.permission.READ_CONTACTS).request(callback));
    }
}
