package com.garbemex.generalpems.maintenance.inspect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

import c.a.c.b_2;
import c.a.c.d_2;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Sets up injection for InspectListActivity. injectActivity casts this, so that is the only
 * subclass it supports.
 */
abstract class InspectListBaseActivity extends MobileBaseActivity implements b_2 {
  // 组件管理器
  private volatile ActivityComponentManager componentManager;

  // 用于componentManager的锁。
  private final Object componentLock = new Object();

  // 标识是否已经注入
  private boolean injected = false;

  /**
   * Registering in the constructor makes injection run once a context is available, which is
   * before the subclass's code that follows super.onCreate.
   */
  InspectListBaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Context 可用时执行注入
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Double-checked locking. componentManager is volatile so a manager built on one thread is seen
   * whole on another.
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
   * 创建组件管理器
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  /** 注入Activity */
  protected void injectActivity() {
    // The flag limits injection to a single run even if the listener fires again.
    if (!injected) {
      injected = true;
      InspectListActivityInjector injector = (InspectListActivityInjector) j();
      d_2.a(this);
      injector.injectActivity((InspectListActivity) this);
    }
  }


  /**
   * The screen's ViewModels take constructor arguments, so they are created through this factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c.a.b.d.d.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    return getComponentManager().j();
  }
}
