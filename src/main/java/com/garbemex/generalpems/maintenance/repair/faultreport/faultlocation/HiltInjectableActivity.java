/*
 * Base activity that wires Hilt injection for FaultLocationSelectActivity. A context-available
 * listener registered in the constructor calls injectOnce, which gets the activity component and
 * passes the activity to FaultLocationSelectInjector. The component manager is created lazily and
 * then reused, and the default ViewModel factory goes through Hilt's factories.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;


import com.garbemex.generalpems.base.MobileBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class HiltInjectableActivity extends MobileBaseActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltInjectableActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field creates a single manager even if several
        // threads ask for it at once.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    protected void injectOnce() {
        // The flag keeps repeated context callbacks from injecting more than once.
        if (!injected) {
            injected = true;
            // The casts assume the component implements FaultLocationSelectInjector and that this
            // object is a FaultLocationSelectActivity.
            FaultLocationSelectInjector injector = (FaultLocationSelectInjector) this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectActivity((FaultLocationSelectActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the superclass factory is what lets ViewModelProvider(this) build ViewModels
        // whose constructors take dependencies, such as a repository.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
