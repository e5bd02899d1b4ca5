/*
 * Provides dependency injection for DeviceDetailActivity through a Hilt ActivityComponentManager.
 * The constructor registers a listener that injects the activity once, through the
 * DeviceDetailInjector component, as soon as the context is available. The component manager is
 * created lazily and reached through generatedComponent. The default ViewModel factory is wrapped
 * so ViewModels can receive constructor arguments.
 */
package com.garbemex.generalpems.maintenance.device.detail;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;

abstract class DeviceDetailBaseActivity extends MobileBaseSupportActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    DeviceDetailBaseActivity() {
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

    /**
     * Double-checked locking on a volatile field creates the manager at most once, even under
     * concurrent calls.
     */
    public final ActivityComponentManager getComponentManager() {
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
        // The flag limits injection to a single run if the listener fires again.
        if (!injected) {
            injected = true;
            DeviceDetailInjector injector = ((DeviceDetailInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // This cast means only a DeviceDetailActivity may extend this class; any other
            // subclass would throw ClassCastException here.
            injector.injectActivity((DeviceDetailActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DeviceDetailActivity's ViewModelProvider(this) goes through this factory, which lets
        // DeviceDetailViewModel receive its EquipRepository constructor argument.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
