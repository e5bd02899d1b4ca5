package com.garbemex.generalpems.maintenance.repair.assigning;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

import c.a.c.b_2;
import c.a.c.d_2;
import dagger.hilt.android.internal.managers.a_2;

abstract class AssignTaskActivityBase extends MobileBaseActivity implements b_2 {
  AssignTaskActivityBase() {
    super();

  }

  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards against injecting twice if the context listener fires again.
   */
  private boolean injected = false;

  // Injection runs once the activity's context is available.
  {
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

  public final a_2 getComponentManager() {
    if (componentManager == null) {
      // The second check under the lock ensures createComponentManager runs at most once per
      // activity.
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
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // j() must return an object implementing AssignTaskActivityInjector, and only
      // AssignTaskActivity may extend this base, or these casts throw.
      AssignTaskActivityInjector Injector = (AssignTaskActivityInjector) j();
      d_2.a(this);
      Injector.injectAssignTaskActivity((AssignTaskActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c.a.b.d.d.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    return getComponentManager().j();
  }
}
