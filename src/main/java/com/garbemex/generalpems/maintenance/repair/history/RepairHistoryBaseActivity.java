package com.garbemex.generalpems.maintenance.repair.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseSupportActivity;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Sets up injection for RepairHistoryActivity. Because of the cast in injectOnce, that is the only
 * subclass this works for.
 */
abstract class RepairHistoryBaseActivity extends MobileBaseSupportActivity implements c.a.c.b_2 {
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  // Flag for whether or not we have injected the injectable.
  private boolean injected = false;

  RepairHistoryBaseActivity() {
    super();

    // Registered in the constructor so the listener fires during super.onCreate, before the
    // subclass uses injected fields.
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

  public final a_2 getComponentManager() {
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

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  protected void injectOnce() {
    // The flag keeps injection to a single run, even if the context becomes available again.
    if (!injected) {
      injected = true;
      RepairHistoryInjector injector = (RepairHistoryInjector) j();
      c.a.c.d_2.a(this);
      injector.inject((RepairHistoryActivity) this);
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
