/*
 * Shows one repair order's history details and lets the user cancel it or go on to confirm it.
 * onCreate reads the EquipRepairBean passed under the "data" extra and builds the binding, view
 * model, adapters and two picture-picker fragments. It then wires the LiveData observers and fires
 * the action and consumable loads, both keyed by the order ID. Every repair bean value in the view
 * model, the seeded one and each refreshed copy, goes through bindRepairBean, which resets the
 * submit button, fault pictures and signature image. When a screen started from here returns
 * RESULT_OK, the order is reloaded by ID and this screen also reports RESULT_OK to its caller.
 */
package com.garbemex.generalpems.maintenance.repair.history.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.garbemex.generalpems.maintenance.binding.RepairHistoryDetailBinding;
import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.dispose.detail.ConsumableAdapter;
import com.garbemex.generalpems.maintenance.repair.dispose.detail.RepairActionAdapter;
import com.garbemex.generalpems.maintenance.util.ImageUrlUtils;
import com.garbemex.generalpems.maintenance.widget.ConfirmInputDialog;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.ConsumableBean;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.RepairActionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修历史详情
 */
public class RepairHistoryDetailActivity extends RepairHistoryDetailBaseActivity {

    /**
     * Created in initView and used by every observer and click handler, so initView must run
     * before observeViewModel.
     */
    private RepairHistoryDetailViewModel viewModel;
    private RepairHistoryDetailBinding binding;
    /**
     * Feeds attachmentRecyclerView with the repair actions delivered to handleActionsResult.
     */
    private RepairActionAdapter actionAdapter;
    /**
     * Feeds partsRecyclerView with the numbered consumables delivered to handleConsumablesResult.
     */
    private ConsumableAdapter pictureAdapter;
    /**
     * The order received from the launching intent. Its ID keys every load and refresh, and this
     * field keeps the intent's copy even after a refresh replaces the view model's bean.
     */
    private EquipRepairBean repairBean;

    /**
     * Chooses the submit button's role from the order status. Awaiting confirmation opens the
     * evaluate screen, any other status below 4 offers cancellation, and all remaining statuses
     * hide and disable the button. STATUS_WAIT_CONFIRM is tested first, so it keeps the confirm
     * action whatever its numeric value. Each visible branch sets the text, enabled state,
     * visibility and listener together, so a re-bind after a refresh replaces the earlier state.
     */
    private void updateButtonState(EquipRepairBean data) {
        if (data.getStatus() == OrderStatusCodes.STATUS_WAIT_CONFIRM) {
            binding.submitButton.setText(R.string.order_confirm);
            binding.submitButton.setEnabled(true);
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.submitButton.setOnClickListener(this::openEvaluate);
        } else if (data.getStatus() < 4) {
            binding.submitButton.setText(R.string.order_cancel);
            binding.submitButton.setEnabled(true);
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.submitButton.setOnClickListener(this::showCancelDialog);
        } else if (data.getStatus() == OrderStatusCodes.STATUS_CONFIRMED) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setVisibility(View.GONE);
            binding.submitButton.setText(R.string.order_confirm);
        }else{
            binding.submitButton.setEnabled(false);
            binding.submitButton.setVisibility(View.GONE);
            binding.submitButton.setText(R.string.order_cancel);
        }
    }

    /**
     * Seeding the bean before observing means the first dispatch to the observer binds the
     * intent's order. Setting both triggers to the order ID starts the action and consumable loads
     * through the view model's switchMap chains. The repairs trigger stays unset here, so no
     * refresh happens until refreshAfterResult.
     */
    private void observeViewModel() {
        //设置默认数据
        viewModel.getRepairBean().setValue(repairBean);
        viewModel.getRepairBean().observe(this, this::bindRepairBean);
        viewModel.getCancelResult().observe(this, this::handleCancelResult);
        viewModel.getRepairs().observe(this, this::handleRefreshResult);
        viewModel.getActions().observe(this, this::handleActionsResult);
        viewModel.getConsumables().observe(this, this::handleConsumablesResult);
        //初始化数据
        viewModel.getActionsTrigger().setValue(repairBean.getID());
        viewModel.getConsumablesTrigger().setValue(repairBean.getID());
    }

    /**
     * 进入评价工单页
     * */
    private void openEvaluate(View view) {
        // Passes the intent's original bean, not a refreshed one held by the view model.
        RepairHistoryEvaluateActivity.start(this,repairBean);
    }

    /**
     * 弹出取消操作对话框
     */
    private void showCancelDialog(View view) {
        // The text typed into the dialog becomes the cancel cause, and submitCancel turns it into
        // a request whose progress arrives in handleCancelResult. Dismissing the dialog sends
        // nothing.
        ConfirmInputDialog.Builder builder = new ConfirmInputDialog.Builder(this);
        builder.setCallback(new ConfirmInputDialog.Callback() {
            @Override
            public void onConfirm(String input) {
                viewModel.submitCancel(input);
            }

            @Override
            public void onDismiss() {

            }
        });
        builder.create().show();
    }

    /**
     * Runs for every repair bean value, including the seeded one and each refresh, so the button,
     * fault pictures and signature image follow the latest order.
     */
    private void bindRepairBean(EquipRepairBean data) {
        updateButtonState(data);
        showFaultPictures(data.getFaultImageFile());
        // The signature URL is built from proUrl and the bean's signature file path before Glide
        // loads it into thirdImage.
        Glide.with(context).load(ImageUrlUtils.buildImageUrl(proUrl, data.getSignatureFile())).into(binding.thirdImage);
    }

    /**
     * 处理取消结果
     */
    private void handleCancelResult(Resource<Boolean> resource) {
        // LOADING shows the progress indicator. ERROR hides it, toasts cancel_fail and passes the
        // message to SessionHelper.showAuthFailedDialog. SUCCESS hides it, toasts cancel_success,
        // sets RESULT_OK and finishes.
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.cancel_fail);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.cancel_success);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 处理刷新
     */
    private void handleRefreshResult(Resource<List<EquipRepairBean>> resource) {
        // LOADING is ignored, so no progress indicator appears during a refresh.
        if (resource.status == ResourceStatus.ERROR) {
            ToastUtils.showLongResource(R.string.refresh_fail);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            // Only the first bean of a non-empty list replaces the view model's bean, which
            // re-runs bindRepairBean; a null or empty list leaves the current order on screen.
            if (resource.data != null && !resource.data.isEmpty()) {
                viewModel.getRepairBean().setValue(resource.data.get(0));
            }
        }
    }

    /**
     * 处理处理动作结果
     */
    private void handleActionsResult(Resource<List<RepairActionBean>> resource) {
        // On success the adapter receives the list exactly as delivered; loading states are
        // ignored.
        if (resource.status == ResourceStatus.ERROR) {
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            actionAdapter.setData(resource.data);
        }
    }

    /**
     * 处理消耗品
     */
    private void handleConsumablesResult(Resource<List<ConsumableBean>> resource) {
        // On success the rows are numbered in place before the adapter gets them, so a three-item
        // list shows indexes 1, 2 and 3. A null list skips numbering but is still passed to the
        // adapter.
        if (resource.status == ResourceStatus.ERROR) {
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            if (resource.data != null) {
                viewModel.assignConsumableIndexes(resource.data);
            }
            pictureAdapter.setData(resource.data);
        }
    }

    /**
     * Builds everything observeViewModel later touches. At the end, a simulated click on
     * commentLayout runs toggleCompleteInfo once, flipping partsRecyclerView from whatever
     * visibility the layout gives it.
     */
    private void initView() {
        binding = (RepairHistoryDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_repair_hisotry_detail);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        //View Model
        viewModel = new ViewModelProvider(this).get(RepairHistoryDetailViewModel.class);
        // emsId is stored before any cancel can be submitted, because submitCancel copies it into
        // the request.
        String emsId = PrefsUtils.getString(this, "ems_id");
        viewModel.setEmsId(emsId);
        binding.setViewModel(viewModel);
        //绑定Adapter
        actionAdapter = new RepairActionAdapter();
        binding.attachmentRecyclerView.setAdapter(actionAdapter);
        pictureAdapter = new ConsumableAdapter();
        binding.partsRecyclerView.setAdapter(pictureAdapter);
        //添加图片选择器
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Two picker fragments go into separate containers, and showFaultPictures later finds the
        // first one by its container ID, layout_picture.
        transaction.add(R.id.layout_picture, PicturePickerFragment.newInstance(-1));
        transaction.add(R.id.layout_complete_picture, PicturePickerFragment.newInstance(-1));
        transaction.commit();
        // photosLayout toggles the action list and commentLayout the consumable list; handlerItem
        // shows the fault area text.
        binding.photosLayout.setOnClickListener(this::toggleRepairInfo);
        binding.commentLayout.setOnClickListener(this::toggleCompleteInfo);
        binding.handlerItem.setOnClickListener(this::showContactDialog);
        //默认展开
        binding.commentLayout.performClick();
    }

    /**
     * 展开/收起repair信息
     */
    private void toggleRepairInfo(View view) {
        // The list's visibility is the only open or closed state. The arrow is first snapped to
        // the resting angle of the new state, then animated into it. Opening: rotation 0 with an
        // animation of 180°→0°, so the arrow turns from 180° to 0°. Closing: rotation 180 with
        // −180°→0°, so it turns from 0° to 180°. An open list therefore rests at 0° and a closed
        // one at 180°.
        boolean expanded = binding.attachmentRecyclerView.getVisibility() == View.VISIBLE;
        binding.attachmentRecyclerView.setVisibility(expanded ? View.GONE : View.VISIBLE);
        setRepairArrowRotation(expanded); // 立即设置到当前角度
        animateRepairArrow(!expanded);    // 然后做动画切换
    }

    /**
     * 展开/收起确认信息
     */
    private void toggleCompleteInfo(View view) {
        // Same scheme as toggleRepairInfo, applied to partsRecyclerView and secondImage.
        boolean expanded = binding.partsRecyclerView.getVisibility() == View.VISIBLE;
        binding.partsRecyclerView.setVisibility(expanded ? View.GONE : View.VISIBLE);
        setCompleteArrowRotation(expanded); // 立即设置到当前角度
        animateCompleteArrow(!expanded);    // 然后做动画切换
    }


    /**
     * The animation's angles add to the view's own rotation, which the matching set…ArrowRotation
     * call has already changed. Both variants end at offset 0, so the arrow settles on the view's
     * own rotation.
     */
    public void animateCompleteArrow(boolean expand) {
        RotateAnimation animation;
        if (expand) {
            animation = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }
        // 200 ms per turn; fillAfter keeps the final frame applied after the animation ends.
        animation.setDuration(200);
        animation.setFillAfter(true);
        binding.secondImage.startAnimation(animation);
    }


    /**
     * Mirrors animateCompleteArrow for firstImage.
     */
    public void animateRepairArrow(boolean expand) {
        RotateAnimation animation;
        if (expand) {
            animation = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setDuration(200);
        animation.setFillAfter(true);
        binding.firstImage.startAnimation(animation);
    }

    // 方法：设置箭头旋转角度（不带动画）
    public void setCompleteArrowRotation(boolean expand) {
        // Callers pass the state from before the toggle, so true (was open) sets 180°, the closed
        // resting angle, and false sets 0°.
        if (expand) {
            binding.secondImage.setRotation(180f);
        } else {
            binding.secondImage.setRotation(0f);
        }
    }

    /**
     * Same rule as setCompleteArrowRotation, for firstImage.
     */
    public void setRepairArrowRotation(boolean expand) {
        if (expand) {
            binding.firstImage.setRotation(180f);
        } else {
            binding.firstImage.setRotation(0f);
        }
    }

    /**
     * 弹出对话框显示故障区域名称
     */
    private void showContactDialog(View view) {
        // Does nothing until a bean is present. The message can be null when the bean has no fault
        // area list.
        if (viewModel.getRepairBean().getValue() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
        builder.setMessage(viewModel.getFaultAreaText());
        builder.show();
    }

    /**
     * Setting the repairs trigger to the original order ID reloads that order through
     * handleRefreshResult. RESULT_OK is set now, so this screen reports success to its caller even
     * if the user then leaves with back.
     */
    private void refreshAfterResult() {
        // 刷新
        viewModel.getRepairsTrigger().setValue(repairBean.getID());
        //返回正常
        setResult(RESULT_OK);
    }

    /**
     * 显示故障图片
     */
    private void showFaultPictures(List<String> paths) {
        // A null list leaves the picker untouched, so pictures from an earlier bind stay on
        // screen.
        if (paths == null) {//不显示图片
            return;
        }
        // 图片
        PicturePickerFragment faultFragment = (PicturePickerFragment) getSupportFragmentManager().findFragmentById(R.id.layout_picture);
        // If no fragment is attached under layout_picture, nothing is shown.
        if (faultFragment != null) {
            List<LocalMedia> faultMedia = new ArrayList<>();
            for (String path : paths) {
                // Each stored path is turned into a full URL with proUrl, and the built list
                // replaces the picker's media.
                LocalMedia media = LocalMedia.parseLocalMedia(ImageUrlUtils.buildImageUrl(proUrl, path), 0, 0);
                faultMedia.add(media);
            }
            faultFragment.setMedia(faultMedia);
        }
    }

    /**
     * Sends the bean under "data" with request code 1; onCreate reads the same key.
     */
    public static void start(Activity activity, EquipRepairBean data) {
        Intent intent = new Intent(activity, RepairHistoryDetailActivity.class);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Any request that returns RESULT_OK triggers a refresh; the request code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            refreshAfterResult();
        }
    }

    /**
     * The bean is read before initView and observeViewModel, which use it for seeding and for the
     * order ID.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取界面状态
        repairBean = getIntent().getParcelableExtra("data");
        initView();
        observeViewModel();
    }
}
