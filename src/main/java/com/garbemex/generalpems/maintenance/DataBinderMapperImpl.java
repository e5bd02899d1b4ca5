/*
 * Maps this module's layout resource ids to the binding classes built for them, so the data
 * binding runtime can create a binding for an inflated view. A static SparseIntArray turns each
 * R.layout id into a dense local id from 1 to 50. getDataBinder looks that id up, reads the root
 * view's tag, checks it against the exact tag expected for that layout and constructs the matching
 * binding. Ids this table does not hold give null, and collectDependencies names one further
 * mapper. getLayoutId runs the reverse path from a tag string to a layout id, and
 * convertBrIdToString turns a binding-variable id into its name.
 */
package com.garbemex.generalpems.maintenance;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.binding.ActivityDeviceSelectBinding;
import com.garbemex.generalpems.maintenance.binding.AssignTaskBindingImpl;
import com.garbemex.generalpems.maintenance.binding.AssignTaskDetailBindingImpl;
import com.garbemex.generalpems.maintenance.binding.ColumnItemBindingImpl;
import com.garbemex.generalpems.maintenance.binding.ConsumableItemBinding;
import com.garbemex.generalpems.maintenance.binding.ConsumableItemBindingImpl;
import com.garbemex.generalpems.maintenance.binding.ConsumableSelectBindingImpl;
import com.garbemex.generalpems.maintenance.binding.DeviceBindingImpl;
import com.garbemex.generalpems.maintenance.binding.DeviceDetailBinding;
import com.garbemex.generalpems.maintenance.binding.DeviceFilterBindingImpl;
import com.garbemex.generalpems.maintenance.binding.DeviceListBinding;
import com.garbemex.generalpems.maintenance.binding.DeviceSelectItemBindingImpl;
import com.garbemex.generalpems.maintenance.binding.DisposeDetailBindingImpl;
import com.garbemex.generalpems.maintenance.binding.DisposeFilterBinding;
import com.garbemex.generalpems.maintenance.binding.DisposeListBindingImpl;
import com.garbemex.generalpems.maintenance.binding.EditUpkeepBindingImpl;
import com.garbemex.generalpems.maintenance.binding.EquipInfoBinding;
import com.garbemex.generalpems.maintenance.binding.DeviceItemBindingImpl;
import com.garbemex.generalpems.maintenance.binding.EquipRepairItemBinding;
import com.garbemex.generalpems.maintenance.binding.AssignTaskItemBindingImpl;
import com.garbemex.generalpems.maintenance.binding.FaultLocationSelectBinding;
import com.garbemex.generalpems.maintenance.binding.FaultReportBindingImpl;
import com.garbemex.generalpems.maintenance.binding.FinishProcessBindingImpl;
import com.garbemex.generalpems.maintenance.binding.HadBuildBindingImpl;
import com.garbemex.generalpems.maintenance.binding.InspectDetailBindingImpl;
import com.garbemex.generalpems.maintenance.binding.InspectDeviceBindingImpl;
import com.garbemex.generalpems.maintenance.binding.InspectExecuteListBindingImpl;
import com.garbemex.generalpems.maintenance.binding.InspectExecuteBindingImpl;
import com.garbemex.generalpems.maintenance.binding.InspectFilterBindingImpl;
import com.garbemex.generalpems.maintenance.binding.InspectListFragmentBindingImpl;
import com.garbemex.generalpems.maintenance.binding.InspectListBindingImpl;
import com.garbemex.generalpems.maintenance.binding.RepairObjectSelectBindingImpl;
import com.garbemex.generalpems.maintenance.binding.RepairManSelectBindingImpl;
import com.garbemex.generalpems.maintenance.binding.RepairHistoryBindingImpl;
import com.garbemex.generalpems.maintenance.binding.RepairHistoryDetailBindingImpl;
import com.garbemex.generalpems.maintenance.binding.RepairHistoryEvaluateBindingImpl;
import com.garbemex.generalpems.maintenance.binding.RepairItemBinding;
import com.garbemex.generalpems.maintenance.binding.RepairOperatorBinding;
import com.garbemex.generalpems.maintenance.binding.RepairOrderItemBinding;
import com.garbemex.generalpems.maintenance.binding.TeamMemberItemBindingImpl;
import com.garbemex.generalpems.maintenance.binding.TitleBarRecyclerBinding;
import com.garbemex.generalpems.maintenance.binding.UpkeepDetailBindingImpl;
import com.garbemex.generalpems.maintenance.binding.UpkeepExecuteBindingImpl;
import com.garbemex.generalpems.maintenance.binding.ActivityUpkeepExecuteDetailBindingImpl;
import com.garbemex.generalpems.maintenance.binding.UpkeepFilterBindingImpl;
import com.garbemex.generalpems.maintenance.binding.UpkeepItemBinding;
import com.garbemex.generalpems.maintenance.binding.UpkeepListActivityBindingImpl;
import com.garbemex.generalpems.maintenance.binding.UpkeepListBinding;
import com.garbemex.generalpems.maintenance.binding.UpkeepListFragmentBindingImpl;
import com.garbemex.generalpems.maintenance.binding.WorkOrderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout served here needs three matching entries: a LAYOUT_ constant, a put in the static
 * block and a case in the single-view getDataBinder. A layout with a constant and a case but no
 * put is looked up as 0 and gets null. One with a put but no case falls out of the switch and also
 * gets null. A layout whose binding takes several root views needs a case in the array overload as
 * well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1: activities take 1 to 29, fragments 30 to 36 and list items 37 to 50.
   * Zero stays unused because SparseIntArray.get returns 0 for a missing key, and both
   * getDataBinder overloads and getLayoutId treat only values above 0 as this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYASSIGNTASK = 1;

  private static final int LAYOUT_ACTIVITYASSIGNTASKDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCONSUMABLESELECT = 3;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDEVICEFILTER = 5;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 6;

  private static final int LAYOUT_ACTIVITYDEVICESELECT = 7;

  private static final int LAYOUT_ACTIVITYDISPOSE = 8;

  private static final int LAYOUT_ACTIVITYDISPOSEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYDISPOSEFILTER = 10;

  private static final int LAYOUT_ACTIVITYFAULTLOCATION = 11;

  private static final int LAYOUT_ACTIVITYFAULTREPORT = 12;

  private static final int LAYOUT_ACTIVITYFINISHPROCESS = 13;

  private static final int LAYOUT_ACTIVITYINSPECTDETAIL = 14;

  private static final int LAYOUT_ACTIVITYINSPECTDEVICE = 15;

  private static final int LAYOUT_ACTIVITYINSPECTEXECUTE = 16;

  private static final int LAYOUT_ACTIVITYINSPECTEXECUTELIST = 17;

  private static final int LAYOUT_ACTIVITYINSPECTFILTER = 18;

  private static final int LAYOUT_ACTIVITYINSPECTLIST = 19;

  /**
   * The repair history constants keep the spelling hisotry used by their layout names. The tag
   * strings in getDataBinder must match the layout names character for character, so they use that
   * spelling too.
   */
  private static final int LAYOUT_ACTIVITYREPAIRHISOTRY = 20;

  private static final int LAYOUT_ACTIVITYREPAIRHISOTRYDETAIL = 21;

  private static final int LAYOUT_ACTIVITYREPAIRHISOTRYEVALUATE = 22;

  private static final int LAYOUT_ACTIVITYREPAIRMANSELECT = 23;

  private static final int LAYOUT_ACTIVITYUPKEEPCLASS = 24;

  private static final int LAYOUT_ACTIVITYUPKEEPEXECUTE = 25;

  private static final int LAYOUT_ACTIVITYUPKEEPEXECUTEDETAIL = 26;

  private static final int LAYOUT_ACTIVITYUPKEEPEXPLAININPUT = 27;

  private static final int LAYOUT_ACTIVITYUPKEEPFILTER = 28;

  private static final int LAYOUT_ACTIVITYUPKEEPLIST = 29;

  /**
   * Fragment layouts continue at 30. The values only need to be unique and above 0; nothing uses
   * them as array indices, so a new layout can take 51 without renumbering.
   */
  private static final int LAYOUT_FRAGMENTDEVICELIST = 30;

  private static final int LAYOUT_FRAGMENTDISPOSELIST = 31;

  private static final int LAYOUT_FRAGMENTHADBUILD = 32;

  private static final int LAYOUT_FRAGMENTHADNOTBUILD = 33;

  private static final int LAYOUT_FRAGMENTINSPECTLIST = 34;

  private static final int LAYOUT_FRAGMENTREPAIROBJECT = 35;

  private static final int LAYOUT_FRAGMENTUPKEEPLIST = 36;

  /**
   * List item layouts take 37 to 50. LAYOUT_ITEMUPKEEPLIST, at 50, is the highest value and equals
   * the capacity given to the lookup table below.
   */
  private static final int LAYOUT_ITEMASSIGNTASK = 37;

  private static final int LAYOUT_ITEMCONSUMABLESELECT = 38;

  private static final int LAYOUT_ITEMDEVICE = 39;

  private static final int LAYOUT_ITEMDEVICEDETAIL = 40;

  private static final int LAYOUT_ITEMDISPOSE = 41;

  private static final int LAYOUT_ITEMHADBUILD = 42;

  private static final int LAYOUT_ITEMINSPECTLIST = 43;

  private static final int LAYOUT_ITEMORDERCONSUMABLE = 44;

  private static final int LAYOUT_ITEMPROCESSRECORD = 45;

  private static final int LAYOUT_ITEMREPAIRHISTORY = 46;

  private static final int LAYOUT_ITEMREPAIRMANSELECT = 47;

  private static final int LAYOUT_ITEMREPAIROBJECT = 48;

  private static final int LAYOUT_ITEMUPKEEPDEVICE = 49;

  private static final int LAYOUT_ITEMUPKEEPLIST = 50;

  /**
   * Keyed by R.layout id and valued by the local constant. The 50 is only the starting capacity,
   * one slot per layout; SparseIntArray grows if more puts are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class loads, so the table is filled before either getDataBinder overload
    // or getLayoutId reads it. R is not imported, so it is this package's own R, and only this
    // module's layout ids are registered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_task, LAYOUT_ACTIVITYASSIGNTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_task_detail, LAYOUT_ACTIVITYASSIGNTASKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumable_select, LAYOUT_ACTIVITYCONSUMABLESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_filter, LAYOUT_ACTIVITYDEVICEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_select, LAYOUT_ACTIVITYDEVICESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispose, LAYOUT_ACTIVITYDISPOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispose_detail, LAYOUT_ACTIVITYDISPOSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispose_filter, LAYOUT_ACTIVITYDISPOSEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fault_location, LAYOUT_ACTIVITYFAULTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fault_report, LAYOUT_ACTIVITYFAULTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_process, LAYOUT_ACTIVITYFINISHPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_detail, LAYOUT_ACTIVITYINSPECTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_device, LAYOUT_ACTIVITYINSPECTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_execute, LAYOUT_ACTIVITYINSPECTEXECUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_execute_list, LAYOUT_ACTIVITYINSPECTEXECUTELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_filter, LAYOUT_ACTIVITYINSPECTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_list, LAYOUT_ACTIVITYINSPECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_hisotry, LAYOUT_ACTIVITYREPAIRHISOTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_hisotry_detail, LAYOUT_ACTIVITYREPAIRHISOTRYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_hisotry_evaluate, LAYOUT_ACTIVITYREPAIRHISOTRYEVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_man_select, LAYOUT_ACTIVITYREPAIRMANSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upkeep_class, LAYOUT_ACTIVITYUPKEEPCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upkeep_execute, LAYOUT_ACTIVITYUPKEEPEXECUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upkeep_execute_detail, LAYOUT_ACTIVITYUPKEEPEXECUTEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upkeep_explain_input, LAYOUT_ACTIVITYUPKEEPEXPLAININPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upkeep_filter, LAYOUT_ACTIVITYUPKEEPFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upkeep_list, LAYOUT_ACTIVITYUPKEEPLIST);
        // The order of the puts does not matter, since each uses a distinct key; they simply
        // follow the order of the constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispose_list, LAYOUT_FRAGMENTDISPOSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_had_build, LAYOUT_FRAGMENTHADBUILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_had_not_build, LAYOUT_FRAGMENTHADNOTBUILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspect_list, LAYOUT_FRAGMENTINSPECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_object, LAYOUT_FRAGMENTREPAIROBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upkeep_list, LAYOUT_FRAGMENTUPKEEPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assign_task, LAYOUT_ITEMASSIGNTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consumable_select, LAYOUT_ITEMCONSUMABLESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_detail, LAYOUT_ITEMDEVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dispose, LAYOUT_ITEMDISPOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_had_build, LAYOUT_ITEMHADBUILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspect_list, LAYOUT_ITEMINSPECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_consumable, LAYOUT_ITEMORDERCONSUMABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_record, LAYOUT_ITEMPROCESSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_history, LAYOUT_ITEMREPAIRHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_man_select, LAYOUT_ITEMREPAIRMANSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_object, LAYOUT_ITEMREPAIROBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upkeep_device, LAYOUT_ITEMUPKEEPDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upkeep_list, LAYOUT_ITEMUPKEEPLIST);
  }

  /**
   * Builds the binding for a layout with a single root view. It translates layoutId to a local id,
   * reads the root's tag, and lets the case for that id confirm the tag and construct its binding
   * class. Each of the 50 local ids has a case here, and each case either returns a binding or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_device is stored against 39, so it reaches the LAYOUT_ITEMDEVICE
    // case. An id with no entry yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from the table get past here. Any other id goes straight to the null return without
    // the view's tag being read.
    if(localizedLayoutId > 0) {
      // The root's tag is the only evidence of which layout was inflated; each case below compares
      // it with the exact string expected for its layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout with no tag throws rather than returning null, so a caller never
        // receives null for a layout this mapper claims.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSIGNTASK: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String for
          // a different layout, fails the test and reaches the throw below.
          if ("layout/activity_assign_task_0".equals(tag)) {
            return new AssignTaskBindingImpl(component, view);
          }
          // A mismatch throws IllegalArgumentException naming the layout and the tag received. For
          // example, a root tagged layout/item_device_0 passed with R.layout.activity_assign_task
          // lands here.
          throw new IllegalArgumentException("The tag for activity_assign_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNTASKDETAIL: {
          if ("layout/activity_assign_task_detail_0".equals(tag)) {
            return new AssignTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMABLESELECT: {
          if ("layout/activity_consumable_select_0".equals(tag)) {
            // Binding class names do not follow the layout names, e.g. activity_consumable_select
            // builds ConsumableSelectBindingImpl. This switch is the only link between them, so
            // renaming a binding class means editing its case here.
            return new ConsumableSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumable_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEDETAIL: {
          if ("layout/activity_device_detail_0".equals(tag)) {
            return new DeviceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEFILTER: {
          if ("layout/activity_device_filter_0".equals(tag)) {
            return new DeviceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICELIST: {
          if ("layout/activity_device_list_0".equals(tag)) {
            // DeviceBindingImpl is built from an array of roots even here, so the single view is
            // wrapped in a one-element array. The same holds for InspectExecuteListBindingImpl and
            // InspectListBindingImpl; these are the three layouts the array overload also serves.
            return new DeviceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESELECT: {
          if ("layout/activity_device_select_0".equals(tag)) {
            return new ActivityDeviceSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPOSE: {
          if ("layout/activity_dispose_0".equals(tag)) {
            // activity_dispose is backed by UpkeepListBinding. Tracing which class serves that
            // screen leads to this case, not to any Dispose binding.
            return new UpkeepListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dispose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPOSEDETAIL: {
          if ("layout/activity_dispose_detail_0".equals(tag)) {
            return new DisposeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dispose_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPOSEFILTER: {
          if ("layout/activity_dispose_filter_0".equals(tag)) {
            return new DisposeFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dispose_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAULTLOCATION: {
          if ("layout/activity_fault_location_0".equals(tag)) {
            return new FaultLocationSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fault_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAULTREPORT: {
          if ("layout/activity_fault_report_0".equals(tag)) {
            return new FaultReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fault_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISHPROCESS: {
          if ("layout/activity_finish_process_0".equals(tag)) {
            return new FinishProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTDETAIL: {
          if ("layout/activity_inspect_detail_0".equals(tag)) {
            return new InspectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTDEVICE: {
          if ("layout/activity_inspect_device_0".equals(tag)) {
            return new InspectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTEXECUTE: {
          if ("layout/activity_inspect_execute_0".equals(tag)) {
            return new InspectExecuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_execute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTEXECUTELIST: {
          if ("layout/activity_inspect_execute_list_0".equals(tag)) {
            // As with activity_device_list, this binding's constructor takes a view array, so the
            // single root is wrapped the same way.
            return new InspectExecuteListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_inspect_execute_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTFILTER: {
          if ("layout/activity_inspect_filter_0".equals(tag)) {
            return new InspectFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTLIST: {
          if ("layout/activity_inspect_list_0".equals(tag)) {
            return new InspectListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_inspect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRHISOTRY: {
          if ("layout/activity_repair_hisotry_0".equals(tag)) {
            return new RepairHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_hisotry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRHISOTRYDETAIL: {
          if ("layout/activity_repair_hisotry_detail_0".equals(tag)) {
            return new RepairHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_hisotry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRHISOTRYEVALUATE: {
          if ("layout/activity_repair_hisotry_evaluate_0".equals(tag)) {
            return new RepairHistoryEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_hisotry_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRMANSELECT: {
          if ("layout/activity_repair_man_select_0".equals(tag)) {
            return new RepairManSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_man_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPKEEPCLASS: {
          if ("layout/activity_upkeep_class_0".equals(tag)) {
            return new TitleBarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upkeep_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPKEEPEXECUTE: {
          if ("layout/activity_upkeep_execute_0".equals(tag)) {
            return new UpkeepExecuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upkeep_execute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPKEEPEXECUTEDETAIL: {
          if ("layout/activity_upkeep_execute_detail_0".equals(tag)) {
            return new ActivityUpkeepExecuteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upkeep_execute_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPKEEPEXPLAININPUT: {
          if ("layout/activity_upkeep_explain_input_0".equals(tag)) {
            return new EditUpkeepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upkeep_explain_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPKEEPFILTER: {
          if ("layout/activity_upkeep_filter_0".equals(tag)) {
            return new UpkeepFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upkeep_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPKEEPLIST: {
          if ("layout/activity_upkeep_list_0".equals(tag)) {
            return new UpkeepListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upkeep_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELIST: {
          if ("layout/fragment_device_list_0".equals(tag)) {
            // fragment_device_list builds DeviceListBinding, while activity_device_list above
            // builds DeviceBindingImpl from a view array.
            return new DeviceListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPOSELIST: {
          if ("layout/fragment_dispose_list_0".equals(tag)) {
            return new DisposeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispose_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHADBUILD: {
          if ("layout/fragment_had_build_0".equals(tag)) {
            return new HadBuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_had_build is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHADNOTBUILD: {
          if ("layout/fragment_had_not_build_0".equals(tag)) {
            // fragment_had_not_build is backed by DeviceSelectItemBindingImpl, while
            // fragment_had_build above uses HadBuildBindingImpl, so the two fragments do not share
            // a binding class.
            return new DeviceSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_had_not_build is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTLIST: {
          if ("layout/fragment_inspect_list_0".equals(tag)) {
            return new InspectListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAIROBJECT: {
          if ("layout/fragment_repair_object_0".equals(tag)) {
            return new RepairObjectSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_object is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPKEEPLIST: {
          if ("layout/fragment_upkeep_list_0".equals(tag)) {
            return new UpkeepListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upkeep_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSIGNTASK: {
          if ("layout/item_assign_task_0".equals(tag)) {
            return new AssignTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assign_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSUMABLESELECT: {
          if ("layout/item_consumable_select_0".equals(tag)) {
            return new ConsumableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consumable_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new DeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEDETAIL: {
          if ("layout/item_device_detail_0".equals(tag)) {
            // Several item layouts here use classes named after their content: item_device_detail
            // builds ColumnItemBindingImpl, item_dispose EquipRepairItemBinding, item_had_build
            // EquipInfoBinding and item_inspect_list WorkOrderBinding.
            return new ColumnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPOSE: {
          if ("layout/item_dispose_0".equals(tag)) {
            return new EquipRepairItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dispose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHADBUILD: {
          if ("layout/item_had_build_0".equals(tag)) {
            return new EquipInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_had_build is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTLIST: {
          if ("layout/item_inspect_list_0".equals(tag)) {
            return new WorkOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONSUMABLE: {
          if ("layout/item_order_consumable_0".equals(tag)) {
            // item_order_consumable builds ConsumableItemBindingImpl, while item_consumable_select
            // above builds ConsumableItemBinding. The two similar class names are tied to
            // different layouts.
            return new ConsumableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_consumable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROCESSRECORD: {
          if ("layout/item_process_record_0".equals(tag)) {
            return new RepairOperatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_process_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRHISTORY: {
          if ("layout/item_repair_history_0".equals(tag)) {
            return new RepairOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRMANSELECT: {
          if ("layout/item_repair_man_select_0".equals(tag)) {
            return new TeamMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_man_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIROBJECT: {
          if ("layout/item_repair_object_0".equals(tag)) {
            return new RepairItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_object is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPKEEPDEVICE: {
          if ("layout/item_upkeep_device_0".equals(tag)) {
            return new UpkeepItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upkeep_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPKEEPLIST: {
          if ("layout/item_upkeep_list_0".equals(tag)) {
            // item_upkeep_list is backed by UpkeepDetailBindingImpl and activity_upkeep_list by
            // UpkeepListActivityBindingImpl. UpkeepListBinding itself backs activity_dispose.
            return new UpkeepDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upkeep_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every local id has a case that returns or throws.
    // The null means this mapper does not know the layout.
    return null;
  }

  /**
   * Builds bindings for layouts inflated with several root views and checks the tag of the first
   * view only. Only activity_device_list, activity_inspect_execute_list and activity_inspect_list
   * have cases here. Any other registered layout falls out of the switch and returns null:
   * R.layout.item_device, local id 39, passed as an array yields null rather than a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views reach the binding constructor
      // without any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case labels reuse the local constants of the single-view overload, and each compares
      // the same tag string as that overload's case for its layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICELIST: {
          if ("layout/activity_device_list_0".equals(tag)) {
            return new DeviceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTEXECUTELIST: {
          if ("layout/activity_inspect_execute_list_0".equals(tag)) {
            return new InspectExecuteListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_execute_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTLIST: {
          if ("layout/activity_inspect_list_0".equals(tag)) {
            return new InspectListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the base adapters mapper from androidx data binding as this mapper's one dependency,
    // so ids from that library are left to its own mapper. The list is built fresh on each call,
    // and its capacity of 1 matches the single entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tags read "layout/<name>_0". The name is looked up among this module's layouts; any other tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The prefix layout/ is 7 characters and the suffix _0 is 2, which the substring below relies
    // on. A tag that passes both checks is at least 9 characters long, so the substring's bounds
    // are always valid.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The middle of the tag is used as a field name of R.layout and read as a static field,
      // hence getInt(null). Example: layout/item_device_0 is 20 characters, so substring(7, 18)
      // gives item_device, whose field holds R.layout.item_device.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists but has no entry in the table gives 0. This method therefore only
      // returns layouts that the single-view getDataBinder can also build.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field, or one that cannot be read, ends here and gives 0 instead
      // of passing the reflection exception on.
      return 0;
    }
  }

  /** Names of the BR ids, indexed by id. */
  private static final String[] BR_NAMES = {"_all", "bean", "clickHandler", "clickListener", "column",
      "consumable", "equip", "equipBean", "equipRepair", "filter", "listener", "member", "repairAction",
      "repairBean", "upkeep", "viewModel", "workOrderDevices"};

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name stored at index localId: 0 gives _all, 1 gives bean and 15 gives viewModel.
    // Ids below 0, or at 17 and above, return null. Because position is the id, inserting or
    // removing a name changes the name returned for every later id.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
