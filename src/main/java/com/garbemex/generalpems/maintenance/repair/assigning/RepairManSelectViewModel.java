/*
 * Drives choosing a repair team and its members, and sending assign, dispatch and batch requests.
 * Each action sets a MutableLiveData trigger, and a switchMap on that trigger calls a repository
 * and exposes the call's Resource as a result LiveData. Setting resultFlag loads every team, the
 * mapped filter items pick the first team, and that selection loads the team's detail. note is
 * shared state that the request methods read when they build their beans, so setNote must come
 * first.
 */
package com.garbemex.generalpems.maintenance.repair.assigning;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repository.AssistRepository;
import com.garbemex.generalpems.maintenance.repository.EquipTeamRepository;
import com.garbemex.generalpems.widget.bar.CommonFilterBar;
import com.garbemex.protocols.bean.request.DispatchRequestBean;
import com.garbemex.protocols.bean.response.AssistBean;
import com.garbemex.protocols.bean.response.AssistRequestBean;
import com.garbemex.protocols.bean.response.EquipTeamsBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RepairManSelectViewModel extends ViewModel {
    EquipTeamRepository teamRepository;
    AssistRepository dispatchRepository;

    /**
     * Called by the assistList switchMap each time teamId gets a new value.
     */
    private LiveData loadAssistList(Integer team) {
        return teamRepository.getAssists(team);
    }

    private LiveData assignTask(AssistRequestBean data) {
        return dispatchRepository.saveAssist(data);
    }

    /**
     * Each ID gets a bean with the selected team's id, userId, the current note and batchNo; if no
     * team is selected, the list stays empty. Example: IDs [5, 7] with team 2 give two beans, for
     * repairs 5 and 7, both on team 2.
     */
    private List<DispatchRequestBean> buildDispatchRequests(ArrayList<Integer> ids, String userId, String batchNo) {
        List<DispatchRequestBean> dispatchRequests = new ArrayList<>();

        for(Integer id: ids) {
            if (getSelectedTeam().getValue() != null) {
                dispatchRequests.add(new DispatchRequestBean(id,
                        getSelectedTeam().getValue().getId(),
                        userId,
                        note,
                        batchNo));
            }
        }
        return dispatchRequests;
    }

    public RepairManSelectViewModel(
            EquipTeamRepository teamRepository,
            AssistRepository dispatchRepository) {
        // Assigned after all field initializers have run; the switchMap lambdas read these
        // repositories only later, when a trigger emits.
        this.teamRepository = teamRepository;
        this.dispatchRepository = dispatchRepository;
    }

    public void selectTeam(CommonFilterBar.FilterOption option) {
        getSelectedTeam().setValue(option);
    }

    public void setNote(String note){
        this.note = note;
    }

    private String note;

    public void requestAssign(int repairId, Collection<AssistBean> assists){
        // Copies the assists into a new list, so that later changes to the caller's collection do
        // not reach the request.
        getAssistRequest().setValue(new AssistRequestBean(repairId, note, new ArrayList<>(assists)));
    }

    public void requestDispatch(ArrayList<Integer> repairIds, String userId){
        // Passes no batch number; the repository result appears on getDispatchResult.
        getDispatchRequests().setValue(buildDispatchRequests(repairIds, userId, null));
    }

    public void requestBatchDispatch(ArrayList<Integer> repairIds,
                                     String userId,
                                     String batchId){
        // Unlike requestDispatch, this routes the list to cancelDispatch through
        // batchDispatchResult.
        getBatchDispatchRequests().setValue(buildDispatchRequests(repairIds, userId, batchId));
    }

    public LiveData<Resource<Boolean>> getAssignResult() {
        return assignResult;
    }

    public LiveData<Resource<List<AssistBean>>> getAssistList() {
        return assistList;
    }

    public MutableLiveData<List<AssistBean>> getAssistBeans() {
        // Created on first call; unlike the other LiveData fields, it has no source
        // transformation.
        if (assistBeans == null)
            assistBeans = new MutableLiveData<>();
        return assistBeans;
    }

    public LiveData<List<CommonFilterBar.FilterOption>> getTeamFilterItems() {
        return teamFilterItems;
    }

    public LiveData<Resource<Boolean>> getDispatchResult() {
        return dispatchResult;
    }

    public LiveData<Resource<EquipTeamsBean>> getTeamDetail() {
        return teamDetail;
    }

    public LiveData<Resource<List<EquipTeamsBean>>> getTeamList() {
        return teamList;
    }

    public LiveData<Resource<Boolean>> getBatchDispatchResult() {
        return batchDispatchResult;
    }

    public MutableLiveData<CommonFilterBar.FilterOption> getSelectedTeam() {
        return selectedTeam;
    }

    public MutableLiveData<AssistRequestBean> getAssistRequest() {
        return assistRequest;
    }

    public MutableLiveData<Boolean> getResultFlag() {
        return resultFlag;
    }

    public MutableLiveData<Integer> getTeamId() {
        return teamId;
    }

    public MutableLiveData<List<DispatchRequestBean>> getDispatchRequests() {
        return dispatchRequests;
    }

    public MutableLiveData<List<DispatchRequestBean>> getBatchDispatchRequests() {
        return batchDispatchRequests;
    }

    //region teamFilter
    private final MutableLiveData<Boolean> resultFlag = new MutableLiveData<>();

    /**
     * Declared before teamDetail because field initializers run in textual order, so a source
     * declared below its switchMap would still be null there.
     */
    private MutableLiveData<CommonFilterBar.FilterOption> selectedTeam= new MutableLiveData<>();

    /**
     * The Boolean value is ignored; any set of resultFlag calls getAllEquipTeams again.
     */
    private final LiveData<Resource<List<EquipTeamsBean>>> teamList =
            Transformations.switchMap(resultFlag, this::loadTeams);

    /**
     * Each newly selected team, including the one picked by toTeamFilterItems, fetches that team's
     * detail by its id.
     */
    private LiveData<Resource<EquipTeamsBean>> teamDetail =
            Transformations.switchMap(getSelectedTeam(), option -> teamRepository.getEquipTeams(option.getId()) );

    /**
     * The map runs only while teamFilterItems is observed, so the automatic first-team selection
     * depends on that observer.
     */
    private final LiveData<List<CommonFilterBar.FilterOption>> teamFilterItems =
            Transformations.map(teamList, this::toTeamFilterItems);
    //endregion teamFilter

    //region dispatch data preparation
    private final MutableLiveData<List<DispatchRequestBean>> dispatchRequests = new MutableLiveData<>();
    private final LiveData<Resource<Boolean>> dispatchResult =
            Transformations.switchMap(dispatchRequests, list -> dispatchRepository.dispatch(list));
        //endregion dispatch data preparation

    //region batch dispatch data preparation
    private final MutableLiveData<List<DispatchRequestBean>> batchDispatchRequests = new MutableLiveData<>();
    private final LiveData<Resource<Boolean>> batchDispatchResult =
            Transformations.switchMap(batchDispatchRequests, list -> dispatchRepository.cancelDispatch(list));
    //endregion batch dispatch data preparation

    //region assistList
    private final MutableLiveData<Integer> teamId = new MutableLiveData<>();

    /**
     * Each new teamId replaces the previous assist query with a fresh call to loadAssistList.
     */
    private final LiveData<Resource<List<AssistBean>>> assistList =
            Transformations.switchMap(teamId, this::loadAssistList);

    //endregion AssistList

    //region assign data preparation
    private final MutableLiveData<AssistRequestBean> assistRequest = new MutableLiveData<>();

    private MutableLiveData<List<AssistBean>> assistBeans;

    private final LiveData<Resource<Boolean>> assignResult =
                            Transformations.switchMap(assistRequest, this::assignTask);
    //endregion assign data preparation

    private LiveData<Resource<List<EquipTeamsBean>>> loadTeams(Boolean load) {
        return  teamRepository.getAllEquipTeams();
    }

    private List<CommonFilterBar.FilterOption> toTeamFilterItems(Resource data){
        List<CommonFilterBar.FilterOption> filterItems = new ArrayList<>();

        if (data.status == ResourceStatus.SUCCESS && data.data != null) {
            // Each team becomes a filter option holding its ID, its name and the bean itself.
            for (EquipTeamsBean value : (List<EquipTeamsBean>) data.data) {
                filterItems.add(new CommonFilterBar.FilterOption(value.getID(), value.getTeamName(), value));
            }
            // the first team becomes the selected one
            if (!filterItems.isEmpty()) {
                // Runs on every successful non-empty load, so a reload resets the selection to the
                // first team; a failed or empty result leaves the selection as it was and yields
                // an empty list.
                getSelectedTeam().setValue(filterItems.get(0));
            }
        }
        return filterItems;
    }
}
