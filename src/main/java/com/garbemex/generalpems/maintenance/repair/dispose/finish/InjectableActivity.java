/*
 * Base class for FinishProcessActivity that injects its members through Hilt exactly once, when
 * the context becomes available. The listener is registered in the constructor, so injection
 * happens before onCreate runs. The component manager is created lazily, and generatedComponent
 * goes through it. The view model factory wraps the default one with Hilt's activity factory so
 * ViewModelProvider can build injected view models.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class InjectableActivity extends MobileBaseActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against repeated context-available callbacks injecting twice.
     */
    private boolean injected = false;

    InjectableActivity() {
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
        if (componentManager == null) {
            // The second null check inside the lock makes sure concurrent callers create only one
            // manager.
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
            injected = true;

            // The generated component must implement FinishProcessInjector, and the cast below
            // requires this instance to be a FinishProcessActivity.
            FinishProcessInjector injector = (FinishProcessInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((FinishProcessActivity) this);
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
