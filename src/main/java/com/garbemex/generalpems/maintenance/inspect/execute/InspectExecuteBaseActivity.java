/*
 * Hilt-style base activity that builds its activity component on first use and injects itself into
 * it. The constructor registers a context listener, so injection runs once the context is
 * available. inject reaches the component through getComponentManager, which creates the manager
 * under a lock, and then hands this activity to the list entry point. The default view model
 * factory is also routed through the activity factory.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

/**
 * Injection base for {@link InspectExecuteListActivity}: the component is created lazily and
 * the activity is injected once its context becomes available.
 */
abstract class InspectExecuteBaseActivity extends MobileBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully created
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Guards against injecting a second time if the context listener fires again.
     */
    private boolean injected = false;

    InspectExecuteBaseActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Rechecked under the lock so that two threads racing past the first check create
                // only one manager.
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException unless the generated component implements the
            // list entry point.
            InspectExecuteListActivityEntryPoint entryPoint = (InspectExecuteListActivityEntryPoint) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            entryPoint.injectListActivity((InspectExecuteListActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models come from the Hilt activity factory, with the
        // default factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
