package com.garbemex.generalpems.maintenance.device.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;

/**
 * Injects DeviceDetailActivity's members from the context-available listener, which runs during
 * onCreate before initView builds the view model.
 */
abstract class DeviceDetailBaseActivity extends MobileBaseSupportActivity implements c.a.c.b_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    DeviceDetailBaseActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.f.b_2() {
            @Override
            public void a(Context context) {
                injectOnce();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking. The volatile field makes the manager built under componentLock
        // visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void injectOnce() {
        // The flag keeps injection to a single run even if the listener fires again.
        if (!injected) {
            injected = true;
            DeviceDetailInjector injector = ((DeviceDetailInjector) j());
            c.a.c.d_2.a(this);
            injector.injectActivity((DeviceDetailActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DeviceDetailViewModel has no no-argument constructor, so ViewModelProvider(this) depends
        // on the factory returned here.
        return c.a.b.d.d.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }
}
