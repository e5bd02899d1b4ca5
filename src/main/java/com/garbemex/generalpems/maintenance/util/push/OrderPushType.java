/*
 * Lists the kinds of work-order push by integer code with a display text, and turns a received
 * push description into an Intent for the matching screen. getTargetIntent picks the activity from
 * the push type, the user's role flags and the order's repairType. For the history and dispose
 * screens it adds arguments whose target status comes from resolveHistoryTarget or
 * resolveDisposeTarget, which map codes identically. valueOf(int) looks up a constant by its code.
 */
package com.garbemex.generalpems.maintenance.util.push;

import android.content.Context;
import android.content.Intent;

import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.maintenance.inspect.InspectListActivity;
import com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeActivity;
import com.garbemex.generalpems.maintenance.repair.history.RepairHistoryActivity;
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListActivity;
import com.garbemex.protocols.bean.custom.PushReceiveBean;

public enum OrderPushType {
  /**
   * 新工单提交
   */
  NEW_ORDER_SUBMIT(0, "新工单提交"),

  /**
   * 派单
   */
  ASSIGN_ORDER(1, "派单"),

  /**
   * 抢单
   */
  FIGHT_ORDER(2, "抢单"),

  /**
   * 工单接单超时
   */
  FIGHT_ORDER_DELAY(3, "工单接单超时"),

  /**
   * 工单开始维修
   */
  ORDER_START_REPAIR(4, "工单开始维修"),

  /**
   * 工单完工
   */
  ORDER_COMPLETE(5, "工单完工"),

  /**
   * 工单取消
   */
  ORDER_CANCEL(6, "工单取消"),

  /**
   * 工单确认
   */
  ORDER_CONFIRM(7, "工单确认"),

  /**
   * 待保养提醒
   */
  WAIT_UPKEEP(8, "待保养提醒"),

  /**
   * 逾期未开始工单告警
   */
  DELAY_BUT_NOT_START(9, "逾期未开始工单告警"),
  ;

  /**
   * Numeric code matched by valueOf(int); the codes run from 0 to 9 in declaration order.
   */
  private int type;
  private String desc;

  OrderPushType(int pType, String desc) {
    this.type = pType;
    this.desc = desc;
  }


  /**
   * Maps an order's repairType to a status code for the history screen. For example, repairType 8
   * gives STATUS_REPAIRING, and 14 gives STATUS_REPAIRING unless status is 2, in which case the
   * STATUS_PENDING default stays. Unlisted codes such as 11 also keep STATUS_PENDING.
   */
  private static int resolveHistoryTarget(int repairType, int status) {
    int resolvedTarget = OrderStatusCodes.STATUS_PENDING;
    switch (repairType) {
      case 0:
      case 3:
      case 10:
        resolvedTarget = OrderStatusCodes.STATUS_NEW;
        break;
      case 1:
      case 2:
        resolvedTarget = OrderStatusCodes.STATUS_PENDING;
        break;
      case 4:
      case 8:
      case 9:
        resolvedTarget = OrderStatusCodes.STATUS_REPAIRING;
        break;
      case 5:
        resolvedTarget = OrderStatusCodes.STATUS_COMPLETED;
        break;
      case 6:
        resolvedTarget = OrderStatusCodes.STATUS_CANCELLED;
        break;
      case 7:
        resolvedTarget = OrderStatusCodes.STATUS_CONFIRMED;
        break;
      case 14:
        if (status != 2) {
          resolvedTarget = OrderStatusCodes.STATUS_REPAIRING;
        }
        break;
    }
    return resolvedTarget;
  }

  /**
   * 根据工单类型和状态确定处理页面的目标状态
   * @param repairType 工单类型
   * @param status 状态
   * @return 目标状态
   */
  private static int resolveDisposeTarget(int repairType, int status) {
    // This is the default for any repairType without a case, and for repairType 14 when status
    // equals 2.
    int resolvedTarget = OrderStatusCodes.STATUS_PENDING;
    switch (repairType) {
      case 0:
      case 3:
      case 10:
        resolvedTarget = OrderStatusCodes.STATUS_NEW;
        break;
      case 1:
      case 2:
        resolvedTarget = OrderStatusCodes.STATUS_PENDING;
        break;
      case 4:
      case 8:
      case 9:
        resolvedTarget = OrderStatusCodes.STATUS_REPAIRING;
        break;
      case 5:
        resolvedTarget = OrderStatusCodes.STATUS_COMPLETED;
        break;
      case 6:
        resolvedTarget = OrderStatusCodes.STATUS_CANCELLED;
        break;
      case 7:
        resolvedTarget = OrderStatusCodes.STATUS_CONFIRMED;
        break;
      case 14:
        if (status != 2) {
          resolvedTarget = OrderStatusCodes.STATUS_REPAIRING;
        }
        break;
    }
    return resolvedTarget;
  }

  public static Intent getTargetIntent(Context context, PushReceiveBean.Description description) {
    valueOf(description.getRepairType());
    int repairType = description.getRepairType();
    int status = description.getStatus();
    Intent intent = new Intent();
    // 999999 维修工单，999998 巡检，999997 保养
    if (description.getType() == 999999) {
      // Admins go to assignment for repairType 0, 3 or 10, to history for 6 (which resolves to
      // STATUS_CANCELLED), and to the dispose screen for every other repairType.
      if (description.getIsAdmin() == 1) {
        if (repairType == 0 || repairType == 3 || repairType == 10) {
          intent.setClass(context, AssignTaskActivity.class);
        } else if (repairType == 6) {
          intent.setClass(context, RepairHistoryActivity.class);
          intent.putExtras(RepairHistoryActivity.createArguments(
              resolveHistoryTarget(repairType, status)));
        } else {
          intent.setClass(context, DisposeActivity.class);
          intent.putExtras(DisposeActivity.createArguments(
              resolveDisposeTarget(repairType, status)));
        }
      } else {
        // Non-admins with any of the monitor, repairman or assistant flags equal to 1 get the
        // dispose screen; everyone else gets the history screen.
        if (description.getIsMonitor() == 1 ||
            description.getIsRepairman() == 1 ||
            description.getIsAssistant() == 1) {
          intent.setClass(context, DisposeActivity.class);
          intent.putExtras(DisposeActivity.createArguments(
              resolveDisposeTarget(repairType, status)));
        } else {
          intent.setClass(context, RepairHistoryActivity.class);
          intent.putExtras(RepairHistoryActivity.createArguments(
              resolveHistoryTarget(repairType, status)));
        }
      }
    } else if (description.getType() == 999998) {
      intent.setClass(context, InspectListActivity.class);
    } else if (description.getType() == 999997) {
      intent.setClass(context, UpkeepListActivity.class);
    }
    // For a type other than the three handled codes, the returned Intent has no class set.
    return intent;
  }

  public String getDesc() {
    return desc;
  }

  public int getType() {
    return type;
  }

  /**
   * Linear search over values() by numeric code. It returns null rather than throwing when no
   * constant matches, e.g. valueOf(12).
   */
  public static OrderPushType valueOf(int pType) {
    OrderPushType[] types = values();
    for (OrderPushType te : types) {
      if (te.getType() == pType) {
        return te;
      }
    }
    return null;
  }
}
