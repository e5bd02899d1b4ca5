/*
 * Sets up Hilt injection for InspectListActivity. Once the activity context is available, it
 * fetches the generated component and injects the activity. It also returns Hilt's default
 * ViewModel factory, which lets ViewModels with constructor arguments be created.
 */
package com.garbemex.generalpems.maintenance.inspect;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.base.MobileBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract class InspectListBaseActivity extends MobileBaseActivity implements GeneratedComponentManager<Object> {
  // 组件管理器
  private volatile ActivityComponentManager componentManager;

  // 用于componentManager的锁。
  private final Object componentLock = new Object();

  // 标识是否已经注入
  private boolean injected = false;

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
   * Double-checked locking on the volatile field and componentLock creates a single manager even
   * when several threads ask at once.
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
    // The injected flag limits injection to one run, even if the context listener fires again. The
    // cast requires the concrete class to be InspectListActivity.
    if (!injected) {
      injected = true;
      InspectListActivityInjector injector = (InspectListActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectActivity((InspectListActivity) this);
    }
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
