/*
 * A fragment without a view that runs one runtime permission request. newInstance packs the
 * permissions and request code into arguments, and show adds the fragment to a fragment manager.
 * onActivityCreated issues the request on API 23 and above, and onRequestPermissionsResult passes
 * the outcome to PermissionResultHandler.onResult and then removes the fragment. Below API 23 no
 * request is made, so no result arrives and the fragment stays attached.
 */
package app.permission;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionFragment extends Fragment {

    public static PermissionFragment newInstance(ArrayList<String> permissions, int requestCode) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("permission_group", permissions);
        bundle.putInt("request_code", requestCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Added by tag with no container, so the fragment has no view and exists only to receive
        // the result.
        transaction.add(this, PermissionFragment.class.getName());
        transaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (PermissionUtils.isRuntimePermissionSupported()) {
            ArrayList<String> permissions = getArguments().getStringArrayList("permission_group");
            String[] permissionsArr = new String[permissions.size() - 1];
            // toArray returns a new array sized to the list when the one passed in is shorter, so
            // every permission in the list is requested.
            permissionsArr = permissions.toArray(permissionsArr);
            requestPermissions(permissionsArr, getArguments().getInt("request_code"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        PermissionResultHandler.onResult(requestCode, permissions, grantResults);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.remove(this);
        transaction.commit();
    }
}
