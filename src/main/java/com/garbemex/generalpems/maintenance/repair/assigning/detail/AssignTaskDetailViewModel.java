/*
 * Holds the state for the repair-order detail screen. Three trigger LiveData (repair id, refresh
 * id and cancel request) are each mapped with switchMap onto a repository call, and the activity
 * observes the resulting Resource streams. The detail LiveData keeps the order currently shown.
 * submitCancel and the phone click listener read from it, and the activity writes to it from the
 * launch Intent and from refresh results. setEmsId must be called before submitCancel, or the
 * request carries a null emsId.
 */
package com.garbemex.generalpems.maintenance.repair.assigning.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipRepairRepository;
import com.garbemex.generalpems.maintenance.repository.OrderActions;
import com.garbemex.generalpems.maintenance.repository.RepairActionFetcher;
import com.garbemex.generalpems.maintenance.util.CommonUtils;
import com.garbemex.protocols.bean.request.CancelOrderRequestBean;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.RepairActionBean;

import java.util.Collections;
import java.util.List;

public class AssignTaskDetailViewModel extends ViewModel {

    RepairActionFetcher actionRepository;

    OrderActions orderRepository;

    EquipRepairRepository repairRepository;

    private String emsId;

    /**
     * Created lazily by getDetail, so callers should go through that getter rather than the field.
     */
    private MutableLiveData<EquipRepairBean> detailLiveData;

    private final MutableLiveData<Integer> repairIdLiveData = new MutableLiveData<>();

    private final LiveData<Resource<List<RepairActionBean>>> actionsLiveData;

    private final MutableLiveData<CancelOrderRequestBean> cancelRequestLiveData = new MutableLiveData<>();

    private final LiveData<Resource<Boolean>> cancelResultLiveData;

    private final MutableLiveData<Integer> refreshIdLiveData = new MutableLiveData<>();

    private final LiveData<Resource<List<EquipRepairBean>>> refreshResultLiveData;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The call is made only when a detail is loaded, and it uses the applicant's telephone
            // from that detail.
            if (detailLiveData.getValue() != null) {
                CommonUtils.dialPhone(
                        v.getContext(), detailLiveData.getValue().getApplicantTel());
            }
        }
    };

    public AssignTaskDetailViewModel(
            RepairActionFetcher actionRepository, OrderActions orderRepository,
            EquipRepairRepository repairRepository) {
        this.actionRepository = actionRepository;
        this.orderRepository = orderRepository;
        this.repairRepository = repairRepository;
        // With switchMap, every new trigger value starts a fresh repository LiveData, and the
        // previous source stops being observed, so only the latest request's result is delivered.
        this.refreshResultLiveData = Transformations.switchMap(refreshIdLiveData, this::loadRepairs);
        this.cancelResultLiveData = Transformations.switchMap(cancelRequestLiveData, this::cancelOrder);
        this.actionsLiveData = Transformations.switchMap(repairIdLiveData, this::loadActions);
    }

    private LiveData loadActions(Integer id) {
        return actionRepository.fetchRepairActions(id);
    }

    private LiveData cancelOrder(CancelOrderRequestBean request) {
        return orderRepository.cancelOrder(request);
    }

    private LiveData loadRepairs(Integer id) {
        EquipRepairRepository repository = repairRepository;
        // The repository takes a list, so the single id is wrapped. The activity uses only the
        // first bean returned.
        return repository.getEquipRepairsByIds(Collections.singletonList(id));
    }

    public void submitCancel(String cancelReason) {
        // Uses the id of the current detail, which may be a refreshed bean, and sends nothing when
        // no detail is set.
        if (getDetail().getValue() != null) {
            getCancelRequest().setValue(
                    new CancelOrderRequestBean(
                            getDetail().getValue().getID(), cancelReason, emsId));
        }
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public LiveData<Resource<Boolean>> getCancelResult() {
        return cancelResultLiveData;
    }

    public String getFaultAreaText() {
        EquipRepairBean value = getDetail().getValue();
        if (value != null && value.getFaultAreaNameList() != null) {
            // For example, a list ["A", "B", "C"] gives "A>B>C". Null is returned when there is no
            // detail or no list.
            return TextUtils.join(">", value.getFaultAreaNameList());
        }
        return null;
    }

    public MutableLiveData<EquipRepairBean> getDetail() {
        // The check is not synchronized, so this getter relies on being called from the main
        // thread.
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }

    public LiveData<Resource<List<RepairActionBean>>> getActions() {
        return actionsLiveData;
    }

    public MutableLiveData<CancelOrderRequestBean> getCancelRequest() {
        return cancelRequestLiveData;
    }

    public MutableLiveData<Integer> getRepairId() {
        return repairIdLiveData;
    }

    public MutableLiveData<Integer> getRefreshId() {
        return refreshIdLiveData;
    }

    public LiveData<Resource<List<EquipRepairBean>>> getRefreshResult() {
        return refreshResultLiveData;
    }

    public void setEmsId(String emsId) {
        this.emsId = emsId;
    }
}
