/*
 * Gets the MaintenanceApi service for a base URL read from preferences under the key "pro_url".
 * The key is read again on every getRepository call, so the current stored value is always used.
 */
package com.garbemex.generalpems.maintenance.config;

import android.content.Context;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.maintenance.remote.ApiFactory;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;

/**
 * Provide the {@link MaintenanceApi}
 */
public class ApiProvider {

    MaintenanceApi getRepository(Context context) {
        String baseUrl = PrefsUtils.getString(context, "pro_url");
        return ApiFactory.createService(baseUrl);
    }
}
