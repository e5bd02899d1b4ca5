package com.garbemex.generalpems.maintenance.inspect.execute;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import c.a.c.b_2;
import com.garbemex.generalpems.base.MobileBaseActivity;
import dagger.hilt.android.internal.managers.a_2;

/**
 * Base for InspectExecuteActivity that injects its fields once and supplies the ViewModel factory.
 */
abstract class InspectBaseActivity  extends MobileBaseActivity implements b_2 {
    private volatile a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InspectBaseActivity()  {
        super();
        registerContextListener();
    }

    // Injects the activity once a context is available
    private void registerContextListener() {
        // The listener fires inside ComponentActivity.onCreate, so injection is done before the
        // subclass's onCreate continues past super.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Created lazily. The double check under componentLock, with the volatile field, creates it
     * only once across threads.
     */
    public final a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    /**
     * injected prevents a second injection. The cast means InspectExecuteActivity must be the only
     * subclass; any other throws ClassCastException.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            InspectExecuteActivityEntryPoint entryPoint =
                    (InspectExecuteActivityEntryPoint) j();
            c.a.c.d_2.a(this);
            entryPoint.injectActivity((InspectExecuteActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // InspectExecuteViewModel takes repositories in its constructor, so
        // ViewModelProvider(this) relies on this override rather than on super's factory alone.
        return c.a.b.d.d.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }

}
