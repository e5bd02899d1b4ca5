/*
 * Hooks AssignTaskDetailActivity into Hilt. A context listener is registered in the constructor so
 * that injection runs once, as soon as a context is available. The component manager is created
 * lazily with double-checked locking on componentLock, and the volatile field makes the published
 * instance visible across threads. The default ViewModel factory is replaced, so
 * ViewModelProvider(this) in the subclass goes through Hilt's factory, which wraps the superclass
 * factory.
 */
package com.garbemex.generalpems.maintenance.repair.assigning.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class AssignTaskDetailBaseActivity extends MobileBaseSupportActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  AssignTaskDetailBaseActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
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

  protected void inject() {
    // The injected flag keeps a second context callback from injecting the fields again.
    if (!injected) {
      injected = true;
      ActivityInjector injector = ((ActivityInjector) generatedComponent());
      UnsafeCasts.unsafeCast(this);
      // The downcast means this base class only works when the concrete activity is
      // AssignTaskDetailActivity.
      injector.inject((AssignTaskDetailActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  @Override public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
