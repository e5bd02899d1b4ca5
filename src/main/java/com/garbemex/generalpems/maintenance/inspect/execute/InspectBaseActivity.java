/*
 * Wires InspectExecuteActivity into Hilt's activity component. The constructor registers a
 * context-available listener, so injection has run by the time the subclass's super.onCreate
 * returns. The component manager is created lazily under a lock and then reused. injectActivity
 * asks that component for the InspectExecuteActivityEntryPoint and injects the subclass through
 * it. The default ViewModel factory is wrapped with Hilt's activity factory, which falls back to
 * the default one.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

abstract class InspectBaseActivity  extends MobileBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully published manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injectActivity to at most one injection per instance, even if it is called again.
     */
    private boolean injected = false;

    InspectBaseActivity()  {
        super();
        registerContextListener();
    }

    // Injects the activity once a context is available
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
            synchronized (componentLock) {
                // The second null check, made inside the lock, stops two threads that both saw
                // null from each creating a manager.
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
            InspectExecuteActivityEntryPoint entryPoint =
                    (InspectExecuteActivityEntryPoint) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // The cast requires this to be an InspectExecuteActivity, the only type the entry
            // point injects; any other subclass would throw ClassCastException here.
            entryPoint.injectActivity((InspectExecuteActivity) this);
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
