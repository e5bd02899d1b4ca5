/*
 * Shows one piece of equipment as a list of label/value rows. The starter puts an EquipBean into
 * the intent. onCreate builds the views and ViewModel, then loadDevice stores that bean in the
 * ViewModel and asks it for the column definitions. When the column list arrives, buildColumns
 * merges the bean's fixed fields and its dynamic fields into ColumnBean rows and hands them to the
 * adapter. Loading and error states only toggle the progress indicator.
 */
package com.garbemex.generalpems.maintenance.device.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.DeviceDetailBaseBinding;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.util.ImageUrlUtils;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.Converter;
import com.garbemex.protocols.bean.response.ColumnBean;
import com.garbemex.protocols.bean.response.EquipAccountColumnBean;
import com.garbemex.protocols.bean.response.EquipBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class DeviceDetailActivity extends DeviceDetailBaseActivity {

    private DeviceDetailViewModel viewModel;

    private DeviceDetailBaseBinding binding;
    private DeviceDetailAdapter adapter;

    /**
     * The bean is stored before refresh so that buildColumns can read it when the result arrives.
     * refresh sets the trigger, and while this observer is active the ViewModel's switchMap
     * fetches the columns.
     */
    private void loadDevice() {
        viewModel.getEquipBean().setValue(getIntent().getParcelableExtra("data"));
        viewModel.getResultLiveData().observe(this, this::onResourceChanged);
        viewModel.refresh();
    }

    private void onResourceChanged(Resource<List<EquipAccountColumnBean>> resource) {
        if (resource.status == ResourceStatus.LOADING) {
            showLoading();
        } else if (resource.status == ResourceStatus.ERROR) {
            // On ERROR the indicator is hidden and the adapter keeps whatever rows it already had.
            dismissLoading();
        } else if (resource.status == ResourceStatus.SUCCESS) {
            dismissLoading();
            adapter.setData(buildColumns(resource.data, viewModel.getEquipBean().getValue()));
        }
    }

    private List<ColumnBean> buildColumns(List<EquipAccountColumnBean> columns, EquipBean equipBean) {

        // Only enabled columns with an ID above 5 become dynamic rows, so their keys never equal
        // the fixed keys 1 to 5 used below.
        List<EquipAccountColumnBean> selectedColumns = CollectionUtils.filter(columns, bean -> {
            return bean.isColumnEnable() && bean.getID() > 5;
        });


        List<ColumnBean> list = new ArrayList<>();

        // 设备编码
        ColumnBean codeColumn = new ColumnBean("1", getString(R.string.device_code), equipBean != null ? equipBean.getEquipCode() : "");
        // 设备名称
        ColumnBean nameColumn = new ColumnBean("2", getString(R.string.device_name), equipBean != null ? equipBean.getEquipName() : "");
        // 设备类型
        ColumnBean typeNameColumn = new ColumnBean("3", getString(R.string.device_type), equipBean != null ? equipBean.getEquipTypeName() : "");
        // 使用部门
        ColumnBean useDepartmentNameColumn = new ColumnBean("4", getString(R.string.use_department), equipBean != null ? equipBean.getDepartmentName() : "");
        // 安装位置
        ColumnBean areaColumn = new ColumnBean("5", getString(R.string.install_position), equipBean != null ? equipBean.getAreaName() : "");

        // Fixed rows always come first in this order; with a null bean they still appear, with
        // empty values.
        list.add(codeColumn);
        list.add(nameColumn);
        list.add(typeNameColumn);
        list.add(useDepartmentNameColumn);
        list.add(areaColumn);


        List<ColumnBean> temp = CollectionUtils.map(selectedColumns, new Converter<EquipAccountColumnBean, ColumnBean>() {
            @Override
            public ColumnBean convert(EquipAccountColumnBean bean) {
                ColumnBean columnBean = new ColumnBean();
                columnBean.setColumnName(bean.getColumnDispName());
                columnBean.setKey(String.valueOf(bean.getID()));
                columnBean.setDataType(bean.getDataType());
                // Without a bean or its dynamic field map, the row keeps only its name, key and
                // type, and gets no value.
                if (equipBean != null && equipBean.getDynamicField() != null) {
                    if (bean.getDataType() == 5) {
                        // Values are looked up as "Field" plus the column ID, so ID 7 reads
                        // "Field7". A missing entry becomes "" and leaves the image row without a
                        // value.
                        String value = Objects.toString(equipBean.getDynamicField().get("Field" + bean.getID()), "");
                        if (!TextUtils.isEmpty(value)) {
                            String imageUrl = ImageUrlUtils.buildImageUrl(proUrl, value);
                            columnBean.setColumnValue(imageUrl);
                        }
                    } else if (bean.getID() != 22 && bean.getID() != 23 && bean.getID() != 24) {
                        columnBean.setColumnValue(Objects.toString(equipBean.getDynamicField().get("Field" + bean.getID()), ""));
                    } else {
                        // IDs 22, 23 and 24 read the "Name" variant instead, so ID 23 reads
                        // "Field23Name".
                        columnBean.setColumnValue(Objects.toString(equipBean.getDynamicField().get("Field" + bean.getID() + "Name"), ""));
                    }
                }
                return columnBean;
            }
        });
        if (!CollectionUtils.isEmpty(temp)) {
            list.addAll(temp);
        }
        // The status row, with key "99", is added only when a bean exists.
        if (equipBean != null) {
            // 当前状态
            ColumnBean statusNameColumn = new ColumnBean("99", getString(R.string.device_status), equipBean.getStatusName());
            list.add(statusNameColumn);
        }
        // Image columns are moved to the end of the list
        List<ColumnBean> tempList = new ArrayList<>();
        // Removing through the iterator keeps the loop valid and preserves relative order, so
        // [1,2,3,4,5,6(image),7,99] becomes [1,2,3,4,5,7,99,6].
        Iterator<ColumnBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            ColumnBean column = iterator.next();
            if (column.getDataType() == 5) {
                tempList.add(column);
                iterator.remove();
            }
        }
        list.addAll(tempList);
        return list;

    }


    /**
     * The extra key "data" must match the one loadDevice reads.
     */
    public static void start(Context context, EquipBean equipBean) {
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        intent.putExtra("data", equipBean);
        context.startActivity(intent);
    }

    private void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_detail);
        binding.setClickListener(backClickListener);
        binding.setLifecycleOwner(this);

        viewModel = new ViewModelProvider(this).get(DeviceDetailViewModel.class);
        binding.setViewModel(viewModel);

        adapter = new DeviceDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, since loadDevice and its observer use the ViewModel and adapter
        // it creates.
        initView();
        loadDevice();
    }
}
