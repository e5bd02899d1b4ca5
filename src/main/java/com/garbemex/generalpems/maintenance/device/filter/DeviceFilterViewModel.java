/*
 * Holds the state of the device filter screen. Each chosen criterion is a LiveData, created lazily
 * by its getter and bound from the layout, while the options for status and fields 22–24 are plain
 * lists, filled from repository responses. Three trigger LiveData feed switchMap: each setValue
 * starts a new repository call, whose Resource stream the activity observes. currentColumnId is
 * shared state that selects which of fields 22–24 the generic item dialog reads from and writes
 * to; it must be set before getCurrentItems, getCurrentItem or selectFilterItem are called.
 * restoreFilter and buildFilter copy the nine selections in from a DeviceFilterBean and back out
 * into a new one.
 */
package com.garbemex.generalpems.maintenance.device.filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.EquipRepository;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.protocols.bean.response.EquipAccountColumnBean;
import com.garbemex.protocols.bean.response.EquipAccountColumnEnumBean;
import com.garbemex.protocols.bean.response.StatusConfigBean;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceFilterViewModel extends ViewModel {

    /**
     * 设备编码
     */
    private MutableLiveData<String> deviceCode;

    /**
     * Created on first use, so binding, restoreFilter and buildFilter never meet a null holder;
     * the value itself stays null until set.
     */
    public MutableLiveData<String> getDeviceCode() {
        if (deviceCode == null) {
            deviceCode = new MutableLiveData<String>();
        }
        return deviceCode;
    }

    /**
     * 部门
     */
    private MutableLiveData<NodeInfo> deviceDepart;

    public MutableLiveData<NodeInfo> getDeviceDepart() {
        if (deviceDepart == null) {
            deviceDepart = new MutableLiveData<NodeInfo>();
        }
        return deviceDepart;
    }

    /**
     * 设备名称
     */
    private MutableLiveData<String> deviceName;

    public MutableLiveData<String> getDeviceName() {
        if (deviceName == null) {
            deviceName = new MutableLiveData<String>();
        }
        return deviceName;
    }

    /**
     * 设备状态
     */
    private MutableLiveData<ItemSelectDialog.ItemBean> deviceStatus;

    public MutableLiveData<ItemSelectDialog.ItemBean> getDeviceStatus() {
        if (deviceStatus == null) {
            deviceStatus = new MutableLiveData<ItemSelectDialog.ItemBean>();
        }
        return deviceStatus;
    }
    /**
     *设备状态列表
     */
    private List<ItemSelectDialog.ItemBean> statusItems;

    public List<ItemSelectDialog.ItemBean> getStatusItems() {
        return statusItems;
    }

    /**
     * 设备类型
     */
    private MutableLiveData<NodeInfo> deviceType;

    public MutableLiveData<NodeInfo> getDeviceType() {
        if (deviceType == null) {
            deviceType = new MutableLiveData<NodeInfo>();
        }
        return deviceType;
    }

    /**
     * 故障位置
     */
    private MutableLiveData<NodeInfo> faultPosition;

    public MutableLiveData<NodeInfo> getFaultPosition() {
        if (faultPosition == null) {
            faultPosition = new MutableLiveData<NodeInfo>();
        }
        return faultPosition;
    }

    EquipRepository repository;

    /**
     * The only constructor needs a repository, so the view model must be created by a factory that
     * can supply one.
     */
    public DeviceFilterViewModel(EquipRepository repository) {
        this.repository = repository;
    }

    /**
     * 字段22-字段24的显示名称
     */
    private MutableLiveData<String> field22Name;

    public MutableLiveData<String> getField22Name() {
        if (field22Name == null) {
            field22Name = new MutableLiveData<String>();
        }
        return field22Name;
    }

    private MutableLiveData<String> field23Name;

    public MutableLiveData<String> getField23Name() {
        if (field23Name == null) {
            field23Name = new MutableLiveData<String>();
        }
        return field23Name;
    }

    private MutableLiveData<String> field24Name;

    public MutableLiveData<String> getField24Name() {
        if (field24Name == null) {
            field24Name = new MutableLiveData<String>();
        }
        return field24Name;
    }

    /**
     * field22的可选择选项
     */
    private List<ItemSelectDialog.ItemBean> field22Items;
    private MutableLiveData<ItemSelectDialog.ItemBean> field22Item;

    public MutableLiveData<ItemSelectDialog.ItemBean> getField22Item() {
        if (field22Item == null) {
            field22Item = new MutableLiveData<ItemSelectDialog.ItemBean>();
        }
        return field22Item;
    }

    public List<ItemSelectDialog.ItemBean> getField22Items() {
        return field22Items;
    }

    /**
     * field23的可选择选项
     */
    private List<ItemSelectDialog.ItemBean> field23Items;

    private MutableLiveData<ItemSelectDialog.ItemBean> field23Item;

    public MutableLiveData<ItemSelectDialog.ItemBean> getField23Item() {
        if (field23Item == null) {
            field23Item = new MutableLiveData<>();
        }
        return field23Item;
    }

    public List<ItemSelectDialog.ItemBean> getField23Items() {
        return field23Items;
    }

    /**
     * field24的可选择选项
     */
    private List<ItemSelectDialog.ItemBean> field24Items;

    private MutableLiveData<ItemSelectDialog.ItemBean> field24Item;

    public MutableLiveData<ItemSelectDialog.ItemBean> getField24Item() {
        if (field24Item == null) {
            field24Item = new MutableLiveData<>();
        }
        return field24Item;
    }


    public List<ItemSelectDialog.ItemBean> getField24Items() {
        return field24Items;
    }

    /**
     * 用户选择的条件整合
     */
    public DeviceFilterBean buildFilter() {
        DeviceFilterBean filterBean = new DeviceFilterBean();
        filterBean.setDeviceCode(getDeviceCode().getValue());
        filterBean.setDeviceName(getDeviceName().getValue());
        filterBean.setDeviceType(getDeviceType().getValue());
        filterBean.setFaultPosition(getFaultPosition().getValue());
        filterBean.setDeviceDepart(getDeviceDepart().getValue());
        filterBean.setDeviceStatus(getDeviceStatus().getValue());
        filterBean.setField22Item(getField22Item().getValue());
        filterBean.setField23Item(getField23Item().getValue());
        filterBean.setField24Item(getField24Item().getValue());
        return filterBean;
    }

    /**
     * 当前选择的筛选条件：根据id分类
     */
    private int currentColumnId;

    public int getCurrentColumnId() {
        return currentColumnId;
    }

    /**
     * 请求状态列表的数据
     */
    private final MutableLiveData<Boolean> STATUS_REQUEST = new MutableLiveData<>();
    /**
     * As a switchMap result, this only reacts to the trigger while something observes it.
     */
    private final LiveData<Resource<List<StatusConfigBean>>> statusResults = Transformations.switchMap(STATUS_REQUEST, enable -> fetchStatusConfigs(enable));

    public LiveData<Resource<List<StatusConfigBean>>> getStatusResults() {
        return statusResults;
    }

    private LiveData fetchStatusConfigs(Boolean enable) {
        return repository.getStatusConfigs();
    }

    private final MutableLiveData<Boolean> COLUMN_REQUEST = new MutableLiveData<>();
    /**
     * Same trigger pattern as the status request; loadColumns sets false, which still fetches
     * because fetchColumns ignores the value.
     */
    private final LiveData<Resource<List<EquipAccountColumnBean>>> columnResults = Transformations.switchMap(COLUMN_REQUEST, enable -> fetchColumns(enable));

    public LiveData<Resource<List<EquipAccountColumnBean>>> getColumnResults() {
        return columnResults;
    }

    private LiveData fetchColumns(Boolean enble) {
        return repository.getEquipAccountColumns();
    }

    /**
     * 请求所有字段的选择项
     */
    private final MutableLiveData<Boolean> ENUM_REQUEST = new MutableLiveData<>();
    /**
     * One trigger fetches the enums of every column at once; the response is sorted into fields
     * 22–24 by setEnumItems.
     */
    private final LiveData<Resource<List<EquipAccountColumnEnumBean>>> enumResults = Transformations.switchMap(ENUM_REQUEST, (enable) -> fetchColumnEnums(enable));

    public LiveData<Resource<List<EquipAccountColumnEnumBean>>> getEnumResults() {
        return enumResults;
    }

    private LiveData fetchColumnEnums(Boolean enable) {
        return repository.getEquipAccountColumnEnums();
    }

    /**
     * 清除已选择的筛选条件
     */
    public void clearFilters() {
        getDeviceCode().setValue(null);
        getDeviceName().setValue(null);
        getDeviceType().setValue(null);
        getFaultPosition().setValue(null);
        getDeviceDepart().setValue(null);
        getDeviceStatus().setValue(null);
        getField22Item().setValue(null);
        getField23Item().setValue(null);
        getField24Item().setValue(null);
    }

    /**
     * 响应请求的设备状态结果，将item置入statusItems，供selectDialog显示
     */
    public void setStatusItems(List<StatusConfigBean> data) {
        // Each status config becomes an item with its ID, alias and the config itself as payload.
        // For configs (ID 3, "Run") and (ID 5, "Stop"), the list becomes [(0, 全部, null), (3, Run),
        // (5, Stop)].
        statusItems = CollectionUtils.map(data, item -> new ItemSelectDialog.ItemBean(item.getID(), item.getStatusAlias(), item));
        // When the mapping yields null, an empty list is used instead, so the 全部 entry can still
        // be added.
        if (statusItems == null) {
            statusItems = new ArrayList<>();
        }
        statusItems.add(0, new ItemSelectDialog.ItemBean(0, "全部", null));
    }

    /**
     * Rebuilds all three lists on each call. For enums {column 22, id 7, "A"}, {column 23, id 9,
     * "B"} and {column 30, id 1, "C"}, field22Items becomes [全部, A], field23Items [全部, B] and
     * field24Items [全部]; columns other than 22–24 are dropped.
     */
    public void setEnumItems(List<EquipAccountColumnEnumBean> data) {
        //先把可选列表新建好，再填入数据
        field22Items = new ArrayList<>();
        field22Items.add(0, new ItemSelectDialog.ItemBean(0, "全部", null));
        field23Items = new ArrayList<>();
        field23Items.add(0, new ItemSelectDialog.ItemBean(0, "全部", null));
        field24Items = new ArrayList<>();
        field24Items.add(0, new ItemSelectDialog.ItemBean(0, "全部", null));
        if (data != null) {
            for (EquipAccountColumnEnumBean item : data) {
                if (item.getColumnID() == 22) {
                    field22Items.add(new ItemSelectDialog.ItemBean(item.getEnumID(), item.getEnumName(), item));
                } else if (item.getColumnID() == 23) {
                    field23Items.add(new ItemSelectDialog.ItemBean(item.getEnumID(), item.getEnumName(), item));
                } else if (item.getColumnID() == 24) {
                    field24Items.add(new ItemSelectDialog.ItemBean(item.getEnumID(), item.getEnumName(), item));
                }
            }
        }
    }

    /**
     * 响应请求的列结果，将数据设置入各个ItemView
     */
    public void setColumnNames(List<EquipAccountColumnBean> data) {
        // Sets labels only for enabled columns 22–24; other ids and disabled columns change
        // nothing, so an existing label is kept.
        if (data != null) {
            for (EquipAccountColumnBean item : data) {
                if (item.getID() == 22 && item.isColumnEnable()) {
                    getField22Name().setValue(item.getColumnDispName());
                } else if (item.getID() == 23 && item.isColumnEnable()) {
                    getField23Name().setValue(item.getColumnDispName());
                } else if (item.getID() == 24 && item.isColumnEnable()) {
                    getField24Name().setValue(item.getColumnDispName());
                }
            }
        }
    }

    /**
     * selectDialog选择结果回显
     */
    public void selectFilterItem(ItemSelectDialog.ItemBean item) {
        // Routes the dialog pick by currentColumnId; with any other id the pick is dropped.
        if (getCurrentColumnId() == 22) {
            getField22Item().setValue(item);
        } else if (getCurrentColumnId() == 23) {
            getField23Item().setValue(item);
        } else if (getCurrentColumnId() == 24) {
            getField24Item().setValue(item);
        }
    }

    /**
     * 获取各个字段的可选项
     */
    public List<ItemSelectDialog.ItemBean> getCurrentItems() {
        if (getCurrentColumnId() == 22) {
            return field22Items;
        } else if (getCurrentColumnId() == 23) {
            return field23Items;
        } else if (getCurrentColumnId() == 24) {
            return field24Items;
        }
        return new ArrayList<>();
    }

    /**
     * The current pick for the active column, or null when none is chosen or no column is active.
     */
    public ItemSelectDialog.ItemBean getCurrentItem() {
        if (getCurrentColumnId() == 22) {
            return getField22Item().getValue();
        } else if (getCurrentColumnId() == 23) {
            return getField23Item().getValue();
        } else if (getCurrentColumnId() == 24) {
            return getField24Item().getValue();
        }
        return null;
    }


    /**
     * 将之前选择的选项回显
     */
    public void restoreFilter(DeviceFilterBean filterData) {
        // A null bean leaves every selection untouched; otherwise all nine are overwritten, nulls
        // included.
        if (filterData != null) {
            getDeviceCode().setValue(filterData.getDeviceCode());
            getDeviceName().setValue(filterData.getDeviceName());
            getDeviceType().setValue(filterData.getDeviceType());
            getFaultPosition().setValue(filterData.getFaultPosition());
            getDeviceDepart().setValue(filterData.getDeviceDepart());
            getDeviceStatus().setValue(filterData.getDeviceStatus());
            getField22Item().setValue(filterData.getField22Item());
            getField23Item().setValue(filterData.getField23Item());
            getField24Item().setValue(filterData.getField24Item());
        }
    }

    /**
     * 点击传来控件的id，
     */
    public void setCurrentColumnId(int columnId) {
        this.currentColumnId = columnId;
    }

    public void loadColumns() {
        // The value false is ignored by fetchColumns; setting it is only what starts the request.
        COLUMN_REQUEST.setValue(false);
    }

    public void loadStatusConfigs() {
        STATUS_REQUEST.setValue(true);
    }

    public void loadColumnEnums(int columnId) {
        // Set before the request so that handleEnumColumnsResult opens the dialog for the column
        // that was tapped.
        this.currentColumnId = columnId;
        ENUM_REQUEST.setValue(true);
    }
}
