package app.permission;

import java.util.List;

/**
 * Two result callbacks, each given a permission list and a boolean flag.
 */
public interface PermissionCallback {

	void onGranted(List<String> permissions, boolean all);
	
	void onDenied(List<String> permissions, boolean all);
}
