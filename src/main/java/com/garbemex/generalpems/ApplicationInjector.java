/*
 * Injection hook that the application component implements to populate an AppApplication.
 */
package com.garbemex.generalpems;

public interface ApplicationInjector {
  void inject(AppApplication appApplication);
}
