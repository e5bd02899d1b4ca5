package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;

import c.a.c.b_2;
import dagger.hilt.android.internal.managers.a_2;

/**
 * Base activity that injects the dependencies of DeviceSelectActivity once a context is available.
 */
abstract class DeviceSelectBaseActivity extends MobileBaseSupportActivity implements b_2 {
    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards injectActivity so it runs at most once per instance.
     */
    private boolean injected = false;

    DeviceSelectBaseActivity() {
        // Injection runs when a context becomes available, which is before DeviceSelectActivity's
        // onCreate uses any injected member.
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

    public final a_2 getComponentManager() {
        // Double-checked locking. The field is volatile, so another thread sees a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            DeviceSelectActivityInjector injector = (DeviceSelectActivityInjector) j();
            c.a.c.d_2.a(this);
            injector.inject((DeviceSelectActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The view models here only have constructors taking a repository, which the plain default
        // factory cannot call. The default factory is handed to the replacement.
        return c.a.b.d.d.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }
}
