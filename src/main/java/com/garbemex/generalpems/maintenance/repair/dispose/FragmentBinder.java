/*
 * Declares a single callback that takes a DisposeListFragment to bind.
 */
package com.garbemex.generalpems.maintenance.repair.dispose;

public interface FragmentBinder {
    void bindFragment(DisposeListFragment fragment);
}
