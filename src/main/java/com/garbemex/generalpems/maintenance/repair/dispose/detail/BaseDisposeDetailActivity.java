/*
 * Supplies Hilt dependency injection to the dispose detail activity. The constructor registers a
 * listener that injects the activity once, through the activity component, when its context
 * becomes available. The component manager is built on first use under a lock. View models come
 * from Hilt's activity factory, which is built over the default factory.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


abstract class BaseDisposeDetailActivity extends MobileBaseSupportActivity implements GeneratedComponentManager<Object>{ 
  /**
   * Being volatile, together with the lock below, lets the double-checked creation in
   * componentManager() publish one fully built manager to every thread.
   */
  private volatile ActivityComponentManager componentManager; 

  private final Object componentLock = new Object();

  
  /**
   * Set before the inject call, so a repeated context callback does not inject a second time.
   */
  private boolean injected = false; 

  BaseDisposeDetailActivity() {
    setupContextListener();
  }

  private void setupContextListener (){
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

   public final ActivityComponentManager componentManager() {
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

  
  // Runs the activity's injection only once.
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      DisposeDetailEntryPoint entryPoint
          = (DisposeDetailEntryPoint) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // Throws ClassCastException unless the runtime class is DisposeDetailActivity or a subclass
      // of it.
      entryPoint.injectActivity((DisposeDetailActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
