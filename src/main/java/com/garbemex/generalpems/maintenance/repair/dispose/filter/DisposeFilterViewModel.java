package com.garbemex.generalpems.maintenance.repair.dispose.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r;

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
	/**
	 * Each holder is created lazily by its getter, so other code must use the getters, which never
	 * return null.
	 */
	private r<String>                   searchKey;
	private r<NodeInfo>                 deviceType;
	private r<NodeInfo>                 faultPosition;
	private r<NodeInfo>                 deviceDepart;
	private r<ItemSelectDialog.ItemBean> urgencyLevel;
	private r<Calendar>                 startCalendar;
	private r<Calendar>                 endCalendar;

	private r<ItemSelectDialog.ItemBean> repairStatus;

	private r<ItemSelectDialog.ItemBean> isDetention;

	private List<ItemSelectDialog.ItemBean> urgencyOptions;
	private List<ItemSelectDialog.ItemBean> repairStatusOptions;
	private List<ItemSelectDialog.ItemBean> isDetentionOptions;

	private r<Integer> status;

	public r<NodeInfo> getDeviceDepart() {
		if (deviceDepart == null) {
			deviceDepart = new r<>();
		}
		return deviceDepart;
	}


	public r<NodeInfo> getDeviceType() {
		if (deviceType == null) {
			deviceType = new r<>();
		}
		return deviceType;
	}


	public r<Calendar> getEndCalendar() {
		if (endCalendar == null) {
			endCalendar = new r<>();
		}
		return endCalendar;
	}


	public r<NodeInfo> getFaultPosition() {
		if (faultPosition == null) {
			faultPosition = new r<>();
		}
		return faultPosition;
	}

	/**
	 * Always returns a new bean, and holders that were never set give null fields. searchKey is
	 * carried through, so a key passed in through restoreFilter survives the round trip.
	 */
	public DisposeFilterBean buildFilter() {
		DisposeFilterBean filter = new DisposeFilterBean();
		filter.setSearchKey(getSearchKey().e());
		filter.setDeviceType(getDeviceType().e());
		filter.setFaultPosition(getFaultPosition().e());
		filter.setDeviceDepart(getDeviceDepart().e());
		filter.setStartCalendar(getStartCalendar().e());
		filter.setEndCalendar(getEndCalendar().e());
		filter.setUrgencyLevel(getUrgencyLevel().e());
		filter.setRepairStatus(getRepairStatus().e());
		filter.setIsDetention(getIsDetention().e());
		return filter;
	}

	public r<ItemSelectDialog.ItemBean> getIsDetention() {
		if (this.isDetention == null) {
			isDetention = new r<>();
		}
		return isDetention;
	}

	/**
	 * Built once per ViewModel and reused on every dialog open. Id 0 is the "全部" entry in all
	 * three lists. Here the ids 1 and 2 are literals, while the other lists take theirs from
	 * OrderStatusCodes.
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

	public r<ItemSelectDialog.ItemBean> getRepairStatus() {
		if (this.repairStatus == null) {
			repairStatus = new r<>();
		}
		return repairStatus;
	}

	public List<ItemSelectDialog.ItemBean> repairStatusOptions() {
		if (this.repairStatusOptions == null) {
			repairStatusOptions = new ArrayList<>();
			repairStatusOptions.add(new ItemSelectDialog.ItemBean(0, "全部", null));
			repairStatusOptions.add(new ItemSelectDialog.ItemBean(OrderStatusCodes.IN_PROGRESS, "进行中", null));
			repairStatusOptions.add(new ItemSelectDialog.ItemBean(OrderStatusCodes.PAUSED, "已暂停", null));
		}
		return repairStatusOptions;
	}


	public r<String> getSearchKey() {
		if (searchKey == null) {
			searchKey = new r<>();
		}
		return searchKey;
	}

	public r<Calendar> getStartCalendar() {
		if (startCalendar == null) {
			startCalendar = new r<>();
		}
		return startCalendar;
	}

	public r<Integer> getStatus() {
		if (status == null) {
			status = new r<>();
		}
		return status;
	}

	public r<ItemSelectDialog.ItemBean> getUrgencyLevel() {
		if (urgencyLevel == null) {
			urgencyLevel = new r<>();
		}
		return urgencyLevel;
	}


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
	 * searchKey and status are left as they are.
	 */
	public void clear() {
		getDeviceType().n(null);
		getFaultPosition().n(null);
		getDeviceDepart().n(null);
		getUrgencyLevel().n(null);
		getStartCalendar().n(null);
		getEndCalendar().n(null);
		getRepairStatus().n(null);
		getIsDetention().n(null);
	}

	/**
	 * A null bean leaves every holder untouched, so a first launch without a filter starts empty.
	 * Otherwise each field is overwritten, including with null.
	 */
	public void restoreFilter(DisposeFilterBean filterBean) {
		if (filterBean != null) {
			getSearchKey().n(filterBean.getSearchKey());
			getDeviceType().n(filterBean.getDeviceType());
			getFaultPosition().n(filterBean.getFaultPosition());
			getDeviceDepart().n(filterBean.getDeviceDepart());
			getStartCalendar().n(filterBean.getStartCalendar());
			getEndCalendar().n(filterBean.getEndCalendar());
			getUrgencyLevel().n(filterBean.getUrgencyLevel());
			getRepairStatus().n(filterBean.getRepairStatus());
			getIsDetention().n(filterBean.getIsDetention());
		}
	}

	/**
	 * status is kept in its own holder. buildFilter never copies it into the bean.
	 */
	public void setStatus(int state) {
		getStatus().n(state);
	}
}
