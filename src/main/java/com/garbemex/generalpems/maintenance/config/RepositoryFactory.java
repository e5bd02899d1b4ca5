/*
 * Dagger-style Factory that produces a MaintenanceApi by taking a Context from the injected
 * provider and passing it to ApiProvider.getRepository. Nothing is cached, so each get call reads
 * the stored base URL again.
 */
package com.garbemex.generalpems.maintenance.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;

public final class RepositoryFactory implements Factory<MaintenanceApi> {
    private final ApiProvider provider;

    private final Provider<Context> contextProvider;

    public RepositoryFactory(ApiProvider provider, Provider<Context> contextProvider) {
        this.provider = provider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MaintenanceApi get() {
        // The Context is resolved here rather than in the constructor, so the Context provider is
        // not touched until a value is actually requested.
        return createRepository(provider, contextProvider.get());
    }

    /**
     * Gets the api from the provider and hands it to Preconditions.checkNotNullFromProvides before returning that same instance.
     */
    static public MaintenanceApi createRepository(ApiProvider provider, Context context) {
        MaintenanceApi pojo = provider.getRepository(context);
        Preconditions.checkNotNullFromProvides(pojo);
        return pojo;
    }
}
