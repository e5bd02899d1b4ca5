package app.permission;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs permission requests through a PermissionFragment and hands each result to the callback of
 * its request.
 */
public final class PermissionResultHandler {

    private static final SparseArray<PermissionCallback> callbacks = new SparseArray<>();
    private static int nextRequestCode = 1;

    private PermissionResultHandler() {
    }

    /**
     * Asks for the permissions that are not granted yet. When all are granted already (or the
     * system has no runtime permissions) the callback hears it at once.
     */
    public static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        PermissionUtils.checkManifestPermissions(activity, permissions);
        ArrayList<String> ungranted = PermissionUtils.getUngrantedPermissions(activity, permissions);
        if (ungranted == null || ungranted.isEmpty()) {
            callback.onGranted(Arrays.asList(permissions), true);
            return;
        }
        int requestCode = nextRequestCode++ & 0xff;
        callbacks.put(requestCode, callback);
        PermissionFragment.newInstance(ungranted, requestCode).show(activity.getFragmentManager());
    }

    public static boolean hasPermission(Context context, String... permissions) {
        ArrayList<String> ungranted = PermissionUtils.getUngrantedPermissions(context, permissions);
        return ungranted == null || ungranted.isEmpty();
    }

    /**
     * Granted permissions go to onGranted and refused ones to onDenied; the flag tells whether the
     * list holds every permission of the request.
     */
    public static void onResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = callbacks.get(requestCode);
        callbacks.remove(requestCode);
        if (callback == null) {
            return;
        }
        List<String> granted = PermissionUtils.getGrantedPermissions(permissions, grantResults);
        List<String> denied = PermissionUtils.getDeniedPermissions(permissions, grantResults);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, granted.isEmpty());
        }
    }
}
