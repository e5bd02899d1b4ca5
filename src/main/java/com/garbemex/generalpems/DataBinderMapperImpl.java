/*
 * Maps this module's layouts to their binding classes in two steps. A static table, filled once
 * when the class loads, maps each R.layout id to a small positive constant. getLayoutId turns a
 * view tag of the form layout/<name>_0 into that id by reflection on R.layout. getDataBinder then
 * takes the id and the inflated view, checks the view's tag against the expected layout name and
 * constructs the matching binding. Ids missing from the table give 0 or null, so the two mappers
 * listed by collectDependencies can answer instead.
 */
package com.garbemex.generalpems;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.databinding.AveragePriceBindingImpl;
import com.garbemex.generalpems.databinding.FragmentAveragePriceBindingImpl;
import com.garbemex.generalpems.databinding.ClickableImageBindingImpl;
import com.garbemex.generalpems.databinding.DeviceControlItemBindingImpl;
import com.garbemex.generalpems.databinding.ElectricDetailBindingImpl;
import com.garbemex.generalpems.databinding.ElectricStatisticDetailBindingImpl;
import com.garbemex.generalpems.databinding.ElectricStatisticItemBindingImpl;
import com.garbemex.generalpems.databinding.ElectricStatisticLegendBindingImpl;
import com.garbemex.generalpems.databinding.FragmentDeviceControlDynamicBindingImpl;
import com.garbemex.generalpems.databinding.FragmentDeviceControlcBindingImpl;
import com.garbemex.generalpems.databinding.FragmentElectricStatisticBindingImpl;
import com.garbemex.generalpems.databinding.FragmentEnergyQueryBindingImpl;
import com.garbemex.generalpems.databinding.GroupControlBindingImpl;
import com.garbemex.generalpems.databinding.ItemGroupControlBindingImpl;
import com.garbemex.generalpems.databinding.ItemPeakDetailBindingImpl;
import com.garbemex.generalpems.databinding.ItemPeakTimeConfigBindingImpl;
import com.garbemex.generalpems.databinding.PieChartBindingImpl;
import com.garbemex.generalpems.databinding.RealMonitorNewBindingImpl;
import com.garbemex.generalpems.databinding.RecyclerRefreshBindingImpl;
import com.garbemex.generalpems.databinding.StickyChartBinding;
import com.garbemex.generalpems.databinding.ValleyStatisticBindingImpl;
import com.garbemex.generalpems.databinding.VideoControlBindingImpl;
import com.garbemex.generalpems.v3.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * and getLayoutId read 0 as not one of this module's layouts; keep every constant unique and
   * positive.
   */
  private static final int LAYOUT_ACTIVITYELECTRICSTATISTICDETAIL = 1;

  private static final int LAYOUT_CONTENTAVERAGEPRICE = 2;

  private static final int LAYOUT_CONTENTSTATUSVALLEYSTATISTIC = 3;

  private static final int LAYOUT_DEVICECONTROLDYNAMIC = 4;

  private static final int LAYOUT_FRAGMENTAVERAGEPRICE = 5;

  private static final int LAYOUT_FRAGMENTDEVICECONTROLDYNAMIC = 6;

  private static final int LAYOUT_FRAGMENTDEVICECONTROLC = 7;

  private static final int LAYOUT_FRAGMENTELECTRICSTATISTIC = 8;

  private static final int LAYOUT_FRAGMENTENERGYQUERY = 9;

  private static final int LAYOUT_FRAGMENTGROUPCONTROLC = 10;

  private static final int LAYOUT_FRAGMENTREALMONITORNEW = 11;

  private static final int LAYOUT_FRAGMENTVALLEYSTATISTIC = 12;

  private static final int LAYOUT_FRAGMENTVIDEOCONTROLC = 13;

  private static final int LAYOUT_ITEMAVERAGEPRICE = 14;

  private static final int LAYOUT_ITEMDEVICECONTROLDYNAMIC = 15;

  private static final int LAYOUT_ITEMELECTRICSTATISTIC = 16;

  private static final int LAYOUT_ITEMELECTRICSTATISTICDETAIL = 17;

  private static final int LAYOUT_ITEMELECTRICSTATISTICLEGEND = 18;

  private static final int LAYOUT_ITEMGROUPCONTROL = 19;

  private static final int LAYOUT_ITEMPEAKDETAIL = 20;

  private static final int LAYOUT_ITEMPEAKTIMECONFIG = 21;

  private static final int LAYOUT_LAYOUTELECTRICDETAILTITLEBAR = 22;

  /**
   * The initial capacity of 22 equals the number of puts below. Adding a layout needs a new
   * constant, a put here and a matching case in getDataBinder, or that layout silently falls
   * through to null.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(22);

  static {
    // Keys are resource ids and values are the local constants; the switch in getDataBinder and
    // the check in getLayoutId both read this table.
    layoutIds.put(R.layout.activity_electric_statistic_detail, LAYOUT_ACTIVITYELECTRICSTATISTICDETAIL);
    layoutIds.put(R.layout.content_average_price, LAYOUT_CONTENTAVERAGEPRICE);
    layoutIds.put(R.layout.content_status_valley_statistic, LAYOUT_CONTENTSTATUSVALLEYSTATISTIC);
    layoutIds.put(R.layout.device_control_dynamic, LAYOUT_DEVICECONTROLDYNAMIC);
    layoutIds.put(R.layout.fragment_average_price, LAYOUT_FRAGMENTAVERAGEPRICE);
    layoutIds.put(R.layout.fragment_device_control_dynamic, LAYOUT_FRAGMENTDEVICECONTROLDYNAMIC);
    layoutIds.put(R.layout.fragment_device_controlc, LAYOUT_FRAGMENTDEVICECONTROLC);
    layoutIds.put(R.layout.fragment_electric_statistic, LAYOUT_FRAGMENTELECTRICSTATISTIC);
    layoutIds.put(R.layout.fragment_energy_query, LAYOUT_FRAGMENTENERGYQUERY);
    layoutIds.put(R.layout.fragment_group_controlc, LAYOUT_FRAGMENTGROUPCONTROLC);
    layoutIds.put(R.layout.fragment_real_monitor_new, LAYOUT_FRAGMENTREALMONITORNEW);
    layoutIds.put(R.layout.fragment_valley_statistic, LAYOUT_FRAGMENTVALLEYSTATISTIC);
    layoutIds.put(R.layout.fragment_video_controlc, LAYOUT_FRAGMENTVIDEOCONTROLC);
    layoutIds.put(R.layout.item_average_price, LAYOUT_ITEMAVERAGEPRICE);
    layoutIds.put(R.layout.item_device_control_dynamic, LAYOUT_ITEMDEVICECONTROLDYNAMIC);
    layoutIds.put(R.layout.item_electric_statistic, LAYOUT_ITEMELECTRICSTATISTIC);
    layoutIds.put(R.layout.item_electric_statistic_detail, LAYOUT_ITEMELECTRICSTATISTICDETAIL);
    layoutIds.put(R.layout.item_electric_statistic_legend, LAYOUT_ITEMELECTRICSTATISTICLEGEND);
    layoutIds.put(R.layout.item_group_control, LAYOUT_ITEMGROUPCONTROL);
    layoutIds.put(R.layout.item_peak_detail, LAYOUT_ITEMPEAKDETAIL);
    layoutIds.put(R.layout.item_peak_time_config, LAYOUT_ITEMPEAKTIMECONFIG);
    layoutIds.put(R.layout.layout_electric_detail_title_bar, LAYOUT_LAYOUTELECTRICDETAILTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added; layouts and variables this mapper cannot
    // resolve are looked up in them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garbemex.generalpems.maintenance.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_peak_detail yields 20 and reaches the LAYOUT_ITEMPEAKDETAIL case;
    // an id never put in the static block yields 0 and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so untagged views from other
      // modules' layouts reach the null return instead of this exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class does not always follow the layout name. For example,
      // content_average_price gives StickyChartBinding and item_average_price gives
      // AveragePriceBindingImpl. When renaming a layout or a binding, keep these pairs matched.
      switch(localizedLayoutId) {
        // Every case follows the same rule: only the tag layout/<its own name>_0 is accepted, and
        // any other tag throws IllegalArgumentException that reports the tag it received.
        case  LAYOUT_ACTIVITYELECTRICSTATISTICDETAIL: {
          if ("layout/activity_electric_statistic_detail_0".equals(tag)) {
            return new ElectricDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_electric_statistic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTAVERAGEPRICE: {
          if ("layout/content_average_price_0".equals(tag)) {
            return new StickyChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_average_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSTATUSVALLEYSTATISTIC: {
          if ("layout/content_status_valley_statistic_0".equals(tag)) {
            return new PieChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_status_valley_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONTROLDYNAMIC: {
          if ("layout/device_control_dynamic_0".equals(tag)) {
            // device_control_dynamic gives RecyclerRefreshBindingImpl, while
            // fragment_device_control_dynamic (case 6) and item_device_control_dynamic (case 15)
            // give two other classes; the shared name stem does not mean a shared binding.
            return new RecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_control_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVERAGEPRICE: {
          if ("layout/fragment_average_price_0".equals(tag)) {
            return new FragmentAveragePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_average_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONTROLDYNAMIC: {
          if ("layout/fragment_device_control_dynamic_0".equals(tag)) {
            return new FragmentDeviceControlDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_control_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONTROLC: {
          if ("layout/fragment_device_controlc_0".equals(tag)) {
            return new FragmentDeviceControlcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_controlc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTRICSTATISTIC: {
          if ("layout/fragment_electric_statistic_0".equals(tag)) {
            return new FragmentElectricStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electric_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENERGYQUERY: {
          if ("layout/fragment_energy_query_0".equals(tag)) {
            return new FragmentEnergyQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_energy_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCONTROLC: {
          if ("layout/fragment_group_controlc_0".equals(tag)) {
            // fragment_group_controlc gives GroupControlBindingImpl, with no Fragment prefix,
            // while item_group_control at case 19 gives ItemGroupControlBindingImpl.
            return new GroupControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_controlc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALMONITORNEW: {
          if ("layout/fragment_real_monitor_new_0".equals(tag)) {
            return new RealMonitorNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_monitor_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALLEYSTATISTIC: {
          if ("layout/fragment_valley_statistic_0".equals(tag)) {
            return new ValleyStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valley_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCONTROLC: {
          if ("layout/fragment_video_controlc_0".equals(tag)) {
            return new VideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_controlc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVERAGEPRICE: {
          if ("layout/item_average_price_0".equals(tag)) {
            return new AveragePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_average_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICECONTROLDYNAMIC: {
          if ("layout/item_device_control_dynamic_0".equals(tag)) {
            return new DeviceControlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_control_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELECTRICSTATISTIC: {
          if ("layout/item_electric_statistic_0".equals(tag)) {
            return new ElectricStatisticItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_electric_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELECTRICSTATISTICDETAIL: {
          if ("layout/item_electric_statistic_detail_0".equals(tag)) {
            return new ElectricStatisticDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_electric_statistic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELECTRICSTATISTICLEGEND: {
          if ("layout/item_electric_statistic_legend_0".equals(tag)) {
            return new ElectricStatisticLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_electric_statistic_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCONTROL: {
          if ("layout/item_group_control_0".equals(tag)) {
            return new ItemGroupControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEAKDETAIL: {
          if ("layout/item_peak_detail_0".equals(tag)) {
            return new ItemPeakDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_peak_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEAKTIMECONFIG: {
          if ("layout/item_peak_time_config_0".equals(tag)) {
            return new ItemPeakTimeConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_peak_time_config is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTELECTRICDETAILTITLEBAR: {
          if ("layout/layout_electric_detail_title_bar_0".equals(tag)) {
            // The title bar is the last entry, constant 22, and binds to
            // ClickableImageBindingImpl; a layout added after it should take 23.
            return new ClickableImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_electric_detail_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds. Returning null instead of throwing lets the
    // dependency mappers be tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This early return means views[0] below never runs on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first root's tag is checked, and only for null; no case here constructs a binding,
    // so every path returns null or throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tags read "layout/<name>_0". The name is looked up among this module's layouts; any other tag
   * gives 0, and the dependency mappers are asked next.
   */
  @Override
  public int getLayoutId(String tag) {
    // A tag that starts with layout/ and ends with _0 is at least nine characters long, because
    // the two affixes cannot overlap, so the substring below never has its end before its start.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // 7 is the length of layout/ and 2 the length of _0, so layout/item_peak_detail_0 yields the
      // field item_peak_detail. Its id is returned only if layoutIds holds it; here it maps to 20.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * This module's layouts bind no variables, so only _all (0) is named here; the maintenance
   * mapper names its own variables.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // A null return means this mapper has no name for the id.
    return localId == 0 ? "_all" : null;
  }
}
