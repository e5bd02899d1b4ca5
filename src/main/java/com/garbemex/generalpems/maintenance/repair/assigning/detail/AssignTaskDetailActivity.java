/*
 * Shows one repair order passed in through the launching Intent and lets the user cancel it or
 * hand it on to repair-man selection. The order from the Intent seeds the view model's detail
 * LiveData, and the order's id then triggers loading of its repair actions into the adapter.
 * Cancelling sends a reason from an input dialog through the view model. A successful cancel
 * re-fetches the order, which redraws the fault pictures. Any OK result from a child screen is
 * passed back to the caller and closes this screen.
 */
package com.garbemex.generalpems.maintenance.repair.assigning.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.AssignTaskDetailBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectActivity;
import com.garbemex.generalpems.maintenance.repair.dispose.detail.RepairActionAdapter;
import com.garbemex.generalpems.maintenance.util.ImageUrlUtils;
import com.garbemex.generalpems.maintenance.widget.ConfirmInputDialog;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.RepairActionBean;

import java.util.ArrayList;
import java.util.List;

public class AssignTaskDetailActivity extends AssignTaskDetailBaseActivity {

    private AssignTaskDetailBinding binding;

    private AssignTaskDetailViewModel viewModel;

    private RepairActionAdapter adapter;

    private EquipRepairBean repairBean;

    /**
     * The emsId has to be stored before any cancel can be submitted. The detail is seeded before
     * its observer is added, so the observer is handed the current order as soon as it becomes
     * active. The repair id is set last, after every observer is in place, and the switchMap in
     * the view model turns it into the actions request.
     */
    private void observeViewModel() {
        String emsId = PrefsUtils.getString(this, "ems_id");
        viewModel.setEmsId(emsId);
        viewModel.getDetail().setValue(repairBean);
        viewModel.getDetail().observe(this, this::showFaultImages);
        viewModel.getActions().observe(this, this::handleActionsResult);
        viewModel.getCancelResult().observe(this, this::handleCancelResult);
        viewModel.getRefreshResult().observe(this, this::handleRefreshResult);
        viewModel.getRepairId().setValue(repairBean.getID());
    }

    /**
     * Runs on every change to the detail, so a refreshed order replaces the pictures shown.
     */
    private void showFaultImages(EquipRepairBean equipRepairBean) {
        this.showPictures(equipRepairBean.getFaultImageFile());
    }

    /**
     * LOADING is ignored here, so no progress indicator is shown while the actions load.
     */
    private void handleActionsResult(Resource<List<RepairActionBean>> resource) {
        if (resource.status == ResourceStatus.ERROR) {
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            adapter.setData(resource.data);
        }
    }

    /**
     * A SUCCESS whose data is null or false is still treated as a failed cancel, and the same
     * toast is shown as for ERROR.
     */
    private void handleCancelResult(Resource<Boolean> resource) {
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.cancel_fail);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (resource.data != null && resource.data) {
                onCancelSuccess();
            } else {
                ToastUtils.showLongResource(R.string.cancel_fail);
            }
        }
    }

    /**
     * Only the first bean of the result is used. An empty or null list leaves the current detail
     * unchanged.
     */
    private void handleRefreshResult(Resource<List<EquipRepairBean>> resource) {
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.refresh_fail);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (resource.data != null && !resource.data.isEmpty()) {
                viewModel.getDetail().setValue(resource.data.get(0));
            }
        }
    }

    private void openRepairManSelect(View v) {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(repairBean.getID());
        // The list always holds just this order's id. The flag is true exactly when the status
        // equals 2.
        RepairManSelectActivity.start(this, repairBean.getStatus() == 2, ids);
    }

    private void showCancelDialog(View v) {
        ConfirmInputDialog.Builder builder = new ConfirmInputDialog.Builder(this);
        builder.setCallback(new ConfirmInputDialog.Callback() {
            @Override
            public void onConfirm(String content) {
                // The text typed in the dialog becomes the cancel reason, and dismissing the
                // dialog sends nothing.
                viewModel.submitCancel(content);
            }

            @Override
            public void onDismiss() {

            }
        });
        builder.create().show();
    }

    private void toggleExpand(View v) {
        // Worked through: collapsing sets a static rotation of 180 and then animates from -180 to
        // 0 on top of it, so the arrow turns from 0 to 180. Expanding sets 0 and animates from 180
        // to 0. The static value therefore has to be set before the animation starts, or the arrow
        // would jump.
        boolean isVisible = binding.recyclerView.getVisibility() == View.VISIBLE;
        binding.recyclerView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        // 根据状态设置箭头状态
        setArrowRotation(isVisible);
        // 使用动画旋转箭头
        rotateArrow(!isVisible);
    }

    private void initView() {
        // The view model comes from ViewModelProvider, so it outlives configuration changes, while
        // the binding is rebuilt each time.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_task_detail);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        viewModel = new ViewModelProvider(this).get(AssignTaskDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.buttonRight.setOnClickListener(this::openRepairManSelect);
        binding.buttonLeft.setOnClickListener(this::showCancelDialog);
        adapter = new RepairActionAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Both picture containers get their own fragment. showPictures later finds the first one
        // through its container id.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.layout_picture, PicturePickerFragment.newInstance(-1));
        transaction.add(R.id.layout_complete_picture, PicturePickerFragment.newInstance(-1));
        transaction.commit();
        binding.layoutBottom2.setOnClickListener(this::toggleExpand);
        binding.itemView2.setOnClickListener(this::showDetailDialog);
    }

    private void showDetailDialog(View view) {
        EquipRepairBean bean = viewModel.getDetail().getValue();
        // Without a loaded detail, no dialog is opened. With a detail but no fault area list, the
        // message is null.
        if (bean == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
        builder.setMessage(viewModel.getFaultAreaText());
        builder.show();
    }

    /**
     * 检修单取消成功后
     */
    private void onCancelSuccess() {
        // Setting refreshId starts a fresh fetch of this order. Setting repairId again re-runs the
        // actions fetch even though the id is the same, because setValue always dispatches.
        // RESULT_OK is set now, so the caller learns of the change even if the user only presses
        // back.
        viewModel.getRefreshId().setValue(repairBean.getID());
        viewModel.getRepairId().setValue(repairBean.getID());
        setResult(RESULT_OK);
    }

    private void showPictures(List<String> origins) {
        // A null list leaves the pictures as they were. An empty list clears them.
        if (origins == null) {
            return;
        }
        PicturePickerFragment fragment = (PicturePickerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.layout_picture);
        if (fragment != null) {
            List<LocalMedia> list = new ArrayList<>();
            for (String origin : origins) {
                // Each stored path is turned into a full URL with proUrl. Width and height are
                // passed as 0.
                list.add(LocalMedia.parseLocalMedia(ImageUrlUtils.buildImageUrl(proUrl, origin), 0, 0));
            }
            fragment.setMedia(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so an OK result from any activity started here closes this
        // screen and reports OK upward.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // repairBean must be set before initView and observeViewModel. Without the "data" extra it
        // is null, and observeViewModel fails at repairBean.getID().
        repairBean = getIntent().getParcelableExtra("data");
        initView();
        observeViewModel();
    }

    public static void start(Activity context, EquipRepairBean bean) {
        Intent starter = new Intent(context, AssignTaskDetailActivity.class);
        // The key "data" must match the one read in onCreate. Request code 1 is what the caller's
        // onActivityResult receives.
        starter.putExtra("data", bean);
        context.startActivityForResult(starter, 1);
    }

    public void rotateArrow(boolean isExpanding) {
        RotateAnimation rotate;
        if (isExpanding) {
            // The pivot is the view's centre. setFillAfter keeps the final angle after the 200 ms
            // run.
            rotate = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotate = new RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotate.setDuration(200);
        rotate.setFillAfter(true);
        binding.imageView1.startAnimation(rotate);
    }

    public void setArrowRotation(boolean isExpanded) {
        if (isExpanded) {
            binding.imageView1.setRotation(180);
        } else {
            binding.imageView1.setRotation(0);
        }
    }

}
