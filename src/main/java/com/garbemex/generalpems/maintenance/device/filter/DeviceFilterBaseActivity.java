/*
 * Sets up Hilt injection and the view model factory for DeviceFilterActivity. The constructor
 * registers a listener so that injection runs once a context is available, before the subclass's
 * onCreate body. The component manager is created lazily and at most once, using double-checked
 * locking. The default ViewModelProvider factory is wrapped by Hilt's activity factory, which is
 * what `new ViewModelProvider(this)` in the subclass ends up using.
 */
package com.garbemex.generalpems.maintenance.device.filter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class DeviceFilterBaseActivity extends MobileBaseSupportActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager published inside the synchronized block is seen fully built by
   * threads that skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectOnce so inject runs at most once per activity instance.
   */
  private boolean injected = false;

  DeviceFilterBaseActivity() {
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

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so two racing threads cannot both create a manager.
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
      // The cast holds only if the generated component implements DeviceFilterActivityInjector.
      DeviceFilterActivityInjector injector = (DeviceFilterActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // Only DeviceFilterActivity subclasses this class, so the cast to it succeeds.
      injector.inject((DeviceFilterActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as a fallback to Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Component that injects this activity
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
