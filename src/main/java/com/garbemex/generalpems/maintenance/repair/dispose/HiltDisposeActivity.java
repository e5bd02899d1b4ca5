/*
 * Hilt base class for DisposeActivity. It creates the activity's component lazily, injects the
 * activity once when its context becomes available, and supplies a ViewModel factory that can
 * build constructor-injected view models such as DisposeViewModel.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;


import com.garbemex.generalpems.base.MobileBaseSupportActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class HiltDisposeActivity extends MobileBaseSupportActivity implements GeneratedComponentManager<Object> {
  HiltDisposeActivity() {
    super();

    // Registered in the constructor so that injection runs as soon as the context is available,
    // before the body of DisposeActivity.onCreate runs.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context c) {
        inject();
      }
    });
  }

  private volatile ActivityComponentManager componentManager;

  private final Object lock =  new Object();

  /** Returns the component manager for this. */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking; the volatile field makes the created manager visible to other
    // threads.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager.  This method can be overridden to change the manager. */
   protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  };

   private boolean injected = false;

   protected void inject() {
    // Prevents a second injection if the listener fires again.
    if (!injected) {
      injected = true;
      DisposeActivityInjector injector = (DisposeActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.inject((DisposeActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModelProvider(this) can build DisposeViewModel, whose
    // two-argument constructor the plain factory cannot call.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
