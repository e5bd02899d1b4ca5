package com.garbemex.generalpems.maintenance.config;

import android.content.Context;

import c.b.d_2;

import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;

public final class RepositoryFactory implements d.a.a_2 {

    /**
     * Gets the api from the provider and hands it to d_2.d before returning that same instance.
     */
    static public MaintenanceApi createRepository(ApiProvider provider, Context context) {
        MaintenanceApi pojo = provider.getRepository(context);
        d_2.d(pojo);
        return pojo;
    }
}
