/*
 * Injection entry point that HiltDisposeActivity calls on its component.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

public interface DisposeActivityInjector {
  void inject(DisposeActivity activity);
}
