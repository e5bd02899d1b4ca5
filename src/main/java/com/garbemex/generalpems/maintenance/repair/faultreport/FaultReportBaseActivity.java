/*
 * Base activity that supplies the fault report screen with its dependencies through a Hilt
 * ActivityComponentManager. A context listener registered in the constructor calls injectOnce,
 * which fetches the generated component, treats it as a FaultReportActivityInjector and hands it
 * the activity. The default ViewModel factory is routed through Hilt's activity factory for this
 * same activity.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class FaultReportBaseActivity extends MobileBaseSupportActivity implements GeneratedComponentManager<Object> {

    /**
     * Created on first use by getActivityComponentManager; volatile so the unsynchronized first
     * check sees a fully published manager.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so later calls of injectOnce return at once.
     */
    private boolean injected = false;

    FaultReportBaseActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that racing callers create only one manager.
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's dependencies only once, when its context first becomes available
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            FaultReportActivityInjector faultreportactivityinjector = (FaultReportActivityInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // The cast requires the concrete subclass to be FaultReportActivity; any other
            // subclass throws ClassCastException here.
            faultreportactivityinjector.injectActivity((FaultReportActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt can build view models for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }
}
