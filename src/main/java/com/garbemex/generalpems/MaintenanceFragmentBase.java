/*
 * Memberless abstract type joining the inspection list, repair-dispose and upkeep list fragment
 * interfaces with Hilt's fragment component, default ViewModel factory fragment entry point and
 * generated-component marker.
 */
package com.garbemex.generalpems;

import com.garbemex.generalpems.maintenance.inspect.InspectListFragmentInjector;
import com.garbemex.generalpems.maintenance.repair.dispose.FragmentBinder;
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListFragmentListener;

public abstract class MaintenanceFragmentBase implements InspectListFragmentInjector,
    FragmentBinder,
    UpkeepListFragmentListener,
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
