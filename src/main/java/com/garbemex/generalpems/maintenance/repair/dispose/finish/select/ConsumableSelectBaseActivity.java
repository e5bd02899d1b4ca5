/*
 * Wires dependency injection for ConsumableSelectActivity. A component manager is created lazily
 * under a lock, and injection runs once when the activity's context becomes available. The default
 * ViewModel factory is wrapped so that ViewModelProvider can build view models from the injected
 * graph.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish.select;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class ConsumableSelectBaseActivity extends MobileBaseActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * This flag stops a second injection if the context listener fires again.
   */
  private boolean injected = false;

  ConsumableSelectBaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field makes the new manager visible to other threads at
    // the first null check, so the lock is taken only while the field is still null.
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
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity once, when its context becomes available.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // This cast fails unless the generated component implements ActivityInjector.
      ActivityInjector injector = (ActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectActivity(((ConsumableSelectActivity) this) );
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ConsumableSelectActivity builds its view model through ViewModelProvider(this), which uses
    // this factory. That view model's only constructor takes a CategoryRepository.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
