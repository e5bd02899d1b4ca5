package com.garbemex.generalpems.maintenance.upkeep.execute;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;

/**
 * Base for UpkeepExecuteActivity. It injects fields from the context-available callback registered
 * in the constructor.
 */
abstract class UpkeepExecuteBaseActivity extends MobileBaseSupportActivity
                                         implements c.a.c.b_2 {
    private final Object componentLock = new Object();
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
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

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking. The volatile field makes the manager visible across threads, and
        // it is created at most once.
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

    protected void injectActivity() {
        // The flag keeps injection to at most once per instance.
        if (!injected) {
            injected = true;
            UpkeepExecuteActivityInjector upkeepExecuteActivityInjector =
                    ((UpkeepExecuteActivityInjector)j());
            c.a.c.d_2.a(this);
            // Only UpkeepExecuteActivity may extend this class; any other subclass fails this
            // cast.
            upkeepExecuteActivityInjector.injectActivity((UpkeepExecuteActivity)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c.a.b.d.d.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }
}
