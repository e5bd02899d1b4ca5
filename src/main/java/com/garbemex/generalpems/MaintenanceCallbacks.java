/*
 * Memberless abstract type that gathers the injection and entry-point interfaces of the
 * maintenance screens into one type: devices, inspection, repair assignment and handling, fault
 * reports, repair history and upkeep. It adds Hilt's activity component, the default ViewModel
 * factory activity entry point, the fragment component builder entry point and the
 * generated-component marker. Any concrete implementation must provide every injection method
 * those interfaces declare.
 */
package com.garbemex.generalpems;

import com.garbemex.generalpems.maintenance.device.DeviceActivityInjector;
import com.garbemex.generalpems.maintenance.device.detail.DeviceDetailInjector;
import com.garbemex.generalpems.maintenance.device.filter.DeviceFilterActivityInjector;
import com.garbemex.generalpems.maintenance.inspect.InspectListActivityInjector;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteActivityEntryPoint;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteListActivityEntryPoint;
import com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskActivityInjector;
import com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectActivityInjector;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeActivityInjector;
import com.garbemex.generalpems.maintenance.repair.dispose.detail.DisposeDetailEntryPoint;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.FinishProcessInjector;
import com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportActivityInjector;
import com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect.DeviceSelectActivityInjector;
import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectInjector;
import com.garbemex.generalpems.maintenance.repair.history.RepairHistoryInjector;
import com.garbemex.generalpems.maintenance.repair.history.detail.EvaluateActivityInjector;
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListInjector;
import com.garbemex.generalpems.maintenance.upkeep.execute.UpkeepExecuteActivityInjector;
import com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepDetailInjector;

/**
 * Several interfaces share the simple name ActivityInjector across different maintenance packages,
 * so they are written fully qualified to keep them apart; the rest come in through the imports.
 */
public abstract class MaintenanceCallbacks implements DeviceActivityInjector,
    DeviceDetailInjector,
    DeviceFilterActivityInjector,
    InspectListActivityInjector,
    com.garbemex.generalpems.maintenance.inspect.detail.InspectDetailActivityInjector,
    InspectExecuteActivityEntryPoint,
    InspectExecuteListActivityEntryPoint,
    com.garbemex.generalpems.maintenance.inspect.filter.ActivityInjector,
    AssignTaskActivityInjector, RepairManSelectActivityInjector,
    com.garbemex.generalpems.maintenance.repair.assigning.detail.ActivityInjector,
    DisposeActivityInjector,
    DisposeDetailEntryPoint,
    FinishProcessInjector, com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ActivityInjector,
    FaultReportActivityInjector,
    DeviceSelectActivityInjector,
    FaultLocationSelectInjector,
    RepairHistoryInjector,
    com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryDetailInjector,
    EvaluateActivityInjector,
    UpkeepExecuteActivityInjector,
    UpkeepListInjector,
    UpkeepDetailInjector,
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
