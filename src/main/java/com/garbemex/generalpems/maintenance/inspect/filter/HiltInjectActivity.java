/*
 * Base activity that builds a single component manager on first use and runs injection once, when
 * the activity's context first becomes available. The listener is registered in the constructor,
 * so it is in place before the context arrives. Injection goes through the generated component
 * cast to ActivityInjector, and it assumes the runtime object is an InspectFilterActivity. The
 * default view-model factory is wrapped with the component's activity factory, so injected view
 * models can be built.
 */
package com.garbemex.generalpems.maintenance.inspect.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltInjectActivity extends MobileBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked locking in getComponentManager never hands another thread a
     * partly built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * The flag is set before the injection call, so a second context callback or a re-entrant call
     * does nothing.
     */
    private boolean injected = false;

    HiltInjectActivity() {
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
        // The first check skips the lock once the manager exists. The second check, under the
        // lock, stops two racing threads from each creating a manager.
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
        if (!injected) {
            // The cast requires the generated component to implement ActivityInjector. The unsafe
            // cast requires that this object really is an InspectFilterActivity.
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<InspectFilterActivity>unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate the Hilt activity factory is built
        // around.
        return 
                DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
