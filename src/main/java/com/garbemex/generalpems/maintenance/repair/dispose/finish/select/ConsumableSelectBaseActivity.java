package com.garbemex.generalpems.maintenance.repair.dispose.finish.select;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

/**
 * Base for ConsumableSelectActivity that performs Hilt injection once the activity's context is
 * available.
 */
abstract class ConsumableSelectBaseActivity extends MobileBaseActivity implements c.a.c.b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes sure injection happens only once.
   */
  private boolean injected = false;

  /**
   * Registered in the constructor so that injection happens inside super.onCreate, before the
   * subclass uses any injected field.
   */
  ConsumableSelectBaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.f.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Double-checked locking. The volatile field makes the created manager visible to other
    // threads.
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
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  /**
   * Injects this activity once, when its context becomes available.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast below means only ConsumableSelectActivity may extend this class.
      ActivityInjector injector = (ActivityInjector) j();
      c.a.c.d_2.a(this);
      injector.injectActivity(((ConsumableSelectActivity) this) );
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
