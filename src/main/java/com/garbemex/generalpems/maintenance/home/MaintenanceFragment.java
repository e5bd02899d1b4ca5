/*
 * Builds the maintenance home screen by grouping function entries into asset, repair, upkeep and
 * inspect categories, chosen by the user's role id and by the repair params in the configuration
 * passed at creation, and shows them through MaintenanceAdapter. onAttach reads back the arguments
 * written by newInstance and creates the two presenters, tied to the view's lifetime. A role
 * result rebuilds the menu, which needs the adapter made in initViews, while status counts update
 * the badge on the my-task entry. Taps on entries are routed by baseId to the matching activity,
 * and once enabled, repair requests repeat on each resume.
 */
package com.garbemex.generalpems.maintenance.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.base.MobileBaseDialogFragment;
import com.garbemex.generalpems.MainTabHost;
import com.garbemex.generalpems.main.alarm.AlarmActivity;
import com.garbemex.generalpems.maintenance.device.DeviceActivity;
import com.garbemex.generalpems.maintenance.inspect.InspectListActivity;
import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.maintenance.repair.assigning.AssignTaskActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.DisposeActivity;
import com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportActivity;
import com.garbemex.generalpems.maintenance.repair.history.RepairHistoryActivity;
import com.garbemex.generalpems.maintenance.upkeep.UpkeepListActivity;
import com.garbemex.generalpems.v3.R;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.callback.IntegerCallback;
import com.garbemex.protocols.callback.StatusCountCallback;
import com.garbemex.protocols.bean.request.EquipRepairRequestBean;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.MaintenanceBean;
import com.garbemex.protocols.bean.response.MaintenanceItemBean;
import com.garbemex.protocols.bean.response.StatusCountBean;
import com.garbemex.protocols.presenter.CountPresenter;
import com.garbemex.protocols.presenter.EquipRepairPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修模块首页
 */
public class MaintenanceFragment extends MobileBaseDialogFragment
        implements IntegerCallback, StatusCountCallback {

    private ImageButton menuButton;
    private ImageButton alarmButton;
    /**
     * Station id from the arguments, passed to both presenters and to the alarm screen.
     */
    private String domain;
    private boolean alarmEnabled;
    private ConfigurationResponseBean.RepairBean repairBean;
    private MainTabHost callback;
    private CountPresenter statusPresenter;
    private MaintenanceAdapter billAdapter;
    /**
     * Role id from the last onIntegerResult. While it is null, only the device book and the
     * entries granted by repair params 1, 2, 5 and 6 can appear.
     */
    private Integer roleType;
    /**
     * Set once the user qualifies for repair orders; from then on, each onResume asks for repairs
     * again.
     */
    private boolean needsRefresh;
    private EquipRepairPresenter repairPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance;
    }

    private void requestRepairs() {
        // Asks only for repairs of the saved ems_id user, leaving out team members; an unsaved id
        // is sent as an empty string.
        EquipRepairRequestBean bean = new EquipRepairRequestBean();
        bean.setContainTeamMember(false);
        bean.setRepairman(PrefsUtils.getStringOr(getActivity(), "ems_id", ""));
        this.repairPresenter.requestEquipRepair(bean);
    }

    /**
     * 不同维修单据跳转到不同页面
     *
     * @param bean bean
     */
    private void openFunction(String bean) {
        // Each code opens its own screen; a code that matches none does nothing.
        if (OrderStatusCodes.MY_TASK.equals(bean)) { // 我的任务
            DisposeActivity.launchWithMyOrder(context, true);
        } else if (OrderStatusCodes.FAULT_REPORT.equals(bean)) { // 故障上报
            FaultReportActivity.start(context);
        } else if (OrderStatusCodes.REPAIR_HISTORY.equals(bean)) { // 维修记录
            RepairHistoryActivity.start(context);
        } else if (OrderStatusCodes.ORDER_ASSIGN.equals(bean)) { // 订单分配
            AssignTaskActivity.start(context);
        } else if (OrderStatusCodes.REPAIR_ORDER.equals(bean)) { // 维修单
            DisposeActivity.launch(context);
        } else if (OrderStatusCodes.UPKEEP_ORDER.equals(bean)) { // 保养单
            UpkeepListActivity.start(context);
        } else if (OrderStatusCodes.INSPECT_ORDER.equals(bean)) { // 巡检单
            InspectListActivity.start(context);
        } else if (OrderStatusCodes.DEVICE_BOOK.equals(bean)) { // 账本
            DeviceActivity.start(context);
        }
    }

    /**
     * 是否有功能权限
     *
     * @param route route
     * @return bool
     */
    private boolean hasRepairParam(int route) {
        // Grants a function when any configured repair param has a baseId equal to the route
        // written as text, e.g. route 3 matches baseId "3". With no configuration, nothing is
        // granted.
        if (this.repairBean != null) {
            for (ConfigurationResponseBean.RepairParam bean : this.repairBean.getRepairParam()) {
                if (TextUtils.equals(String.valueOf(route), bean.getBaseId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static MaintenanceFragment newInstance(
            String stationId, boolean alarmEnabled, ConfigurationResponseBean.RepairBean bean) {
        // Arguments go in a Bundle under the keys onAttach reads back, so they are kept when the
        // fragment is recreated.
        MaintenanceFragment fragment = new MaintenanceFragment();
        Bundle args = new Bundle();
        args.putString("domain", stationId);
        args.putBoolean("alarm_enable", alarmEnabled);
        args.putParcelable("repair_bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 菜单栏设置
     */
    private void buildMenu() {
        // The asset category always holds the device book entry, so it is always shown.
        MaintenanceBean assetBill = new MaintenanceBean();
        assetBill.setBillTypeName(getString(R.string.asset));
        assetBill.setImageRes(R.drawable.ic_asset);
        assetBill.setMaintenanceItemBeanList(new ArrayList<>());
        assetBill.getMaintenanceItemBeanList()
                .add(new MaintenanceItemBean(OrderStatusCodes.DEVICE_BOOK, getString(R.string.device_book)));

        MaintenanceBean serviceBill = new MaintenanceBean();
        serviceBill.setBillTypeName(getString(R.string.repair));
        serviceBill.setImageRes(R.drawable.ic_bill_type_repair);
        serviceBill.setMaintenanceItemBeanList(new ArrayList<>());

        MaintenanceBean maintenanceBill = new MaintenanceBean();
        maintenanceBill.setBillTypeName(getString(R.string.upkeep));
        maintenanceBill.setImageRes(R.drawable.ic_bill_type_upkeep);
        maintenanceBill.setMaintenanceItemBeanList(new ArrayList<>());

        MaintenanceBean inspectionBill = new MaintenanceBean();
        inspectionBill.setBillTypeName(getString(R.string.inspect));
        inspectionBill.setImageRes(R.drawable.ic_bill_type_inspect);
        inspectionBill.setMaintenanceItemBeanList(new ArrayList<>());

        // Role 4 gets order assignment only when repair param 3 is absent, and the saved is_admin
        // flag follows the same test.
        if (this.roleType != null && this.roleType == 4 && !hasRepairParam(3)) { // 管理员
            serviceBill.getMaintenanceItemBeanList()
                    .add(new MaintenanceItemBean(OrderStatusCodes.ORDER_ASSIGN, getString(R.string.order_assign)));

            PrefsUtils.putBoolean(getActivity(), "is_admin", true);
        } else {
            PrefsUtils.putBoolean(getActivity(), "is_admin", false);
        }

        // Roles 2, 3 and 4, or repair param 4 when the role is known, get repair orders, with my
        // task inserted first. For example, role 4 without param 3 but with params 1 and 2 gives
        // my task, order assign, repair order, fault report and repair history, in that order.
        // This branch also starts the repair request and turns on the refresh in onResume.
        if (this.roleType != null && (this.roleType == 2 || this.roleType == 3 || this.roleType == 4 || hasRepairParam(4))) {
            serviceBill.getMaintenanceItemBeanList()
                    .add(new MaintenanceItemBean(OrderStatusCodes.REPAIR_ORDER, getString(R.string.repair_order)));
            serviceBill.getMaintenanceItemBeanList()
                    .add(0, new MaintenanceItemBean(OrderStatusCodes.MY_TASK, getString(R.string.my_task)));
            requestRepairs();
            this.needsRefresh = true;
        }
        if (hasRepairParam(1)) { // 故障上报
            serviceBill.getMaintenanceItemBeanList()
                    .add(new MaintenanceItemBean(OrderStatusCodes.FAULT_REPORT, getString(R.string.fault_report)));
        }
        if (hasRepairParam(2)) { // 维修记录
            serviceBill.getMaintenanceItemBeanList()
                    .add(new MaintenanceItemBean(OrderStatusCodes.REPAIR_HISTORY, getString(R.string.repair_history)));
        }
        if (hasRepairParam(5)) { // 保养单配置
            maintenanceBill.getMaintenanceItemBeanList()
                    .add(new MaintenanceItemBean(OrderStatusCodes.UPKEEP_ORDER, getString(R.string.upkeep_order)));
        }
        if (hasRepairParam(6)) { // 巡检单配置
            inspectionBill.getMaintenanceItemBeanList()
                    .add(new MaintenanceItemBean(OrderStatusCodes.INSPECT_ORDER, getString(R.string.inspect_order)));
        }

        // Categories left empty are dropped, keeping the order asset, repair, upkeep, inspect.
        List<MaintenanceBean> se = new ArrayList<>();
        if (assetBill.getMaintenanceItemBeanList() != null && !assetBill.getMaintenanceItemBeanList().isEmpty()) {
            se.add(assetBill);
        }
        if (serviceBill.getMaintenanceItemBeanList() != null && !serviceBill.getMaintenanceItemBeanList().isEmpty()) {
            se.add(serviceBill);
        }
        if (maintenanceBill.getMaintenanceItemBeanList() != null
                && !maintenanceBill.getMaintenanceItemBeanList().isEmpty()) {
            se.add(maintenanceBill);
        }
        if (inspectionBill.getMaintenanceItemBeanList() != null
                && !inspectionBill.getMaintenanceItemBeanList().isEmpty()) {
            se.add(inspectionBill);
        }
        // Calls into the adapter made in initViews, so the menu can be built only after the views
        // exist.
        this.billAdapter.setBills(se);
    }

    /**
     * 获取用户角色成功
     *
     * @param result 角色 id
     */
    @Override
    public void onIntegerResult(Integer result) {
        // Each role result replaces the whole menu with newly built entries.
        dismissLoading();
        this.roleType = result;
        buildMenu();
    }

    /**
     * 获取用户角色失败
     *
     * @param reason  reason
     * @param request error
     */
    @Override
    public void onFailure(String reason, NetworkException request) {
        // On failure, only the loading state ends; roleType and the menu keep what they had.
        dismissLoading();
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void loadData() {
        // No count query is made while no ems_id is saved.
        String emsId = PrefsUtils.getStringOr(getActivity(), "ems_id", "");
        if (!TextUtils.isEmpty(emsId)) {
            this.statusPresenter.queryCount(emsId);
        }
    }

    @Override
    protected void bindListeners() {
        this.menuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens or closes the host's drawer through the MainTabHost reference taken in
                // onAttach.
                callback.toggleDrawer();
            }
        });
        this.alarmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlarmActivity.start(context, domain);
            }
        });
    }

    @Override
    protected void initViews(View view) {
        this.menuButton = view.findViewById(R.id.image_trend_bar_menu);
        this.alarmButton = view.findViewById(R.id.image_trend_bar_alarm);
        // INVISIBLE keeps the alarm button's space in the bar when alarms are off.
        this.alarmButton.setVisibility(this.alarmEnabled ? View.VISIBLE : View.INVISIBLE);
        RecyclerView billList = view.findViewById(R.id.recycler_maintenance);
        billList.setLayoutManager(new LinearLayoutManager(context));
        // Every grid tap goes through openFunction with the entry's baseId.
        this.billAdapter = new MaintenanceAdapter(new MaintenanceSubAdapter.OnSubItemClickListener() {

            @Override
            public void onItemClick(MaintenanceItemBean bean) {
                openFunction(bean.getBaseId());
            }
        });
        billList.setAdapter(this.billAdapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads the arguments written by newInstance; a fragment created without arguments throws
        // here.
        this.domain = getArguments().getString("domain");
        this.alarmEnabled = getArguments().getBoolean("alarm_enable");
        this.repairBean = getArguments().getParcelable("repair_bean");
        // The host activity has to implement MainTabHost, or this cast throws.
        this.callback = (MainTabHost) getActivity();
        // bindUntilEvent ties each presenter's requests to the view, ending them at DESTROY_VIEW.
        this.statusPresenter = new CountPresenter(context, bindUntilEvent(FragmentEvent.DESTROY_VIEW), this.domain, this);
        this.repairPresenter = new EquipRepairPresenter(context, bindUntilEvent(FragmentEvent.DESTROY_VIEW), this.domain, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repair requests repeat only after buildMenu has enabled them.
        if (this.needsRefresh) {
            requestRepairs();
        }
    }

    /**
     * Shows loading when the role request starts; onIntegerResult and onFailure hide it again.
     */
    public void onIntegerStart() {
        showLoading();
    }

    @Override
    public void onStatusCountLoaded(StatusCountBean bean) {
        // The my-task badge shows repairs waiting plus those under way, e.g. 2 and 3 give 5. If
        // the menu holds no my-task entry, nothing changes.
        this.billAdapter.updateItemCount(OrderStatusCodes.MY_TASK, bean.getToBeRepaired() + bean.getUnderRepair());
    }

    public void onRequestError(String msg, NetworkException exception) {

    }

    public void onStatusCountStart() {

    }
}
