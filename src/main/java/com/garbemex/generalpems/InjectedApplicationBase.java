/*
 * Application base that builds the Hilt application component on demand, handing it an
 * ApplicationContextModule wrapping this application. It injects the AppApplication before the
 * base class's onCreate runs.
 */
package com.garbemex.generalpems;

import com.garbemex.common.crash.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectedApplicationBase extends BaseApplication implements GeneratedComponentManager<Object> {
  /**
   * The supplier runs only when the manager first needs the component, and the manager keeps the
   * result for later calls.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          ApplicationComponentImpl.ApplicationComponentBuilder builder = ApplicationComponentImpl.builder();
          builder.applicationContextModule(new ApplicationContextModule(InjectedApplicationBase.this));
          return builder.build();
        }
      });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The first call builds the component; the cast needs that component to implement
    // ApplicationInjector.
    ApplicationInjector injector = (ApplicationInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    // Injection comes before super.onCreate so BaseApplication's startup already sees injected
    // fields; the cast fails with ClassCastException unless this instance is an AppApplication.
    injector.inject((AppApplication) this);
    super.onCreate();
  }
}
