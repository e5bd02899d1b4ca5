/*
 * Holds one repair order's detail state and turns ID or request values into repository calls. Each
 * of four trigger LiveData (actions, repairs, consumables and the cancel request) feeds a
 * Transformations.switchMap that calls its repository when a value is set, and results flow only
 * while the matching result LiveData is observed. The activity fills the repair bean LiveData;
 * submitCancel, getFaultAreaText and the phone listener read it. emsId must be set before
 * submitCancel for the request to carry it.
 */
package com.garbemex.generalpems.maintenance.repair.history.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.CategoryRepository;
import com.garbemex.generalpems.maintenance.repository.EquipRepairRepository;
import com.garbemex.generalpems.maintenance.repository.OrderActions;
import com.garbemex.generalpems.maintenance.repository.RepairActionFetcher;
import com.garbemex.generalpems.maintenance.util.CommonUtils;
import com.garbemex.protocols.bean.request.CancelOrderRequestBean;
import com.garbemex.protocols.bean.response.ConsumableBean;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.RepairActionBean;

import java.util.Collections;
import java.util.List;

public class RepairHistoryDetailViewModel extends ViewModel {

    OrderActions cancelRepository;
    CategoryRepository consumableRepository;
    EquipRepairRepository repairRepository;
    RepairActionFetcher actionRepository;
    /**
     * Created on first use by getRepairBean.
     */
    private MutableLiveData<EquipRepairBean> repairBean;
    private String emsId;
    /**
     * Setting a value here starts cancelOrder through the cancelResult switchMap.
     */
    private MutableLiveData<CancelOrderRequestBean> cancelRequest = new MutableLiveData<>();
    private final MutableLiveData<Integer> actionsTrigger = new MutableLiveData<>();
    private final LiveData<Resource<List<RepairActionBean>>> actionsData;
    private final MutableLiveData<Integer> repairsTrigger = new MutableLiveData<>();
    private final LiveData<Resource<List<EquipRepairBean>>> repairsData;
    private final LiveData<Resource<Boolean>> cancelResult;
    private final MutableLiveData<Integer> consumablesTrigger = new MutableLiveData<>();
    private final LiveData<Resource<List<ConsumableBean>>> consumablesData;
    /**
     * Dials the current bean's applicant phone number; a click before a bean is set does nothing.
     */
    private final View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (repairBean.getValue() == null) {
                return;
            }
            CommonUtils.dialPhone(v.getContext(), repairBean.getValue().getApplicantTel());
        }
    };

    /**
     * switchMap drops the previous source and calls the loader again for each new trigger value.
     * For example, setting the repairs trigger a second time starts a fresh repository call, and
     * results from the earlier call stop arriving.
     */
    public RepairHistoryDetailViewModel(RepairActionFetcher actionRepository, CategoryRepository consumableRepository, OrderActions cancelRepository, EquipRepairRepository repairRepository) {
        this.cancelRepository = cancelRepository;
        this.consumableRepository = consumableRepository;
        this.repairRepository = repairRepository;
        this.actionRepository = actionRepository;
        //初始化数据
        this.actionsData = Transformations.switchMap(actionsTrigger, this::loadActions);
        this.repairsData = Transformations.switchMap(repairsTrigger, this::loadRepairs);
        this.cancelResult = Transformations.switchMap(cancelRequest, this::cancelOrder);
        this.consumablesData = Transformations.switchMap(consumablesTrigger, this::loadConsumables);
    }

    private LiveData<Resource<List<RepairActionBean>>> loadActions(Integer integer) {
        return actionRepository.fetchRepairActions(integer);
    }

    /**
     * Wraps the single ID in a one-element list; the screen uses element 0 of the result.
     */
    private LiveData<Resource<List<EquipRepairBean>>> loadRepairs(Integer integer) {
        return repairRepository.getEquipRepairsByIds(Collections.singletonList(integer));
    }

    private LiveData<Resource<Boolean>> cancelOrder(CancelOrderRequestBean raw) {
        return cancelRepository.cancelOrder(raw);
    }

    private LiveData<Resource<List<ConsumableBean>>> loadConsumables(Integer integer) {
        return consumableRepository.getConsumableDetails(integer);
    }

    public void setEmsId(String emsId) {
        this.emsId = emsId;
    }

    /**
     * Numbers items in place starting at 1, in list order; null input is ignored and an empty list
     * stays unchanged.
     */
    public void assignConsumableIndexes(List<ConsumableBean> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setIndex(i + 1);
            }
        }
    }

    /**
     * 提交取消
     */
    public void submitCancel(String cause) {
        // Without a bean no request is made.
        if (getRepairBean().getValue() == null) {
            return;
        }
        // 创建请求体
        CancelOrderRequestBean raw = new CancelOrderRequestBean(getRepairBean().getValue().getID(), cause, emsId);
        // The request carries the bean's ID, the typed cause and the stored emsId. Setting it
        // fires cancelOrder, whose result reaches getCancelResult observers.
        getCancelRequest().setValue(raw);
    }

    public View.OnClickListener getPhoneClickListener() {
        return phoneClickListener;
    }

    public LiveData<Resource<Boolean>> getCancelResult() {
        return cancelResult;
    }

    /**
     * Returns null when there is no bean or no area list.
     */
    public String getFaultAreaText() {
        EquipRepairBean data = getRepairBean().getValue();
        if (data == null) {
            return null;
        }
        //故障地点
        List<String> areas = data.getFaultAreaNameList();
        if (areas == null) {
            return null;
        }
        // Joins the names with ">", so [A, B, C] gives "A>B>C" and an empty list gives "".
        return TextUtils.join(">", areas);
    }

    /**
     * Creates the holder once and then returns the same instance, so the activity's seeded value
     * and later refreshes share one LiveData.
     */
    public MutableLiveData<EquipRepairBean> getRepairBean() {
        if (repairBean == null) {
            repairBean = new MutableLiveData<>();
        }
        return repairBean;
    }

    public LiveData<Resource<List<ConsumableBean>>> getConsumables() {
        return consumablesData;
    }

    public LiveData<Resource<List<RepairActionBean>>> getActions() {
        return actionsData;
    }

    public MutableLiveData<CancelOrderRequestBean> getCancelRequest() {
        return cancelRequest;
    }

    public MutableLiveData<Integer> getConsumablesTrigger() {
        return consumablesTrigger;
    }

    public MutableLiveData<Integer> getActionsTrigger() {
        return actionsTrigger;
    }

    public MutableLiveData<Integer> getRepairsTrigger() {
        return repairsTrigger;
    }

    public LiveData<Resource<List<EquipRepairBean>>> getRepairs() {
        return repairsData;
    }
}
