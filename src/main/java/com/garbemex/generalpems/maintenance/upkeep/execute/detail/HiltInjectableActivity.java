/*
 * Gives the upkeep detail screen dependency injection and a Hilt-aware ViewModel factory. A
 * listener registered in the constructor calls inject once a context is available. inject gets the
 * activity component through the lazily built component manager and passes the activity to
 * UpkeepDetailInjector. getDefaultViewModelProviderFactory wraps the superclass factory with the
 * activity factory from Hilt, so ViewModelProvider(this) in the subclass goes through Hilt.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute.detail;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

abstract class HiltInjectableActivity extends MobileBaseActivity implements GeneratedComponentManager<Object> {

    private final Object lock = new Object();
    private volatile ActivityComponentManager componentManager;
    /**
     * Set on the first inject call, so a later context-available dispatch does not inject a second
     * time.
     */
    private boolean injected = false;

    HiltInjectableActivity() {
        registerInjection();
    }


    private void registerInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltInjectableActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked lazy creation: once the manager is set, the volatile read skips the lock,
        // and the second check inside the lock keeps two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (injected == false) {
            injected = true;
            UpkeepDetailInjector component = ((UpkeepDetailInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // Because of this cast, only UpkeepExecuteDetailActivity can extend this class; any
            // other subclass throws ClassCastException here.
            component.inject((UpkeepExecuteDetailActivity) this);
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
