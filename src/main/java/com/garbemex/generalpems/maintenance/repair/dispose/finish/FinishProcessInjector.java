/*
 * Injection entry point that InjectableActivity casts its generated component to.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish;

public interface FinishProcessInjector {
    void inject(FinishProcessActivity activity);
}
