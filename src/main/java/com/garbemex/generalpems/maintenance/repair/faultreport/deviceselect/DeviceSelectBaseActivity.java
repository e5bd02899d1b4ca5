/*
 * Sets up dependency injection for DeviceSelectActivity. The constructor registers a
 * context-available listener that injects the activity once, and the component behind the injector
 * is created lazily on first request. The class also wraps the view-model factory with Hilt's
 * activity factory, so ViewModelProvider can build this screen's view models, whose constructors
 * take repositories.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


/**
 * Base activity that injects the dependencies of DeviceSelectActivity once a context is available.
 */
abstract class DeviceSelectBaseActivity extends MobileBaseSupportActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile together with the lock gives double-checked locking, so at most one manager is
     * created even if two threads ask at the same time.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to a single run even if the listener fires again.
     */
    private boolean injected = false;

    DeviceSelectBaseActivity() {
        // Registered in the constructor so injection happens when super.onCreate makes the context
        // available, before the subclass code that follows super.onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            DeviceSelectActivityInjector injector = (DeviceSelectActivityInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((DeviceSelectActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping keeps the default factory as the fallback for view models the Hilt factory does
        // not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
