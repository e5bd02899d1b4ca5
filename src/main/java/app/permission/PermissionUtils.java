/*
 * Static helpers for runtime permissions: checking requested permissions against the manifest,
 * finding those not yet granted, and splitting a request's results into granted and denied lists.
 * isRuntimePermissionSupported is the API 23 check that both getUngrantedPermissions and
 * PermissionFragment rely on.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class PermissionUtils {

    /**
     * check manifest file requested permissions
     */
    static void checkManifestPermissions(Activity activity, String[] permissions) {
        // Throws IllegalArgumentException when the manifest lists no permissions or omits any
        // permission passed in, so a caller fails before making a request.
        String[] requestedPermissions = getRequestedPermissions(activity);
        if (requestedPermissions == null || requestedPermissions.length == 0) {
            throw new IllegalArgumentException("Permissions are not registered in the manifest file");
        }
        List<String> permissionList = Arrays.asList(requestedPermissions);
        for (String permission : permissions) {
            if (!permissionList.contains(permission)) {
                throw new IllegalArgumentException(permission
                        + ": Permissions are not registered in the manifest file");
            }
        }
    }

    /**
     * get ungranted permissions
     */
    static ArrayList<String> getUngrantedPermissions(Context context, String[] permissions) {
        // Returns null rather than an empty list both below API 23 and when every permission is
        // already granted, so callers must check for null.
        if (!isRuntimePermissionSupported()) {
            return null;
        }

        ArrayList<String> ungrantedPermissions = null;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                if (ungrantedPermissions == null) {
                    ungrantedPermissions = new ArrayList<>();
                }
                ungrantedPermissions.add(permission);
            }
        }
        return ungrantedPermissions;
    }

    /**
     * get denied permissions
     */
    static List<String> getDeniedPermissions(String[] permissions, int[] grantResults) {
        List<String> grantPermissions = new ArrayList<>();
        // permissions and grantResults must line up by index; for example [A, B] with [DENIED,
        // GRANTED] gives [A].
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                grantPermissions.add(permissions[i]);
            }
        }
        return grantPermissions;
    }

    /**
     * get requested permissions by manifest file
     */
    static String[] getRequestedPermissions(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // requestedPermissions is null when the manifest declares none, and a missing package
            // also gives null; checkManifestPermissions treats both as having no permissions.
            return packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * get granted permissions
     */
    static List<String> getGrantedPermissions(String[] permissions, int[] grantResults) {
        List<String> grantPermissions = new ArrayList<>();
        // Mirror of getDeniedPermissions: [A, B] with [DENIED, GRANTED] gives [B].
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantPermissions.add(permissions[i]);
            }
        }
        return grantPermissions;
    }

    static boolean isRuntimePermissionSupported() {
        // Runtime permission requests exist from API 23 (M); on earlier releases permissions are
        // granted at install.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
