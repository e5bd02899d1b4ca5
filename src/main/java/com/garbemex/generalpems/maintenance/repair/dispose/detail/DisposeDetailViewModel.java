package com.garbemex.generalpems.maintenance.repair.dispose.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.CategoryRepository;
import com.garbemex.generalpems.maintenance.repository.EquipRepairRepository;
import com.garbemex.generalpems.maintenance.repository.OrderActions;
import com.garbemex.generalpems.maintenance.repository.RepairActionFetcher;
import com.garbemex.generalpems.maintenance.util.CommonUtils;
import com.garbemex.protocols.bean.request.BackOrderRequestBean;
import com.garbemex.protocols.bean.request.CancelOrderRequestBean;
import com.garbemex.protocols.bean.request.CancelPauseOrderRequestBean;
import com.garbemex.protocols.bean.request.PauseOrderRequestBean;
import com.garbemex.protocols.bean.request.SnatchOrderRequestBean;
import com.garbemex.protocols.bean.request.StartOrderRequestBean;
import com.garbemex.protocols.bean.response.ConsumableBean;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.RepairActionBean;

import java.util.Collections;
import java.util.List;

/**
 * Screen state for handling one repair order. Each order action pairs a request holder with a
 * result built from it, so the action methods only need to post a request.
 */
public class DisposeDetailViewModel extends ViewModel {

    private final r<Integer> repairActionTrigger = new r<>();
    private final LiveData<Resource<List<RepairActionBean>>> repairActions =
            z.b(repairActionTrigger, this::fetchRepairActions);

    private final r<Integer> consumableTrigger = new r<>();
    private final LiveData<Resource<List<ConsumableBean>>> consumables =
            z.b(consumableTrigger, this::fetchConsumables);

    private final r<CancelOrderRequestBean> cancelOrderRequest = new r<>();
    private final LiveData<Resource<Boolean>> cancelOrderResult =
            z.b(cancelOrderRequest, this::fetchCancelOrder);

    /**
     * Created on first use by their getters. Read these through getEquipRepair, getActionEnabled
     * and getAssistant.
     */
    private r<EquipRepairBean> equipRepair;
    private r<Boolean> actionEnabled;
    private r<Boolean> assistant;

    private final r<BackOrderRequestBean> backOrderRequest = new r<>();
    private final LiveData<Resource<Boolean>> backOrderResult =
            z.b(backOrderRequest, this::fetchBackOrder);

    private final r<StartOrderRequestBean> startOrderRequest = new r<>();
    private final LiveData<Resource<Boolean>> startOrderResult =
            z.b(startOrderRequest, this::fetchStartOrder);

    private final r<PauseOrderRequestBean> pauseOrderRequest = new r<>();
    private final LiveData<Resource<Boolean>> pauseOrderResult =
            z.b(pauseOrderRequest, this::fetchPauseOrder);

    private final r<CancelPauseOrderRequestBean> cancelPauseOrderRequest = new r<>();
    private final LiveData<Resource<Boolean>> cancelPauseOrderResult =
            z.b(cancelPauseOrderRequest, this::fetchCancelPauseOrder);

    private final r<SnatchOrderRequestBean> snatchOrderRequest = new r<>();

    private final LiveData<Resource<Boolean>> snatchOrderResult =
            z.b(snatchOrderRequest, this::fetchSnatchOrder);
    private final r<Integer> equipListTrigger = new r<>();

    private final LiveData<Resource<List<EquipRepairBean>>> equipList =
            z.b(equipListTrigger, this::fetchEquipList);

    /**
     * Dials the applicant's number for the current order. Does nothing while no order is held.
     */
    private final View.OnClickListener applicantCallListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (equipRepair.e() != null)
                CommonUtils.dialPhone(v.getContext(), equipRepair.e().getApplicantTel());
        }
    };
    RepairActionFetcher repairRepository;
    CategoryRepository consumableRepository;
    OrderActions orderRepository;
    EquipRepairRepository equipRepository;

    /**
     * The order requests and the assistant check use this name. Set it first, or they carry null.
     */
    private String userName;

    public DisposeDetailViewModel(
            RepairActionFetcher repairRepository,
            CategoryRepository consumableRepository,
            OrderActions orderRepository,
            EquipRepairRepository equipRepository) {
        this.repairRepository = repairRepository;
        this.consumableRepository = consumableRepository;
        this.orderRepository = orderRepository;
        this.equipRepository = equipRepository;
    }

    private LiveData<Resource<List<RepairActionBean>>> fetchRepairActions(Integer equipRepairID) {
        return repairRepository.fetchRepairActions(equipRepairID);
    }

    private LiveData<Resource<List<ConsumableBean>>> fetchConsumables(Integer categoryID) {
        return consumableRepository.getConsumableDetails(categoryID);
    }

    private LiveData<Resource<Boolean>> fetchCancelOrder(CancelOrderRequestBean request) {
        return orderRepository.cancelOrder(request);
    }

    private LiveData<Resource<Boolean>> fetchBackOrder(BackOrderRequestBean request) {
        return orderRepository.backOrder(request);
    }

    private LiveData<Resource<Boolean>> fetchStartOrder(StartOrderRequestBean request) {
        return orderRepository.startOrder(request);
    }

    private LiveData<Resource<Boolean>> fetchPauseOrder(PauseOrderRequestBean request) {
        return orderRepository.pauseOrder(request);
    }

    private LiveData<Resource<Boolean>> fetchCancelPauseOrder
            (CancelPauseOrderRequestBean request) {
        return orderRepository.cancelPauseOrder(request);
    }

    private LiveData<Resource<Boolean>> fetchSnatchOrder
            (SnatchOrderRequestBean request) {
        return orderRepository.snatchOrder(request);
    }

    /**
     * The repository looks up by list, so the one ID is wrapped in a one-element list.
     */
    private LiveData<Resource<List<EquipRepairBean>>> fetchEquipList(Integer equipId) {
        return equipRepository.getEquipRepairsByIds(Collections.singletonList(equipId));
    }

    public r<Integer> getConsumableTrigger() {
        return consumableTrigger;
    }

    public r<Integer> getRepairActionTrigger() {
        return repairActionTrigger;
    }

    public r<StartOrderRequestBean> getStartOrderRequest() {
        return startOrderRequest;
    }

    public r<Integer> getEquipListTrigger() {
        return equipListTrigger;
    }

    public LiveData<Resource<List<EquipRepairBean>>> getEquipList() {
        return equipList;
    }

    /**
     * True only when userName is in the order's assistant list. A null or empty list gives false.
     * The order itself must not be null.
     */
    public boolean isUserAssistant(EquipRepairBean equipRepairBean) {
        if (equipRepairBean.getAssistant() != null && equipRepairBean.getAssistant().size() > 0) {
            return equipRepairBean.getAssistant().contains(userName);
        } else
            return false;
    }

    /**
     * Like the other order actions, this posts nothing while no order is held. The request carries
     * the order ID and the current user name.
     */
    public void pauseOrder(String reason) {
        if (getEquipRepair().e() != null) {
            pauseOrderRequest.n(new PauseOrderRequestBean(getEquipRepair().e().getID(), reason, userName));
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void snatchOrder(Integer supportTime) {
        if (getEquipRepair().e() != null) {
            // The user name fills both name arguments of the request.
            snatchOrderRequest.n(new SnatchOrderRequestBean(getEquipRepair().e().getID(), supportTime, userName, userName));
        }
    }

    public void startOrder() {
        if (getEquipRepair().e() != null) {
            getStartOrderRequest().n(new StartOrderRequestBean(getEquipRepair().e().getID(), userName));
        }
    }


    // Numbers the consumables in list order, starting at 1.
    public void assignConsumableIndexes(List<ConsumableBean> beans) {
        if (beans!=null) {
            int i = 0;
            while (i < beans.size()) {
                // ++i both advances the loop and makes the index 1-based, so three items get 1, 2,
                // 3. A null list is left untouched.
                beans.get(i).setIndex(++i);
            }
        }
    }

    public void backOrder(String reason) {
        if (getEquipRepair().e() != null) {
            getBackOrderRequest().n(new BackOrderRequestBean(getEquipRepair().e().getID(), reason, userName));
        }
    }

    public void cancelOrder(String reason) {
        if (getEquipRepair().e() != null) {
            getCancelOrderRequest().n(new CancelOrderRequestBean(getEquipRepair().e().getID(), reason, userName));
        }
    }

    public void cancelPauseOrder() {
        if (getEquipRepair().e() != null) {
            cancelPauseOrderRequest.n(new CancelPauseOrderRequestBean(getEquipRepair().e().getID(), userName));
        }
    }

    /**
     * Sets the assistant flag from the order. The action flag follows isIdle only for an
     * assistant; otherwise it keeps its last value.
     */
    public void updateAssistantState(EquipRepairBean equipRepairBean, boolean isIdle) {
        getAssistant().n(isUserAssistant(equipRepairBean));
        // A missing flag counts as not an assistant.
        if (getAssistant().e() != null ? getAssistant().e() : false) {
            getActionEnabled().n(isIdle);
        }
    }

    /**
     * Starts at false until set.
     */
    public r<Boolean> getActionEnabled() {
        if (actionEnabled == null) {
            actionEnabled = new r<>();
            actionEnabled.n(false);
        }
        return this.actionEnabled;
    }

    public r<Boolean> getAssistant() {
        if (assistant == null) {
            assistant = new r<>();
            assistant.n(false);
        }
        return assistant;
    }

    public LiveData<Resource<Boolean>> getBackOrderResult() {
        return backOrderResult;
    }

    public View.OnClickListener getApplicantCallListener() {
        return applicantCallListener;
    }

    public LiveData<Resource<Boolean>> getCancelOrderResult() {
        return cancelOrderResult;
    }

    public LiveData<Resource<Boolean>> getCancelPauseOrderResult() {
        return cancelPauseOrderResult;
    }

    /**
     * Joins the fault area names with ">", so ["Plant", "Floor 2"] gives "Plant>Floor 2". Returns
     * null when no order or no name list is held.
     */
    public String getFaultAreaPath() {
        EquipRepairBean equipRepairBean = getEquipRepair().e();
        if (equipRepairBean != null && equipRepairBean.getFaultAreaNameList() != null) {
            return TextUtils.join(">", equipRepairBean.getFaultAreaNameList());
        } else
            return null;
    }

    public r<EquipRepairBean> getEquipRepair() {
        if (equipRepair == null) {
            equipRepair = new r<>();
        }
        return equipRepair;
    }

    public LiveData<Resource<List<ConsumableBean>>> getConsumables() {
        return consumables;
    }

    public LiveData<Resource<Boolean>> getPauseOrderResult() {
        return pauseOrderResult;
    }

    public LiveData<Resource<List<RepairActionBean>>> getRepairActions() {
        return repairActions;
    }

    public LiveData<Resource<Boolean>> getSnatchOrderResult() {
        return snatchOrderResult;
    }

    public LiveData<Resource<Boolean>> getStartOrderResult() {
        return startOrderResult;
    }

    public r<BackOrderRequestBean> getBackOrderRequest() {
        return backOrderRequest;
    }

    public r<CancelOrderRequestBean> getCancelOrderRequest() {
        return cancelOrderRequest;
    }
}
