/*
 * Lets the user pick team members for repair orders, in two modes chosen by whether a non-zero
 * repairId was passed. With repairId 0 the orders in idList are dispatched or, when reDispatch is
 * set, redispatched after a confirm dialog, to the first selected member. With a repairId the
 * screen loads existing assistants into the adapter and submits the adapter's assist entries for
 * that repair. onCreate reads the extras before initView, so the adapter is built for the right
 * mode, and bindObservers registers every observer before starting loading. Each successful submit
 * sets RESULT_OK and finishes, which tells the calling list to refresh.
 */
package com.garbemex.generalpems.maintenance.repair.assigning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.AbstractRepairManSelectBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.widget.ConfirmInputDialog;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.AssistBean;
import com.garbemex.protocols.bean.response.EquipTeamsBean;
import com.garbemex.protocols.bean.response.TeamMemberBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RepairManSelectActivity extends RepairManSelectActivityBase {
    private AbstractRepairManSelectBinding binding;

    private RepairManSelectViewModel viewModel;

    private TeamMemberAdapter memberAdapter;

    private boolean reDispatch;

    /**
     * Order IDs from the caller; used only in dispatch and redispatch mode.
     */
    private ArrayList<Integer> idList;

    /**
     * 0 means dispatch mode; a non-zero value selects assist mode and is passed to the adapter.
     */
    private int repairId;

    /**
     * User IDs to hide from the member list; null when the caller passed none, which skips
     * filtering.
     */
    private ArrayList<String> cannotChooseList;

    private void bindObservers() {
        // The stored "ems_id" preference is handed to the view model before any load starts.
        String emsId = PrefsUtils.getString(this, "ems_id");
        viewModel.setNote(emsId);
        viewModel.getTeamList().observe(this, this::handleLoadingState);
        viewModel.getTeamDetail().observe(this, this::handleTeamsState);
        Observer<Resource<Boolean>> batchDispatchObserver = this::handleRedispatchState;
        Observer<Resource<Boolean>> dispatchObserver = this::handleDispatchState;
        viewModel.getAssistList().observe(this, this::handleAssistListState);
        viewModel.getAssignResult().observe(this, this::handleAssistState);
        viewModel.getDispatchResult().observe(this, dispatchObserver);
        viewModel.getBatchDispatchResult().observe(this, batchDispatchObserver);

        // This step starts the mode's flow and comes after all observers, so none of the results
        // it causes are missed: dispatch mode sets resultFlag, assist mode sets teamId from
        // repairId.
        if (repairId == 0) {
            viewModel.getResultFlag().setValue(true);
        } else {
            viewModel.getTeamId().setValue(repairId);
        }
    }

    private void handleLoadingState(Resource<?> resource) {
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
        }
    }

    private void handleTeamsState(Resource<EquipTeamsBean> equipTeamsBeanResource) {
        if (equipTeamsBeanResource.status == ResourceStatus.LOADING) {
            // Clears the list while a new team loads, so members of an earlier team are not shown
            // meanwhile.
            memberAdapter.setData(null);
        } else if (equipTeamsBeanResource.status == ResourceStatus.ERROR) {
            SessionHelper.showAuthFailedDialog(context, equipTeamsBeanResource.message);
        } else if (equipTeamsBeanResource.status == ResourceStatus.SUCCESS) {
            List<TeamMemberBean> dataList = equipTeamsBeanResource.data.getTeamMembers();

            // drop members that must not be chosen
            if(cannotChooseList != null && dataList != null){
                Iterator<TeamMemberBean> iterator = dataList.iterator();
                while (iterator.hasNext()){
                    TeamMemberBean teamMemberBean = iterator.next();
                    for (String item : cannotChooseList){
                        if(TextUtils.equals(item, teamMemberBean.getUserID())){
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
            memberAdapter.setData(dataList);
        }
    }

    private void handleDispatchState(Resource<Boolean> resource){
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.dispatch_fail);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.dispatch_success);
            // RESULT_OK is what AssignTaskActivity.onActivityResult checks before leaving batch
            // mode and reloading.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void handleRedispatchState(Resource<Boolean> resource){
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.redispatch_fail);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.redispatch_success);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_man_select);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        viewModel = new ViewModelProvider(this).get(RepairManSelectViewModel.class);
        binding.setViewModel(viewModel);
        // Posted so headerLayout has been measured before its height is read.
        binding.headerLayout.post(this::adjustPopupHeight);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_horizontal_divider);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        binding.recyclerView.addItemDecoration(divider);
        // Needs repairId, so onCreate must read the extras before calling initView.
        memberAdapter = new TeamMemberAdapter(true, repairId != 0, repairId);
        binding.recyclerView.setAdapter(memberAdapter);
        // emptyText acts as the confirm button.
        binding.emptyText.setOnClickListener(this::onConfirmClick);
    }

    private void handleAssistListState(Resource<List<AssistBean>> resource) {
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            // The loaded assistants are kept in the view model, resultFlag is set, and the adapter
            // gets them keyed by assistant so existing assists show as chosen.
            viewModel.getAssistBeans().setValue(resource.data);
            viewModel.getResultFlag().setValue(true);
            memberAdapter.setAssistBeansByUser(toAssistMap(resource.data));
        }
    }

    private void handleAssistState(Resource<?> resource) {
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, resource.message);
            ToastUtils.showLongResource(R.string.assist_fail);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.assist_success);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void adjustPopupHeight() {
        int totalHeight = binding.headerLayout.getHeight();
        int singleHeight = (int) getResources().getDimension(R.dimen.filter_bar_height);
        binding.filterBar.setPopupWindowHeight(totalHeight - singleHeight);
    }

    private void onConfirmClick(View view) {
        if (memberAdapter.getSelectedUserIds().isEmpty()) {
            ToastUtils.showLongResource(R.string.please_choose_repair_man);
            return;
        }
        // Dispatch and redispatch send only the first selected user ID, taken in the order the
        // adapter's collection yields them; assist mode sends every assist entry the adapter
        // holds.
        if (repairId == 0){
            if (reDispatch) {
                showRedispatchDialog();
            } else {
                viewModel.requestDispatch(idList, memberAdapter.getSelectedUserIds().toArray(new String[0])[0]);
            }
        } else {
            viewModel.requestAssign(repairId, memberAdapter.getAssistBeansByUser().values());
        }
    }

    /**
     * Keys entries by assistant ID, so a later entry for the same assistant replaces an earlier
     * one; a null list gives an empty map.
     */
    private Map<String, AssistBean> toAssistMap(List<AssistBean> assistBeanList){
        Map<String, AssistBean> map = new HashMap<>();
        if (assistBeanList != null) {
            for (AssistBean item : assistBeanList) {
                map.put(item.getAssistant(), item);
            }
        }
        return map;
    }

    private void showRedispatchDialog() {
        ConfirmInputDialog.Builder builder = new ConfirmInputDialog.Builder(this);
        builder.setTitle(R.string.tip_confirm_redispatch_order);
        builder.setHint(R.string.redispatch_description);
        // The description is optional; whatever is typed, possibly empty, goes to
        // requestBatchDispatch with the order IDs and first selected user.
        builder.setInputRequired(false);
        builder.setCallback(new ConfirmInputDialog.Callback() {
            @Override
            public void onConfirm(String des) {
                viewModel.requestBatchDispatch(idList, memberAdapter.getSelectedUserIds().toArray(new String[0])[0], des);
            }

            @Override
            public void onDismiss() {}
        });
        builder.create().show();
    }

    public static void start(Activity activity, boolean reDispatch, ArrayList<Integer> idList){
        // Plain launch in dispatch mode: repairId 0 and no hidden members.
        startWithOptions(activity, reDispatch, idList, 0,null);
    }

    public static void startWithOptions(Activity activity, boolean reDispatch, ArrayList<Integer> idList, int repairId, ArrayList<String> cannotChooseList) {
        Intent intent = new Intent(activity, RepairManSelectActivity.class);
        intent.putExtra("reDispatch", reDispatch);
        intent.putExtra("idList", idList);
        // A zero repairId is left out, which onCreate reads back as the same default 0.
        if (repairId != 0){
            intent.putExtra("repairId", repairId);
        }
        if(cannotChooseList != null){
            intent.putExtra("cannotChooseList", cannotChooseList);
        }
        // Started for a result so the calling activity's onActivityResult sees RESULT_OK after a
        // successful submit.
        activity.startActivityForResult(intent, 4097);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reDispatch = getIntent().getBooleanExtra("reDispatch", false);
        idList = (ArrayList<Integer>) getIntent().getSerializableExtra("idList");
        repairId = getIntent().getIntExtra("repairId", 0);
        // getExtras is non-null when launched through startWithOptions, which always puts
        // reDispatch and idList; without the key cannotChooseList stays null.
        if(getIntent().getExtras().containsKey("cannotChooseList")){
            cannotChooseList = (ArrayList<String>) getIntent().getSerializableExtra("cannotChooseList");
        }
        initView();
        bindObservers();
    }
}
