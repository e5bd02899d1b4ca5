/*
 * Collects the consumables used and a finish description with optional photos for one equipment
 * repair order, then submits them and closes with RESULT_OK on success. onCreate reads the repair
 * bean, initView creates the binding, view model and adapter, and observeViewModel seeds the view
 * model and observes its results; this order matters because observeViewModel uses the view model
 * that initView creates. The consumable rows live in the view model: the adapter callbacks change
 * that list and then rebuild every item. Editing a row opens a selection screen, whose answer
 * comes back in onActivityResult and fills the remembered row.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.entity.LocalMedia;
import com.garbemex.common.util.KeyboardUtils;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.common.widget.picutrepicker.PicturePickerFragment;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.FinishProcessBinding;
import com.garbemex.generalpems.maintenance.recycler.group.DetailedGroup;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.recycler.group.TitledGroup;
import com.garbemex.generalpems.maintenance.inspect.model.InspectPhotoItem;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.FinishDetailAdapter;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.model.ConsumableItem;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.model.DescriptionItem;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.select.ConsumableSelectActivity;
import com.garbemex.generalpems.maintenance.util.KeyboardHeightAdjuster;
import com.garbemex.generalpems.maintenance.util.MediaUtils;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.Converter;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.protocols.bean.response.ConsumableBean;
import com.garbemex.protocols.bean.response.EquipRepairBean;

import java.util.ArrayList;
import java.util.List;

public class FinishProcessActivity extends InjectableActivity {

    private FinishProcessViewModel viewModel;

    private FinishProcessBinding binding;

    private EquipRepairBean equipRepair;

    /**
     * Stops at the first bad row and reports it with a 1-based index, so a problem in the third
     * row (i = 2) shows 3. Rows are checked for a chosen consumable, then a count of exactly "0",
     * then an empty count. An empty list passes.
     */
    private boolean validateConsumables() {
        List<ConsumableItem> consumables = viewModel.getConsumables();
        for (int i = 0; i < consumables.size(); i++) {
            if (consumables.get(i).getBean() == null) {
                ToastUtils.showShort(getString(R.string.format_tip_choose_consumable, i + 1));
                return false;
            }

            if (TextUtils.equals(consumables.get(i).getBean().getCount(), "0")) {
                ToastUtils.showShort(getString(R.string.format_tip_consumable_num_cannot_zero, i + 1));
                return false;
            }

            if (TextUtils.isEmpty(consumables.get(i).getBean().getCount())) {
                ToastUtils.showShort(getString(R.string.format_tip_consumable_num_cannot_empty, i + 1));
                return false;
            }
        }

        return true;
    }

    /**
     * Hides the keyboard first so the toasts are not covered. Consumables are checked before the
     * description, so only one message shows at a time.
     */
    private void submitFinish() {
        KeyboardUtils.hideKeyboardInActivity(this);
        if (!validateConsumables()) return;

        if (TextUtils.isEmpty(viewModel.getFinishDescription())) {
            ToastUtils.showLongResource(R.string.please_input_finish_description);
            return;
        }

        // If the picture fragment is not found, picList stays null and the view model submits
        // without an upload step.
        PicturePickerFragment picker = (PicturePickerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_pic);
        List<LocalMedia> picList = null;
        if (picker != null) {
            picList = picker.getSelectedMedia();
            MediaUtils.resolveRealPaths(picList, this);
        }

        // The loading indicator is dismissed only in handleSubmitResult, on ERROR or SUCCESS.
        showLoading();
        viewModel.submitFinish(picList);
    }

    private void observeViewModel() {
        // The stored "ems_id" preference goes into the finish request that the view model builds.
        String emsId = PrefsUtils.getString(this, "ems_id");
        viewModel.setEmsId(emsId);

        // One observer serves both streams: finishResult (upload, then finish) and submitResult
        // (finish without photos).
        Observer<Resource<Boolean>> observer = this::handleSubmitResult;
        viewModel.getFinishResult().observe(this, observer);
        viewModel.getSubmitResult().observe(this, observer);

        MutableLiveData<EquipRepairBean> bean = viewModel.getEquipRepairLiveData();
        // buildFinishOrderRequest requires this value to be non-null, so it must be set before any
        // submit.
        bean.setValue(equipRepair);
    }

    /**
     * Statuses other than ERROR and SUCCESS are ignored, which leaves the loading indicator
     * showing while work is in progress.
     */
    private void handleSubmitResult(Resource<Boolean> resource) {
        if (resource.status == ResourceStatus.ERROR) {
            dismissLoading();
            SessionHelper.showAuthFailedDialog(context, resource.message);

            ToastUtils.showLongResource(R.string.confirm_fail);
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();

            ToastUtils.showLongResource(R.string.confirm_success);
            setResult(RESULT_OK);
            finish();
        }
    }

    private void onSubmitClick(View v) {
        submitFinish();
    }

    private FinishDetailAdapter consumableAdapter;

    /**
     * Does nothing until initView has created the adapter.
     */
    private void refreshConsumables() {
        if (consumableAdapter != null) {
            consumableAdapter.setItems(buildItems());
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finish_process);

        KeyboardHeightAdjuster.attach(this);

        // Lets the data-bound layout follow this activity's lifecycle when it observes LiveData.
        binding.setLifecycleOwner(this);
        binding.setListener(backClickListener);

        // The provider takes its factory from InjectableActivity's override, which is how the view
        // model's injected constructor is called.
        viewModel = new ViewModelProvider(this).get(FinishProcessViewModel.class);
        binding.setViewModel(viewModel);

        binding.submitButton.setOnClickListener(this::onSubmitClick);

        // buildItems reads the view model, so the view model must be created before this line.
        consumableAdapter = new FinishDetailAdapter(context, buildItems());
        consumableAdapter.setListener(new FinishDetailAdapter.ActionListener() {
            @Override
            public void onHeaderAction() {
                // The new row has no bean, so validation rejects it until a consumable is chosen.
                viewModel.getConsumables().add(new ConsumableItem());
                refreshConsumables();
            }

            @Override
            public void onItemEdit(ConsumableItem item) {
                viewModel.setSelectedConsumable(item);
                // Passes the IDs of consumables already chosen. The answer arrives in
                // onActivityResult and goes to the remembered row.
                ConsumableSelectActivity.start(activity, viewModel.getConsumableIdList());
            }

            @Override
            public void onItemDelete(ConsumableItem item) {
                viewModel.getConsumables().remove(item);
                refreshConsumables();
            }
        });

        binding.recyclerView.setAdapter(consumableAdapter);
    }

    private List<GroupItem> buildItems() {
        List<GroupItem> list = new ArrayList<>();
        // Each call creates a new converter whose counter restarts, and it renames the shared rows
        // in order: three rows get titles 1, 2 and 3, and after the second is deleted a rebuild
        // gives 1 and 2.
        TitledGroup consumables = new TitledGroup(getString(R.string.consumable_info), getString(R.string.add_consumable), CollectionUtils.map(viewModel.getConsumables(), new Converter() {
            int count = 0;

            @Override
            public ConsumableItem convert(Object s) {
                ConsumableItem c = (ConsumableItem) s;
                c.setName(getString(R.string.format_consumable_title, ++count));
                return c;
            }
        }));
        list.add(consumables);

        // The description item is created only once and kept in the view model, so the text the
        // user typed survives rebuilds.
        if (viewModel.getFinishInfo() == null) {
            DescriptionItem finishInfo = new DescriptionItem(null, new InspectPhotoItem(viewModel.getConsumableIds(), true));
            viewModel.setFinishInfo(finishInfo);
        }

        List<ItemType> items = new ArrayList<>();
        items.add(viewModel.getFinishInfo());

        DetailedGroup finish = new DetailedGroup(getString(R.string.complete_info), items);

        list.add(finish);

        return list;
    }

    public static void start(Activity from, EquipRepairBean equipRepair) {
        Intent intent = new Intent(from, FinishProcessActivity.class);
        intent.putExtra("data", equipRepair);
        // The caller receives RESULT_OK with request code 1 once the submit succeeds.
        from.startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any RESULT_OK with data is treated as a consumable
        // selection.
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<ConsumableBean> datas = data.getParcelableArrayListExtra("response");

            if (!CollectionUtils.isEmpty(datas)) {
                ConsumableBean consumable = datas.get(0);
                // Clears the count so the user must enter it for the newly chosen consumable;
                // until then validation reports an empty count.
                consumable.setCount(null);

                // Has no effect if no row was remembered through onItemEdit.
                viewModel.updateSelectedConsumable(consumable);

                refreshConsumables();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        equipRepair = getIntent().getParcelableExtra("data");

        initView();

        observeViewModel();
    }
}
