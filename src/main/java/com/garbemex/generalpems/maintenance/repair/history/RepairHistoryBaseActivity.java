/*
 * Gives the history activity dependency injection. It builds a component manager on demand,
 * injects the activity once when a context becomes available, and routes ViewModel creation
 * through a factory that can build view models with constructor arguments, such as
 * RepairHistoryViewModel.
 */
package com.garbemex.generalpems.maintenance.repair.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


abstract class RepairHistoryBaseActivity extends MobileBaseSupportActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  // Flag for whether or not we have injected the injectable.
  private boolean injected = false;

  RepairHistoryBaseActivity() {
    super();

    registerContextListener();
  }

  /**
   * The listener fires from inside the activity's super.onCreate, so injected fields are ready for
   * the rest of the subclass's onCreate.
   */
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
    // The flag stops a second context callback from injecting again.
    if (!injected) {
      injected = true;
      RepairHistoryInjector injector = (RepairHistoryInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((RepairHistoryActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // RepairHistoryViewModel has no no-argument constructor, so the default factory alone could
    // not build it for the ViewModelProvider in initView.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
