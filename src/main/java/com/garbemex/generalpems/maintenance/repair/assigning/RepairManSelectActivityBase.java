/*
 * Connects RepairManSelectActivity to Dagger Hilt. A context-available listener, registered from
 * an instance initializer, injects the activity exactly once through its activity component. The
 * ActivityComponentManager that supplies that component is built on first use under a lock. View
 * models come from Hilt's activity factory, which wraps the superclass factory.
 */
package com.garbemex.generalpems.maintenance.repair.assigning;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


abstract class RepairManSelectActivityBase extends MobileBaseActivity implements GeneratedComponentManager<Object> {
  RepairManSelectActivityBase() {
    super();

  }

  /**
   * Volatile so that the unlocked null check in getComponentManager never sees a half-built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so a second context callback returns without injecting again.
   */
  private boolean injected = false;

  // Injection runs once the activity's context is available.
  {
    // Instance initializers run inside the constructor, ahead of onCreate, so injection is hooked
    // up before any context exists.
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

  /**
   * The second null check inside the lock stops two threads that both passed the first check from
   * each creating a manager.
   */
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

  /**
   * Creates the component manager of this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // generatedComponent() must return an object implementing RepairManSelectActivityInjector, and only
      // RepairManSelectActivity may extend this base, or these casts throw.
      RepairManSelectActivityInjector Injector = (RepairManSelectActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      Injector.injectRepairManSelectActivity((RepairManSelectActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate that Hilt's factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
