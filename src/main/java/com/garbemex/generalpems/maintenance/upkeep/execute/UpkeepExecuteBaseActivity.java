/*
 * Sets up Hilt dependency injection for UpkeepExecuteActivity. The constructor registers a
 * context-available listener, so injection runs as soon as the activity has a context.
 * injectActivity gets the activity component from a lazily created ActivityComponentManager and
 * hands the activity to UpkeepExecuteActivityInjector. The default ViewModel factory is wrapped
 * with Hilt's activity factory, so injected ViewModels come from that component.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;

abstract class UpkeepExecuteBaseActivity extends MobileBaseSupportActivity
                                         implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;

    UpkeepExecuteBaseActivity() {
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
        // Double-checked locking: the volatile field and the lock ensure only one manager is
        // created, even when several threads ask at once.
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

    protected void injectActivity() {
        // The flag limits injection to a single run, even if this is called again.
        if (!injected) {
            injected = true;
            UpkeepExecuteActivityInjector upkeepExecuteActivityInjector =
                    ((UpkeepExecuteActivityInjector)generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // The cast requires this instance to be an UpkeepExecuteActivity.
            upkeepExecuteActivityInjector.injectActivity((UpkeepExecuteActivity)this);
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
