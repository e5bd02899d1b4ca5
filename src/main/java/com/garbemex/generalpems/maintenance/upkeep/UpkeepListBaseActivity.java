package com.garbemex.generalpems.maintenance.upkeep;

import android.content.Context;

import androidx.lifecycle.b0;

import com.garbemex.generalpems.base.MobileBaseActivity;

/**
 * Only UpkeepListActivity may extend this base, because injectOnce casts this to that class.
 */
abstract class UpkeepListBaseActivity extends MobileBaseActivity implements c.a.c.b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  UpkeepListBaseActivity() {
    // Registering in the constructor makes injection run as soon as a context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.f.b_2() {
      @Override
      public void a(Context context) {
        injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    // Double-checked locking. The volatile field publishes the manager built under the lock, so
    // createComponentManager runs at most once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback never injects twice.
      injected = true;
      c.a.c.d_2.a(this);
      ((UpkeepListInjector) j()).injectList(((UpkeepListActivity) this));
    }
  }

  @Override
  public b0.b_2 getDefaultViewModelProviderFactory() {
    return c.a.b.d.d.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    return getComponentManager().j();
  }
}
