/*
 * Shows one repair work order and lets the user act on it. onCreate reads the order bean, the
 * leader flag and the team id from the launch intent. initView builds the data-bound layout,
 * adapters, two picture fragments and click handlers, and observeViewModel seeds the view model
 * and subscribes to its LiveData. Each button opens a dialog or screen whose confirmation calls a
 * view model action; the matching handler shows a spinner while loading and, on a true result,
 * reloadData re-fires the list triggers and marks the result OK. A refreshed order from
 * getEquipList replaces the LiveData bean, and bindDetail then redraws pictures, signature and the
 * status-dependent buttons.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.DisposeDetailBinding;
import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.FinishProcessActivity;
import com.garbemex.generalpems.maintenance.util.ImageUrlUtils;
import com.garbemex.generalpems.maintenance.widget.ConfirmInputDialog;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.EquipRepairBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 维修工单详情
 */
public class DisposeDetailActivity extends BaseDisposeDetailActivity {
    /**
     * Inflated in initView; every other method reaches views through it, so none of them may run
     * before initView.
     */
    private DisposeDetailBinding binding;
    /**
     * Obtained in initView from a ViewModelProvider scoped to this activity, so the order LiveData
     * and action results outlive configuration changes.
     */
    private DisposeDetailViewModel viewModel;
    /**
     * The bean parcelled into the launch intent. Refreshed copies go into the view model's
     * LiveData and not into this field, so its ID and the launch-time bean are what the methods
     * below read from it.
     */
    private EquipRepairBean equipRepair;
    /**
     * Backs processRecordRecycler with the repair action list delivered by getRepairActions.
     */
    private RepairActionAdapter faultAdapter;
    /**
     * Backs consumableRecycler with the list from getConsumables, after the view model has
     * assigned indexes to its items.
     */
    private ConsumableAdapter finishAdapter;
    /**
     * 当前用户是否为负责人
     */
    private boolean leader = false;
    /**
     * Read as a Serializable extra so that a missing team stays null; onSnatchConfirm checks for
     * that null before snatching.
     */
    private Integer teamId;

    /**
     * Flips the repair action list between shown and gone. Rotation and animation combine:
     * collapsing sets rotation 180 and animates -180 to 0, so the arrow turns visually from 0 to
     * 180; expanding sets 0 and animates 180 to 0, turning it back from 180 to 0.
     */
    private void toggleFirstPanel(View v) {
        boolean visible = binding.processRecordRecycler.getVisibility() == View.VISIBLE;
        binding.processRecordRecycler.setVisibility(visible ? View.GONE : View.VISIBLE);
        setFirstArrowRotation(visible);
        animateFirstArrow(!visible);
    }

    /**
     * Same as toggleFirstPanel for the consumable list and its arrow, so the arrow rests at 180
     * when collapsed and 0 when expanded.
     */
    private void toggleSecondPanel(View v) {
        boolean visible = binding.consumableRecycler.getVisibility() == View.VISIBLE;
        binding.consumableRecycler.setVisibility(visible ? View.GONE : View.VISIBLE);
        setSecondArrowRotation(visible);
        animateSecondArrow(!visible);
    }

    /**
     * Bound to pauseButton, which is shown only for paused orders; it asks the view model to
     * cancel the pause, and the outcome arrives in handleCancelPauseResult.
     */
    private void refreshData(View v) {
        viewModel.cancelPauseOrder();
    }

    /**
     * 拓展信息弹窗
     */
    private void showInfoDialog(View v) {
        // The fault area text comes from the view model, so nothing is shown until an order bean
        // is in the LiveData.
        if (viewModel.getEquipRepair().getValue() == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
        builder.setMessage(viewModel.getFaultAreaPath());
        builder.show();
    }

    /**
     * 进入完工处理页面
     */
    private void openFinishProcess(View v) {
        // Passes the bean from the launch intent. Any RESULT_OK returned to this activity goes
        // through onActivityResult and reloads the lists.
        FinishProcessActivity.start(this, equipRepair);
    }

    /**
     * //派单
     */
    private void openRepairManAssign(View v) {
        // Wraps this single order's ID in a list for the assignment screen; the view bound to this
        // is titleText, which for accepted orders is shown only to a leader.
        ArrayList<Integer> idList = new ArrayList<>();
        idList.add(equipRepair.getID());
        RepairManSelectActivity.start(activity, true, idList);
    }

    /**
     * 驳回工单
     */
    private void showBackOrderDialog(View v) {
        // The typed remark is sent with the reject request through backOrder; onDismiss does
        // nothing here.
        ConfirmInputDialog.Builder builder = new ConfirmInputDialog.Builder(this);
        builder.setTitle(R.string.tip_confirm_back_order);
        builder.setHint(R.string.back_description);
        builder.setCallback(new ConfirmInputDialog.Callback() {
            @Override
            public void onConfirm(String remark) {
                viewModel.backOrder(remark);
            }

            @Override
            public void onDismiss() {

            }
        });
        ConfirmInputDialog dialog = builder.create();
        dialog.show();
    }

    private void showPauseDialog(View v) {
        // Bound to finishButton, shown for processing orders and for timeout, overdue and abnormal
        // ones; the remark goes to pauseOrder and the outcome to handlePauseResult.
        ConfirmInputDialog.Builder builder = new ConfirmInputDialog.Builder(this);
        builder.setTitle(R.string.tip_confirm_pause_order);
        builder.setHint(R.string.pause_description);
        builder.setCallback(new ConfirmInputDialog.Callback() {
            @Override
            public void onConfirm(String remark) {
                viewModel.pauseOrder(remark);
            }

            @Override
            public void onDismiss() {

            }
        });
        ConfirmInputDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * 选择维修人员，默认带上当前用户和当前维修人
     */
    private void openRepairManSelect(View v) {
        // The current user (ems_id from preferences) and the order's current repairman from the
        // LiveData bean are passed as preselected names, while the order ID comes from the
        // launch-time bean.
        if (viewModel.getEquipRepair().getValue() == null) {
            return;
        }
        String name = PrefsUtils.getString(DisposeDetailActivity.this, "ems_id");
        RepairManSelectActivity.startWithOptions(activity, true,
                null,
                equipRepair.getID(),
                new ArrayList<>(Arrays.asList(name, viewModel.getEquipRepair().getValue().getRepairman())));
    }

    /**
     * 取消工单
     */
    private void showCancelDialog(View v) {
        // Unlike the reject and pause dialogs, no title or hint is set, so the builder's defaults
        // show; the remark goes to cancelOrder and the outcome to handleCancelResult.
        ConfirmInputDialog.Builder builder = new ConfirmInputDialog.Builder(this);
        builder.setCallback(new ConfirmInputDialog.Callback() {
            @Override
            public void onConfirm(String remark) {
                viewModel.cancelOrder(remark);
            }

            @Override
            public void onDismiss() {

            }
        });
        ConfirmInputDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * A user with no team id cannot snatch: the toast replaces the request, and no spinner
     * appears.
     */
    private void onSnatchConfirm(DialogInterface dialog, int which) {
        if (teamId == null) {
            ToastUtils.showLongResource(R.string.msg_error_user_not_group);
        } else {
            viewModel.snatchOrder(teamId);
        }
    }

    /**
     * 抢单
     */
    private void showSnatchDialog(View v) {
        // Only the positive button is set, so closing the dialog any other way sends nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogCompat);
        builder.setMessage(R.string.config_snatch_order);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onSnatchConfirm(dialog, which));
        builder.create().show();
    }

    /**
     * Animates from a start angle to 0 and keeps the end state with fillAfter, so the resting
     * angle is whatever setFirstArrowRotation set; 180 to 0 plays when expanding and -180 to 0
     * when collapsing, both over 200 ms.
     */
    public void animateFirstArrow(boolean expand) {
        RotateAnimation rotateAnimation;
        if (expand) {
            rotateAnimation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, // pivotX
                    Animation.RELATIVE_TO_SELF, 0.5f); // pivotY
        } else {
            rotateAnimation = new RotateAnimation(-180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, // pivotX
                    Animation.RELATIVE_TO_SELF, 0.5f); // pivotY
        }
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        binding.arrowImage.startAnimation(rotateAnimation);
    }

    /**
     * Same as animateFirstArrow but for consumableArrowImage, paired with setSecondArrowRotation.
     */
    public void animateSecondArrow(boolean expand) {
        RotateAnimation rotateAnimation;
        if (expand) {
            rotateAnimation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, // pivotX
                    Animation.RELATIVE_TO_SELF, 0.5f); // pivotY
        } else {
            rotateAnimation = new RotateAnimation(-180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, // pivotX
                    Animation.RELATIVE_TO_SELF, 0.5f); // pivotY
        }
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        binding.consumableArrowImage.startAnimation(rotateAnimation);
    }

    /**
     * Sets the resting angle the animation plays on top of; toggleFirstPanel passes true when the
     * list is being hidden, giving 180.
     */
    public void setFirstArrowRotation(boolean expand) {
        if (expand) {
            binding.arrowImage.setRotation(180);
        } else {
            binding.arrowImage.setRotation(0);
        }
    }

    /**
     * Same as setFirstArrowRotation for the consumable arrow; toggleSecondPanel passes true when
     * hiding its list.
     */
    public void setSecondArrowRotation(boolean expand) {
        if (expand) {
            binding.consumableArrowImage.setRotation(180);
        } else {
            binding.consumableArrowImage.setRotation(0);
        }
    }

    /**
     * 设置不同状态下的按钮显示情况
     * */
    private void updateButtonsForStatus(EquipRepairBean repair) {
        // Statuses that match no branch below (to be reviewed, finished, cancelled) offer no action.
        // They leave every other view as the previous binding set it.
        binding.firstLayout.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        // Buttons map to actions through the listeners in initView: acceptButton cancels,
        // submitButton snatches, rejectButton rejects, confirmButton selects repair staff,
        // titleText assigns, resumeButton opens the finish screen, finishButton pauses and
        // pauseButton cancels a pause. An unaccepted order thus offers only cancel and snatch.
        if (repair.getStatus() == OrderStatusCodes.UNACCEPTED) {//未接单状态
            binding.secondLayout.setVisibility(View.GONE);
            binding.firstItemView.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.rejectButton.setVisibility(View.GONE); //驳回按钮
            binding.confirmButton.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.GONE);//关闭按钮
            binding.acceptButton.setVisibility(View.VISIBLE); //取消按钮
            binding.resumeButton.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.VISIBLE); //抢单按钮
            binding.finishButton.setVisibility(View.GONE);
            binding.pauseButton.setVisibility(View.GONE);
        } else if (repair.getStatus() == OrderStatusCodes.ACCEPTED) {//已接单
            binding.secondLayout.setVisibility(View.GONE);
            binding.firstItemView.setVisibility(View.GONE);
            binding.titleText.setVisibility(leader ? View.VISIBLE : View.GONE); //指派给
            binding.rejectButton.setVisibility(View.VISIBLE); //驳回按钮
            binding.confirmButton.setVisibility(View.VISIBLE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.VISIBLE); //关闭按钮
            binding.acceptButton.setEnabled(true);
            binding.acceptButton.setVisibility(View.VISIBLE); //取消按钮
            binding.resumeButton.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            binding.finishButton.setVisibility(View.GONE);
            binding.pauseButton.setVisibility(View.GONE);
        } else if (repair.getStatus() == OrderStatusCodes.PROCESSING) { //处理中
            binding.secondLayout.setVisibility(View.GONE);
            binding.firstItemView.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.rejectButton.setVisibility(View.VISIBLE); //驳回按钮
            binding.confirmButton.setVisibility(View.VISIBLE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.GONE);
            binding.acceptButton.setVisibility(View.VISIBLE); //取消按钮
            binding.resumeButton.setVisibility(View.VISIBLE); //进入完工处理页面
            binding.submitButton.setVisibility(View.GONE);
            binding.finishButton.setVisibility(View.VISIBLE); //暂停
            binding.pauseButton.setVisibility(View.GONE);
        } else if (repair.getStatus() == OrderStatusCodes.PAUSED) { //暂停
            binding.secondLayout.setVisibility(View.GONE);
            binding.firstItemView.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.rejectButton.setVisibility(View.VISIBLE); //驳回按钮
            binding.confirmButton.setVisibility(View.VISIBLE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.GONE);
            binding.acceptButton.setVisibility(View.VISIBLE); //取消按钮
            binding.resumeButton.setVisibility(View.VISIBLE); //进入完工处理页面
            binding.submitButton.setVisibility(View.GONE);
            binding.finishButton.setVisibility(View.GONE);
            binding.pauseButton.setVisibility(View.VISIBLE); //继续任务
        } else if (repair.getStatus() == OrderStatusCodes.TIMEOUT || repair.getStatus() == OrderStatusCodes.OVERDUE || repair.getStatus() == OrderStatusCodes.ABNORMAL) { //异常（维修超时）、超期、异常
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.firstItemView.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.rejectButton.setVisibility(View.GONE);
            binding.confirmButton.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.finishButton.setVisibility(View.VISIBLE);
            binding.pauseButton.setVisibility(View.GONE);
        }
        // Runs after every branch: when actionEnabled is true and assistant is false, firstLayout
        // is hidden again; a null in either LiveData leaves the branch's choice in place.
        // bindDetail calls updateAssistantState just before this method.
        if (viewModel.getActionEnabled().getValue() != null && viewModel.getActionEnabled().getValue() && viewModel.getAssistant().getValue() != null && !viewModel.getAssistant().getValue()) {
            binding.firstLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新数据
     * */
    private void reloadData() {
        // The equipList trigger starts the order refresh that handleRefreshResult writes back into
        // the LiveData; the other two reload the action and consumable lists. All three use the
        // launch-time ID.
        viewModel.getEquipListTrigger().setValue(equipRepair.getID());
        viewModel.getRepairActionTrigger().setValue(equipRepair.getID());
        viewModel.getConsumableTrigger().setValue(equipRepair.getID());
        // Marks this activity's result OK so its opener learns the order changed; nothing here
        // sets it back.
        setResult(Activity.RESULT_OK);
    }

    private void showPictures(List<String> pictures, int layoutId) {
        // A null list leaves the fragment's previous pictures in place.
        if (pictures == null) {
            return;
        }

        // The fragment is found by the container id it was added to in initView; if none is
        // attached there yet, the pictures are skipped until the next bindDetail.
        PicturePickerFragment fragment = (PicturePickerFragment) getSupportFragmentManager().findFragmentById(layoutId);
        if (fragment == null) {
            return;
        }

        List<LocalMedia> list = new ArrayList<>();
        for (String item : pictures) {
            // Each stored path is turned into a full URL with proUrl, and LocalMedia is built from
            // that URL with zero width and height.
            String link = ImageUrlUtils.buildImageUrl(proUrl, item);
            LocalMedia localMedia = LocalMedia.parseLocalMedia(link, 0, 0);
            list.add(localMedia);
        }
        fragment.setMedia(list);
    }

    /**
     * 等待任务执行结果
     * */
    private void observeViewModel() {
        // Uses the same ems_id preference key that openRepairManSelect reads.
        String name = PrefsUtils.getString(this, "ems_id");
        viewModel.setUserName(name);

        // Setting the value before observing means the observer receives the launch bean once the
        // activity starts, so the screen draws before any refresh.
        viewModel.getEquipRepair().setValue(equipRepair);
        viewModel.getEquipRepair().observe(this, it -> bindDetail(it));
        viewModel.getRepairActions().observe(this, this::handleListResult);
        viewModel.getConsumables().observe(this, this::handleMaterialsResult);
        viewModel.getStartOrderResult().observe(this, this::handleStartResult);
        viewModel.getCancelOrderResult().observe(this, this::handleCancelResult);
        viewModel.getBackOrderResult().observe(this, this::handleBackResult);
        viewModel.getPauseOrderResult().observe(this, this::handlePauseResult);
        viewModel.getCancelPauseOrderResult().observe(this, this::handleCancelPauseResult);
        viewModel.getSnatchOrderResult().observe(this, this::handleSnatchResult);
        viewModel.getEquipList().observe(this, this::handleRefreshResult);

        // Only the action and consumable lists are requested at start; the order itself is
        // refreshed only after reloadData sets the equipList trigger.
        viewModel.getRepairActionTrigger().setValue(equipRepair.getID());
        viewModel.getConsumableTrigger().setValue(equipRepair.getID());
    }

    /**
     * Request code 1 is used, though onActivityResult here does not check it. The Integer groupId
     * binds to the Serializable overload of putExtra, so a null team id reaches onCreate as null.
     */
    public static void start(Activity activity, EquipRepairBean equipRepair, boolean groupLeader, Integer groupId) {
        Intent intent = new Intent(activity, DisposeDetailActivity.class);
        intent.putExtra("data", equipRepair);
        intent.putExtra("leader", groupLeader);
        intent.putExtra("teamId", groupId);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 管理UI界面数据
     * */
    private void bindDetail(EquipRepairBean repair) {
        // Fault and finish pictures go to the two fragments created in initView.
        showPictures(repair.getFaultImageFile(), R.id.layout_picture);
        showPictures(repair.getFinishImageFile(), R.id.layout_complete_picture);
        // Called before updateButtonsForStatus, which reads the view model's assistant value at
        // its end.
        viewModel.updateAssistantState(repair, leader);
        updateButtonsForStatus(repair);
        //显示签名数据
        Glide.with(context)
                .load(ImageUrlUtils.buildImageUrl(proUrl, repair.getSignatureFile()))
                .into(binding.signatureImage);
    }

    private void handleListResult(Resource res) {
        // List loads handle only errors and data; a LOADING state shows no spinner here.
        if (res.status == ResourceStatus.ERROR) {
            SessionHelper.showAuthFailedDialog(context, res.message);
        } else if (res.status == ResourceStatus.SUCCESS) {
            // The list is passed without a null check, so null data reaches the adapter as null.
            faultAdapter.setData((List) res.data);
        }
    }

    private void handleMaterialsResult(Resource res) {
        if (res.status == ResourceStatus.ERROR) {
            SessionHelper.showAuthFailedDialog(context, res.message);
        } else if (res.status == ResourceStatus.SUCCESS) {
            // Indexes are assigned before the adapter receives the list; null data skips indexing
            // but is still passed on.
            if (res.data != null) {
                viewModel.assignConsumableIndexes((List) res.data);
            }
            finishAdapter.setData((List) res.data);
        }
    }

    /**
     * LOADING shows the spinner, ERROR hides it, toasts and passes the message to the session
     * dialog, SUCCESS hides it and reloads only when data is true, so a null or false result
     * counts as failure. The other action handlers follow this shape.
     */
    private void handleStartResult(Resource<Boolean> res) {
        if (res.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (res.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.start_fail);
            SessionHelper.showAuthFailedDialog(context, res.message);
        } else if (res.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (res.data != null && res.data) {
                reloadData();
            } else {
                ToastUtils.showLongResource(R.string.start_fail);
            }
        }
    }

    /**
     * Outcome of cancelOrder from showCancelDialog, with its own failure text.
     */
    private void handleCancelResult(Resource<Boolean> res) {
        if (res.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (res.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.cancel_fail);
            SessionHelper.showAuthFailedDialog(context, res.message);
        } else if (res.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (res.data != null && res.data) {
                reloadData();
            } else {
                ToastUtils.showLongResource(R.string.cancel_fail);
            }
        }
    }

    /**
     * Outcome of backOrder from the reject dialog.
     */
    private void handleBackResult(Resource<Boolean> res) {
        if (res.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (res.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.back_fail);
            SessionHelper.showAuthFailedDialog(context, res.message);
        } else if (res.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (res.data != null && res.data) {
                reloadData();
            } else {
                ToastUtils.showLongResource(R.string.back_fail);
            }
        }
    }

    /**
     * Outcome of pauseOrder from the pause dialog.
     */
    private void handlePauseResult(Resource<Boolean> res) {
        if (res.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (res.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.pause_fail);
            SessionHelper.showAuthFailedDialog(context, res.message);
        } else if (res.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (res.data != null && res.data) {
                reloadData();
            } else {
                ToastUtils.showLongResource(R.string.pause_fail);
            }
        }
    }

    private void initView() {
        // Must come first, as every later step reaches views through the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispose_detail);
        binding.setLifecycleOwner(this);
        // backClickListener comes from the base activity and fills the layout's click handler
        // variable.
        binding.setClickHandler(backClickListener);

        viewModel = new ViewModelProvider(this).get(DisposeDetailViewModel.class);
        // Binding the view model lets layout expressions read its LiveData under this lifecycle
        // owner.
        binding.setViewModel(viewModel);
        faultAdapter = new RepairActionAdapter();
        binding.processRecordRecycler.setAdapter(faultAdapter);
        finishAdapter = new ConsumableAdapter();
        binding.consumableRecycler.setAdapter(finishAdapter);

        /*添加照片展示页面*/
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both containers get a new fragment created with -1, later found by these container ids
        // in showPictures. commit is asynchronous, so they attach after this method returns.
        transaction.add(R.id.layout_picture, PicturePickerFragment.newInstance(-1));
        transaction.add(R.id.layout_complete_picture, PicturePickerFragment.newInstance(-1));
        transaction.commit();

        // fourthLayout toggles the repair action list and thirdLayout the consumable list.
        binding.fourthLayout.setOnClickListener(v -> toggleFirstPanel(v));
        binding.thirdLayout.setOnClickListener(v -> toggleSecondPanel(v));
        binding.resumeButton.setOnClickListener(v -> openFinishProcess(v));
        binding.titleText.setOnClickListener(v -> openRepairManAssign(v));
        binding.rejectButton.setOnClickListener(v -> showBackOrderDialog(v));
        binding.confirmButton.setOnClickListener(v -> openRepairManSelect(v));
        binding.acceptButton.setOnClickListener(v -> showCancelDialog(v));
        binding.submitButton.setOnClickListener(v -> showSnatchDialog(v));
        binding.finishButton.setOnClickListener(v -> showPauseDialog(v));
        binding.pauseButton.setOnClickListener(v -> refreshData(v));
        // secondItemView opens the fault area dialog. The simulated click after it toggles the
        // consumable panel once, so it starts opposite to its layout visibility with the arrow set
        // to match.
        binding.secondItemView.setOnClickListener(v -> showInfoDialog(v));
        //下拉框
        binding.thirdLayout.performClick();
    }

    /**
     * Outcome of cancelPauseOrder, sent by pauseButton through refreshData.
     */
    private void handleCancelPauseResult(Resource<Boolean> res) {
        if (res.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (res.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.cancel_pause_fail);
            SessionHelper.showAuthFailedDialog(context, res.message);
        } else if (res.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (res.data != null && res.data) {
                reloadData();
            } else {
                ToastUtils.showLongResource(R.string.cancel_pause_fail);
            }
        }
    }

    /**
     * Outcome of snatchOrder after the snatch dialog; reached only when a team id was present.
     */
    private void handleSnatchResult(Resource<Boolean> res) {
        if (res.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (res.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.snatch_fail);
            SessionHelper.showAuthFailedDialog(context, res.message);
        } else if (res.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (res.data != null && res.data) {
                reloadData();
            } else {
                ToastUtils.showLongResource(R.string.snatch_fail);
            }
        }
    }

    /**
     * Result of the order refresh started by reloadData's equipList trigger.
     */
    private void handleRefreshResult(Resource<List<EquipRepairBean>> res) {
        if (res.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (res.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.refresh_fail);
            SessionHelper.showAuthFailedDialog(context, res.message);
        } else if (res.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            // Only the first bean is used; an empty or null list keeps the current order on
            // screen.
            if (res.data != null && !res.data.isEmpty()) {
                // Writing the LiveData re-runs bindDetail through the observer set in
                // observeViewModel.
                viewModel.getEquipRepair().setValue(res.data.get(0));
            }
        }
    }

    /**
     * 处理 startActivityForResult 触发的返回事件
     *
     * @param requestCode 请求码
     * @param resultCode  结果码：RESULT_OK
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK reloads, and reloadData also marks this activity's own
        // result OK.
        if (resultCode == Activity.RESULT_OK) {
            reloadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before initView and observeViewModel because observeViewModel uses
        // equipRepair's ID and bindDetail reads leader.
        equipRepair = getIntent().getParcelableExtra("data");
        leader = getIntent().getBooleanExtra("leader", false);
        teamId = (Integer) getIntent().getSerializableExtra("teamId");

        // initView creates binding and viewModel, which observeViewModel needs, so the order of
        // these two calls matters.
        initView();
        observeViewModel();
    }
}
