/*
 * Callback interface that receives an UpkeepListFragment once it is ready.
 */
package com.garbemex.generalpems.maintenance.upkeep;

public interface UpkeepListFragmentListener {
    void onFragmentReady(UpkeepListFragment fragment);
}
