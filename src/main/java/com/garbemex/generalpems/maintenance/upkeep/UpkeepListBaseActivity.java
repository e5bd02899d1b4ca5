/*
 * Abstract base for UpkeepListActivity that performs Hilt member injection once the activity first
 * has a context. The constructor registers the listener that calls injectOnce. injectOnce gets the
 * component from a lazily created ActivityComponentManager, casts it to UpkeepListInjector and
 * injects the concrete activity. ViewModels are created through Hilt's activity factory, which
 * falls back on the superclass default.
 */
package com.garbemex.generalpems.maintenance.upkeep;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;


import com.garbemex.generalpems.base.MobileBaseActivity;

abstract class UpkeepListBaseActivity extends MobileBaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Lazily created under componentLock. Volatile lets the unlocked first check see the finished
   * object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Prevents a second injection if the context-available callback fires again.
   */
  private boolean injected = false;

  UpkeepListBaseActivity() {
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
      UnsafeCasts.unsafeCast(this);
      ((UpkeepListInjector) generatedComponent()).injectList(((UpkeepListActivity) this));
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
