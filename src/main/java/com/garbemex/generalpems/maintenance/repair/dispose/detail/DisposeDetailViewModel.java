/*
 * Holds the state of one repair order's detail screen and runs its server requests. Each request
 * or trigger is a MutableLiveData, and Transformations.switchMap turns each new value into a
 * repository call whose result LiveData the screen observes. The order actions read the order ID
 * from getEquipRepair() and the user from setUserName, so both must be set first. The assistant
 * and action-enabled flags are lazily created LiveData that start as false.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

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

public class DisposeDetailViewModel extends ViewModel {

    private final MutableLiveData<Integer> repairActionTrigger = new MutableLiveData<>();
    /**
     * switchMap calls the fetch method only while the result has an active observer. Each new
     * trigger value drops the previous source, so only the latest request's outcome reaches
     * observers.
     */
    private final LiveData<Resource<List<RepairActionBean>>> repairActions =
            Transformations.switchMap(repairActionTrigger, this::fetchRepairActions);

    private final MutableLiveData<Integer> consumableTrigger = new MutableLiveData<>();
    private final LiveData<Resource<List<ConsumableBean>>> consumables =
            Transformations.switchMap(consumableTrigger, this::fetchConsumables);

    private final MutableLiveData<CancelOrderRequestBean> cancelOrderRequest = new MutableLiveData<>();
    private final LiveData<Resource<Boolean>> cancelOrderResult =
            Transformations.switchMap(cancelOrderRequest, this::fetchCancelOrder);

    /**
     * These stay null until their getters create them, so read them through the getters.
     */
    private MutableLiveData<EquipRepairBean> equipRepair;
    private MutableLiveData<Boolean> actionEnabled;
    private MutableLiveData<Boolean> assistant;

    private final MutableLiveData<BackOrderRequestBean> backOrderRequest = new MutableLiveData<>();
    private final LiveData<Resource<Boolean>> backOrderResult =
            Transformations.switchMap(backOrderRequest, this::fetchBackOrder);

    private final MutableLiveData<StartOrderRequestBean> startOrderRequest = new MutableLiveData<>();
    private final LiveData<Resource<Boolean>> startOrderResult =
            Transformations.switchMap(startOrderRequest, this::fetchStartOrder);

    private final MutableLiveData<PauseOrderRequestBean> pauseOrderRequest = new MutableLiveData<>();
    private final LiveData<Resource<Boolean>> pauseOrderResult =
            Transformations.switchMap(pauseOrderRequest, this::fetchPauseOrder);

    private final MutableLiveData<CancelPauseOrderRequestBean> cancelPauseOrderRequest = new MutableLiveData<>();
    private final LiveData<Resource<Boolean>> cancelPauseOrderResult =
            Transformations.switchMap(cancelPauseOrderRequest, this::fetchCancelPauseOrder);

    private final MutableLiveData<SnatchOrderRequestBean> snatchOrderRequest = new MutableLiveData<>();

    private final LiveData<Resource<Boolean>> snatchOrderResult =
            Transformations.switchMap(snatchOrderRequest, this::fetchSnatchOrder);
    private final MutableLiveData<Integer> equipListTrigger = new MutableLiveData<>();

    private final LiveData<Resource<List<EquipRepairBean>>> equipList =
            Transformations.switchMap(equipListTrigger, this::fetchEquipList);

    /**
     * Dials the applicant of the loaded order. When the order holder has no value, the click does
     * nothing.
     */
    private final View.OnClickListener applicantCallListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (equipRepair.getValue() != null)
                CommonUtils.dialPhone(v.getContext(), equipRepair.getValue().getApplicantTel());
        }
    };
    /**
     * Assigned in the constructor, after the field initializers run. The method references above
     * only call them once a trigger value arrives, so they are already set by then.
     */
    RepairActionFetcher repairRepository;
    CategoryRepository consumableRepository;
    OrderActions orderRepository;
    EquipRepairRepository equipRepository;

    /**
     * Sent as the acting user in every request built here and matched against the assistant list.
     * It is null until setUserName is called.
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
     * The repository takes a list of IDs, so the single value is wrapped: for 7 it receives [7].
     */
    private LiveData<Resource<List<EquipRepairBean>>> fetchEquipList(Integer equipId) {
        return equipRepository.getEquipRepairsByIds(Collections.singletonList(equipId));
    }

    public MutableLiveData<Integer> getConsumableTrigger() {
        return consumableTrigger;
    }

    public MutableLiveData<Integer> getRepairActionTrigger() {
        return repairActionTrigger;
    }

    public MutableLiveData<StartOrderRequestBean> getStartOrderRequest() {
        return startOrderRequest;
    }

    public MutableLiveData<Integer> getEquipListTrigger() {
        return equipListTrigger;
    }

    public LiveData<Resource<List<EquipRepairBean>>> getEquipList() {
        return equipList;
    }

    /**
     * True only when the order's assistant list is non-empty and contains userName by equals. A
     * null or empty list gives false.
     */
    public boolean isUserAssistant(EquipRepairBean equipRepairBean) {
        if (equipRepairBean.getAssistant() != null && equipRepairBean.getAssistant().size() > 0) {
            return equipRepairBean.getAssistant().contains(userName);
        } else
            return false;
    }

    /**
     * Does nothing when no order is loaded. Otherwise it posts a pause request with the order ID,
     * the reason and the user, and pauseOrderResult turns that into a repository call.
     */
    public void pauseOrder(String reason) {
        if (getEquipRepair().getValue() != null) {
            pauseOrderRequest.setValue(new PauseOrderRequestBean(getEquipRepair().getValue().getID(), reason, userName));
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Sends userName in both user slots of the request, along with the order ID and supportTime.
     * Skipped when no order is loaded.
     */
    public void snatchOrder(Integer supportTime) {
        if (getEquipRepair().getValue() != null) {
            snatchOrderRequest.setValue(new SnatchOrderRequestBean(getEquipRepair().getValue().getID(), supportTime, userName, userName));
        }
    }

    public void startOrder() {
        if (getEquipRepair().getValue() != null) {
            getStartOrderRequest().setValue(new StartOrderRequestBean(getEquipRepair().getValue().getID(), userName));
        }
    }


    // Numbers the consumables in list order, starting at 1.
    public void assignConsumableIndexes(List<ConsumableBean> beans) {
        // A null list is left alone, and an empty list changes nothing.
        if (beans!=null) {
            int i = 0;
            while (i < beans.size()) {
                // beans.get(i) is evaluated before ++i, so item 0 gets 1 and three items get 1, 2
                // and 3. The same increment also advances the loop.
                beans.get(i).setIndex(++i);
            }
        }
    }

    /**
     * Like the other order actions, this sets a request only when an order is loaded. setValue
     * must run on the main thread.
     */
    public void backOrder(String reason) {
        if (getEquipRepair().getValue() != null) {
            getBackOrderRequest().setValue(new BackOrderRequestBean(getEquipRepair().getValue().getID(), reason, userName));
        }
    }

    public void cancelOrder(String reason) {
        if (getEquipRepair().getValue() != null) {
            getCancelOrderRequest().setValue(new CancelOrderRequestBean(getEquipRepair().getValue().getID(), reason, userName));
        }
    }

    public void cancelPauseOrder() {
        if (getEquipRepair().getValue() != null) {
            cancelPauseOrderRequest.setValue(new CancelPauseOrderRequestBean(getEquipRepair().getValue().getID(), userName));
        }
    }

    /**
     * Sets assistant from isUserAssistant. Only when that is true is actionEnabled set to isIdle;
     * otherwise actionEnabled keeps its previous value, which starts as false. For example, an
     * assistant with isIdle false has its actions disabled.
     */
    public void updateAssistantState(EquipRepairBean equipRepairBean, boolean isIdle) {
        getAssistant().setValue(isUserAssistant(equipRepairBean));
        // The value was just set, but the null check keeps Boolean unboxing from throwing.
        if (getAssistant().getValue() != null ? getAssistant().getValue() : false) {
            getActionEnabled().setValue(isIdle);
        }
    }

    /**
     * Created lazily with false as its first value, so observers receive false rather than
     * nothing.
     */
    public MutableLiveData<Boolean> getActionEnabled() {
        if (actionEnabled == null) {
            actionEnabled = new MutableLiveData<>();
            actionEnabled.setValue(false);
        }
        return this.actionEnabled;
    }

    public MutableLiveData<Boolean> getAssistant() {
        if (assistant == null) {
            assistant = new MutableLiveData<>();
            assistant.setValue(false);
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
     * Joins the fault area names with '>', so ["A", "B", "C"] gives "A>B>C". An empty list gives
     * an empty string, and a missing order or list gives null.
     */
    public String getFaultAreaPath() {
        EquipRepairBean equipRepairBean = getEquipRepair().getValue();
        if (equipRepairBean != null && equipRepairBean.getFaultAreaNameList() != null) {
            return TextUtils.join(">", equipRepairBean.getFaultAreaNameList());
        } else
            return null;
    }

    /**
     * Created without a value, so callers must null-check getValue() until the order is set.
     */
    public MutableLiveData<EquipRepairBean> getEquipRepair() {
        if (equipRepair == null) {
            equipRepair = new MutableLiveData<>();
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

    /**
     * Exposed as mutable, so a request set here from outside reaches the repository just as one
     * from backOrder does.
     */
    public MutableLiveData<BackOrderRequestBean> getBackOrderRequest() {
        return backOrderRequest;
    }

    public MutableLiveData<CancelOrderRequestBean> getCancelOrderRequest() {
        return cancelOrderRequest;
    }
}
