/*
 * Collects a score and an optional signature to confirm a repair order. On create it reads the
 * bean from the "data" extra, sets up the binding and view model, and loads period times, whose
 * sign flag sets the view model's signed flag. Tapping the title opens the signature screen, and
 * the image path it returns is stored and previewed. Tapping confirm then either uploads the
 * signature and confirms, or confirms directly, depending on the signed flag. Both confirm paths
 * report to handleEvaluateResult, which finishes with RESULT_OK on success.
 */
package com.garbemex.generalpems.maintenance.repair.history.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.RepairHistoryEvaluateBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.sign.SignActivity;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.PeriodTimesBean;

/**
 * 工单评价
 */
public class RepairHistoryEvaluateActivity extends RepairHistoryEvaluateBaseActivity {

    private EquipRepairBean repairBean;
    private RepairHistoryEvaluateViewModel viewModel;
    private RepairHistoryEvaluateBinding binding;


    private void observeViewModel() {
        // emsId is set before any submit can happen, because both confirm requests copy it.
        String emsId = PrefsUtils.getString(this, "ems_id");
        viewModel.setEmsId(emsId);
        viewModel.getPeriodTimes().observe(this, this::handleSubmitResult);
        viewModel.getRepairBean().setValue(repairBean);
        // One listener serves both confirm results, since either path ends in the same
        // toast-and-finish handling.
        Observer<Resource<Boolean>> listener = this::handleEvaluateResult;
        viewModel.getConfirmResult().observe(this, listener);
        viewModel.getUploadResult().observe(this, listener);
        // Runs after getPeriodTimes is observed and sets the trigger that loads period times.
        viewModel.markSigned();
    }

    /**
     * 获取超时次数结果
     */
    private void handleSubmitResult(Resource<PeriodTimesBean> resource) {
        // LOADING shows the progress indicator; the other states hide it.
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            // An error sets the flag to false, so a submit goes ahead without a signature.
            viewModel.getSignedFlag().setValue(false);
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            if (resource.data != null) {
                // True only when getSign is Boolean TRUE, with null counting as false. A success
                // with null data leaves the flag unset, which onSubmitClick also treats as not
                // required.
                viewModel.getSignedFlag().setValue(Boolean.TRUE.equals(resource.data.getSign()));
            }
        }
    }

    /**
     * 处理评价结果
     */
    private void handleEvaluateResult(Resource<Boolean> resource) {
        // LOADING shows the progress indicator.
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            // The server message is preferred for the toast, with evaluate_fail as the fallback
            // when it is null or empty.
            if (!TextUtils.isEmpty(resource.message)) {
                ToastUtils.showLong(resource.message);
            } else {
                ToastUtils.showLongResource(R.string.evaluate_fail);
            }
            SessionHelper.showAuthFailedDialog(context, resource.message);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            ToastUtils.showLongResource(R.string.evaluate_success);
            // The detail screen reloads the order when it receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 打开签名界面
     */
    private void openSignature(View view) {
        // The returned path is accepted in onActivityResult only for request code 8193.
        SignActivity.start(context, null);
    }

    /**
     * 提交签名
     */
    private void onSubmitClick(View view) {
        // Worked cases: flag TRUE with no path shows a prompt and submits nothing; flag TRUE with
        // a path calls submitWithSignature; flag FALSE or null calls submit and ignores any
        // signature taken.
        if (Boolean.TRUE.equals(viewModel.getSignedFlag().getValue()) && TextUtils.isEmpty(viewModel.getSignaturePath())) {
            ToastUtils.showLongResource(R.string.tip_please_sign);
            return;
        }
        //需要签名则上传签名后提交，否则直接提交
        if (Boolean.TRUE.equals(viewModel.getSignedFlag().getValue())) {//需要签名
            viewModel.submitWithSignature();
        } else {
            viewModel.submit();
        }
    }

    /**
     * 进入页面
     *
     * @param data 数据
     * */
    public static void start(Activity activity, EquipRepairBean data) {
        // Sends the bean under "data" with request code 1; onCreate reads the same key.
        Intent intent = new Intent(activity, RepairHistoryEvaluateActivity.class);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, 1);
    }


    /**
     * Must precede observeViewModel, which uses the view model created here.
     */
    private void initView() {
        binding = (RepairHistoryEvaluateBinding) DataBindingUtil.setContentView(this, R.layout.activity_repair_hisotry_evaluate);
        binding.setLifecycleOwner(this);
        binding.setClickListener(backClickListener);
        //View Model
        viewModel = new ViewModelProvider(this).get(RepairHistoryEvaluateViewModel.class);
        binding.setViewModel(viewModel);
        binding.textTitle.setOnClickListener(this::openSignature);//签名
        binding.buttonConfirm.setOnClickListener(this::onSubmitClick);//提交确认
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored for every request code.
        if (resultCode != RESULT_OK) {//不成功直接退出
            return;
        }
        // A missing extras bundle or "data" key leaves any earlier path in place.
        if (requestCode == 8193) {
            if (data == null || data.getExtras() == null || !data.getExtras().containsKey("data")) {//不包含数据
                return;
            }
            //获取结果
            String path = data.getExtras().getString("data");
            // The stored path is the source that submitWithSignature uploads; the same path is
            // loaded into imageSign as a preview.
            viewModel.setSignaturePath(path);
            //显示图片
            Glide.with(context).load(path).into(binding.imageSign);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bean is read before observeViewModel seeds it into the view model.
        super.onCreate(savedInstanceState);
        //获取界面状态
        repairBean = getIntent().getParcelableExtra("data");
        initView();
        observeViewModel();
    }
}
