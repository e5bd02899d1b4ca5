/*
 * Declares the method that injects dependencies into an InspectListFragment.
 */
package com.garbemex.generalpems.maintenance.inspect;

public interface InspectListFragmentInjector {
    void inject(InspectListFragment obj);
}
