package com.garbemex.generalpems.maintenance.upkeep.execute.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

/**
 * Base of the detail activity. It injects members once a context is available, and at most once
 * per instance.
 */
abstract class HiltInjectableActivity extends MobileBaseActivity implements c.a.c.b_2 {

    private final Object lock = new Object();
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private boolean injected = false;

    /**
     * Registered in the constructor so the listener exists before onCreate delivers the context.
     */
    HiltInjectableActivity() {
        registerInjection();
    }


    private void registerInjection() {
        addOnContextAvailableListener(new androidx.activity.f.b_2() {
            @Override
            public void a(Context context) {
                HiltInjectableActivity.this.inject();
            }
        });
    }

    /**
     * Double-checked locking: volatile plus the lock ensure only one manager is created, even
     * under concurrent first calls.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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

    /**
     * The injected flag stops a second injection. The cast means only UpkeepExecuteDetailActivity
     * may extend this class.
     */
    protected void inject() {
        if (injected == false) {
            injected = true;
            UpkeepDetailInjector component = ((UpkeepDetailInjector) j());
            c.a.c.d_2.a(this);
            component.inject((UpkeepExecuteDetailActivity) this);
        }
    }


    /**
     * Wraps the default factory rather than replacing it.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c.a.b.d.d.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }
}
