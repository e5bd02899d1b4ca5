/*
 * Hooks InspectDetailActivity into dependency injection. The constructor registers a
 * context-available listener that injects once through the component cast to
 * InspectDetailActivityInjector, and that component comes from an ActivityComponentManager built
 * lazily under a lock. The default ViewModel factory is replaced by a Hilt-aware one so subclasses
 * obtain injected ViewModels.
 */
package com.garbemex.generalpems.maintenance.inspect.detail;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import com.garbemex.generalpems.base.MobileBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class InspectDetailBaseActivity extends MobileBaseActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;


    InspectDetailBaseActivity() {
        // 注册了上下文可用时的监听器
        registerContextListener();
    }

    private void registerContextListener() {
        // The listener fires as the activity's onCreate begins, so fields are injected before the
        // subclass's own onCreate code runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }


    /**
     * 返回管理类
     *
     * @return {@link ActivityComponentManager}
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking with the volatile field yields a single manager even when it is
        // first accessed from several threads.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates a new {@link ActivityComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        // The flag makes repeated context callbacks inject only once.
        if (!injected) {
            injected = true;
            InspectDetailActivityInjector injector = ((InspectDetailActivityInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            injector.injectActivity((InspectDetailActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        //noinspection ConstantConditions
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
