/*
 * Keeps the filter page's state across configuration changes, with one MutableLiveData per
 * condition plus the fixed option lists shown in the selection dialogs. Each LiveData getter
 * creates its holder on first call, so callers never get null even before a value is set.
 * restoreFilter copies a DisposeFilterBean into the holders, the page and its dialogs update them,
 * and buildFilter copies them back into a new bean. Status is kept alongside but is neither
 * restored from nor written to the bean.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.recycler.OrderStatusCodes;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @description: 待处置单筛选页面的数据
 */
public class DisposeFilterViewModel extends ViewModel {
	private MutableLiveData<String>                   searchKey;
	private MutableLiveData<NodeInfo>                 deviceType;
	private MutableLiveData<NodeInfo>                 faultPosition;
	private MutableLiveData<NodeInfo>                 deviceDepart;
	private MutableLiveData<ItemSelectDialog.ItemBean> urgencyLevel;
	private MutableLiveData<Calendar>                 startCalendar;
	private MutableLiveData<Calendar>                 endCalendar;

	private MutableLiveData<ItemSelectDialog.ItemBean> repairStatus;

	private MutableLiveData<ItemSelectDialog.ItemBean> isDetention;

	/**
	 * Built on first request and then reused, so the dialogs receive the same ItemBean instances
	 * every time.
	 */
	private List<ItemSelectDialog.ItemBean> urgencyOptions;
	private List<ItemSelectDialog.ItemBean> repairStatusOptions;
	private List<ItemSelectDialog.ItemBean> isDetentionOptions;

	/**
	 * Set from the launch intent by the activity; not part of buildFilter's output.
	 */
	private MutableLiveData<Integer> status;

	public MutableLiveData<NodeInfo> getDeviceDepart() {
		if (deviceDepart == null) {
			deviceDepart = new MutableLiveData<>();
		}
		return deviceDepart;
	}


	public MutableLiveData<NodeInfo> getDeviceType() {
		if (deviceType == null) {
			deviceType = new MutableLiveData<>();
		}
		return deviceType;
	}


	public MutableLiveData<Calendar> getEndCalendar() {
		if (endCalendar == null) {
			endCalendar = new MutableLiveData<>();
		}
		return endCalendar;
	}


	public MutableLiveData<NodeInfo> getFaultPosition() {
		if (faultPosition == null) {
			faultPosition = new MutableLiveData<>();
		}
		return faultPosition;
	}

	/**
	 * Reads each holder through its getter, so a field never touched comes out as null rather than
	 * failing.
	 */
	public DisposeFilterBean buildFilter() {
		DisposeFilterBean filter = new DisposeFilterBean();
		filter.setSearchKey(getSearchKey().getValue());
		filter.setDeviceType(getDeviceType().getValue());
		filter.setFaultPosition(getFaultPosition().getValue());
		filter.setDeviceDepart(getDeviceDepart().getValue());
		filter.setStartCalendar(getStartCalendar().getValue());
		filter.setEndCalendar(getEndCalendar().getValue());
		filter.setUrgencyLevel(getUrgencyLevel().getValue());
		filter.setRepairStatus(getRepairStatus().getValue());
		filter.setIsDetention(getIsDetention().getValue());
		return filter;
	}

	public MutableLiveData<ItemSelectDialog.ItemBean> getIsDetention() {
		if (this.isDetention == null) {
			isDetention = new MutableLiveData<>();
		}
		return isDetention;
	}

	/**
	 * In all three option lists the first entry, labelled "All", has id 0; here "Yes" has id 1 and
	 * "No" has id 2.
	 */
	public List<ItemSelectDialog.ItemBean> isDetentionOptions() {
		if (this.isDetentionOptions == null) {
			isDetentionOptions = new ArrayList<>();
			isDetentionOptions.add(new ItemSelectDialog.ItemBean(0, "全部", null));
			isDetentionOptions.add(new ItemSelectDialog.ItemBean(1, "是", null));
			isDetentionOptions.add(new ItemSelectDialog.ItemBean(2, "否", null));
		}
		return isDetentionOptions;
	}

	public MutableLiveData<ItemSelectDialog.ItemBean> getRepairStatus() {
		if (this.repairStatus == null) {
			repairStatus = new MutableLiveData<>();
		}
		return repairStatus;
	}

	/**
	 * The two state ids come from OrderStatusCodes rather than literal numbers, labelled "In
	 * progress" and "Paused".
	 */
	public List<ItemSelectDialog.ItemBean> repairStatusOptions() {
		if (this.repairStatusOptions == null) {
			repairStatusOptions = new ArrayList<>();
			repairStatusOptions.add(new ItemSelectDialog.ItemBean(0, "全部", null));
			repairStatusOptions.add(new ItemSelectDialog.ItemBean(OrderStatusCodes.IN_PROGRESS, "进行中", null));
			repairStatusOptions.add(new ItemSelectDialog.ItemBean(OrderStatusCodes.PAUSED, "已暂停", null));
		}
		return repairStatusOptions;
	}


	public MutableLiveData<String> getSearchKey() {
		if (searchKey == null) {
			searchKey = new MutableLiveData<>();
		}
		return searchKey;
	}

	public MutableLiveData<Calendar> getStartCalendar() {
		if (startCalendar == null) {
			startCalendar = new MutableLiveData<>();
		}
		return startCalendar;
	}

	public MutableLiveData<Integer> getStatus() {
		if (status == null) {
			status = new MutableLiveData<>();
		}
		return status;
	}

	public MutableLiveData<ItemSelectDialog.ItemBean> getUrgencyLevel() {
		if (urgencyLevel == null) {
			urgencyLevel = new MutableLiveData<>();
		}
		return urgencyLevel;
	}


	/**
	 * Same layout as the other lists: "All" with id 0, then "Normal" and "Urgent" with ids from
	 * OrderStatusCodes.
	 */
	public List<ItemSelectDialog.ItemBean> urgencyOptions() {
		if (this.urgencyOptions == null) {
			urgencyOptions = new ArrayList<>();
			urgencyOptions.add(new ItemSelectDialog.ItemBean(0, "全部", null));
			urgencyOptions.add(new ItemSelectDialog.ItemBean(OrderStatusCodes.NORMAL, "一般", null));
			urgencyOptions.add(new ItemSelectDialog.ItemBean(OrderStatusCodes.URGENT, "紧急", null));
		}
		return urgencyOptions;
	}


	/**
	 * Resets every condition except searchKey and status to null; being setValue, it must run on
	 * the main thread.
	 */
	public void clear() {
		getDeviceType().setValue(null);
		getFaultPosition().setValue(null);
		getDeviceDepart().setValue(null);
		getUrgencyLevel().setValue(null);
		getStartCalendar().setValue(null);
		getEndCalendar().setValue(null);
		getRepairStatus().setValue(null);
		getIsDetention().setValue(null);
	}

	/**
	 * A null bean leaves every holder as it was; otherwise each field, null ones included,
	 * overwrites the current value, with status left alone.
	 */
	public void restoreFilter(DisposeFilterBean filterBean) {
		if (filterBean != null) {
			getSearchKey().setValue(filterBean.getSearchKey());
			getDeviceType().setValue(filterBean.getDeviceType());
			getFaultPosition().setValue(filterBean.getFaultPosition());
			getDeviceDepart().setValue(filterBean.getDeviceDepart());
			getStartCalendar().setValue(filterBean.getStartCalendar());
			getEndCalendar().setValue(filterBean.getEndCalendar());
			getUrgencyLevel().setValue(filterBean.getUrgencyLevel());
			getRepairStatus().setValue(filterBean.getRepairStatus());
			getIsDetention().setValue(filterBean.getIsDetention());
		}
	}

	/**
	 * Boxes the int into the status holder, creating the holder if needed.
	 */
	public void setStatus(int state) {
		getStatus().setValue(state);
	}
}
