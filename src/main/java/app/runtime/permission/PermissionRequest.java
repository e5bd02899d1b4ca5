/*
 * Collects permission names on a builder bound to one activity and hands them, in the order added,
 * to PermissionResultHandler, which asks only for those not yet granted and reports back through
 * the callback. Calls chain as with, then permission any number of times, then request.
 */
package app.runtime.permission;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.permission.PermissionCallback;
import app.permission.PermissionResultHandler;

/**
 * Builds a runtime permission request: with(activity).permission(...).request(callback).
 */
public class PermissionRequest {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        return PermissionResultHandler.hasPermission(context, permissions);
    }

    public PermissionRequest permission(String... permissions) {
        // Repeated calls append, and a name given twice stays in the list twice.
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(PermissionCallback callback) {
        PermissionResultHandler.request(activity, permissions.toArray(new String[0]), callback);
    }
}
