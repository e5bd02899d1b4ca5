package com.garbemex.generalpems.maintenance.inspect.execute;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

/**
 * Injection base for {@link InspectExecuteListActivity}: the component is created lazily and
 * the activity is injected once its context becomes available.
 */
abstract class InspectExecuteBaseActivity extends MobileBaseActivity implements c.a.c.b_2 {
    /**
     * Volatile so that, under the double-checked lock below, another thread never sees a partly
     * built manager once the field is non-null.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    InspectExecuteBaseActivity() {
        super();
        // Registered in the constructor so that injection runs as soon as a context is available,
        // before the activity's own onCreate code uses injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.f.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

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

    @Override
    public final Object j() {
        return getComponentManager().j();
    }

    protected void inject() {
        // The flag makes injection run at most once per instance.
        if (!injected) {
            injected = true;
            InspectExecuteListActivityEntryPoint entryPoint = (InspectExecuteListActivityEntryPoint) j();
            c.a.c.d_2.a(this);
            // The cast holds only for InspectExecuteListActivity. Any other subclass fails here
            // with ClassCastException.
            entryPoint.injectListActivity((InspectExecuteListActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c.a.b.d.d.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
