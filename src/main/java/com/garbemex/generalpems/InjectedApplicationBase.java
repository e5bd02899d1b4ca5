package com.garbemex.generalpems;

import com.garbemex.common.crash.BaseApplication;

abstract class InjectedApplicationBase extends BaseApplication implements c.a.c.b_2 {
  private final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(
      new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
          ApplicationComponentImpl.ApplicationComponentBuilder builder = ApplicationComponentImpl.builder();
          // The component is built with a context module wrapping this application.
          builder.applicationContextModule(new c.a.b.d.e.a_2(InjectedApplicationBase.this));
          return builder.build();
        }
      });

  public final dagger.hilt.android.internal.managers.d_2 getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object j() {
    return getComponentManager().j();
  }

  @Override
  public void onCreate() {
    // The cast needs a component implementing ApplicationInjector. Injection runs before
    // super.onCreate(), so injected fields are set when BaseApplication.onCreate runs.
    ApplicationInjector injector = (ApplicationInjector) j();
    c.a.c.d_2.a(this);
    injector.inject((AppApplication) this);
    super.onCreate();
  }
}
