/*
 * Performs Hilt injection for DeviceActivity and supplies Hilt's ViewModel factory. The
 * constructor registers a context-available listener that calls injectActivity. injectActivity
 * injects at most once, through the generated component reached via getComponentManager.
 * getComponentManager creates the ActivityComponentManager lazily and only once, even when several
 * threads call it.
 */
package com.garbemex.generalpems.maintenance.device;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;

abstract class HiltDeviceActivityBase extends MobileBaseSupportActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the double-checked locking in getComponentManager sees a fully built manager
     * without taking the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Prevents a second injection if the context listener fires again.
     */
    private boolean injected = false;

    HiltDeviceActivityBase() {
        registerContextListener();
    }

    /**
     * Returns the generated ComponentManager for Hilt components.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager for Hilt components.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection is tied to context availability rather than to the subclass's
                // onCreate.
                injectActivity();
            }
        });
    }

    /**
     * Injects the Activity
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            DeviceActivityInjector activityInjector =
                    ((DeviceActivityInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            activityInjector.injectDeviceActivity(((DeviceActivity) this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DeviceActivity's ViewModelProvider(this) calls go through this factory. Hilt uses it for
        // the ViewModels it can build and falls back to the wrapped default factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
