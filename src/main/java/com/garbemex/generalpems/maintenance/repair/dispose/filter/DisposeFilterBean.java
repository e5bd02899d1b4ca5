/*
 * Holds one set of pending-disposal filter conditions and carries it between screens as a
 * Parcelable. The activity reads it from the launch intent, restoreFilter copies its fields into
 * the ViewModel's LiveData, and buildFilter creates a new instance that goes back as the activity
 * result. Any field may be null, meaning that condition is not set.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.Calendar;

/**
 * @description: 待处置单的筛选条件
 */
public class DisposeFilterBean implements Parcelable {

	private String searchKey;

	private NodeInfo                     deviceType;
	private NodeInfo                     faultPosition;
	private NodeInfo                     deviceDepart;
	private ItemSelectDialog.ItemBean    urgencyLevel;
	private Calendar                     startCalendar;
	private Calendar                     endCalendar;
	private ItemSelectDialog.ItemBean    repairStatus;
	private ItemSelectDialog.ItemBean    isDetention;


	/**
	 * Leaves every condition null; buildFilter then fills each field through the setters.
	 */
	public DisposeFilterBean() {
	}

	public Calendar getStartCalendar() {
		return startCalendar;
	}

	public ItemSelectDialog.ItemBean getUrgencyLevel() {
		return urgencyLevel;
	}

	public void setDeviceDepart(NodeInfo deviceDepart) {
		this.deviceDepart = deviceDepart;
	}

	public void setDeviceType(NodeInfo deviceType) {
		this.deviceType = deviceType;
	}

	public void setEndCalendar(Calendar endCalendar) {
		this.endCalendar = endCalendar;
	}

	public void setFaultPosition(NodeInfo faultPosition) {
		this.faultPosition = faultPosition;
	}

	public void setIsDetention(ItemSelectDialog.ItemBean isDetention) {
		this.isDetention = isDetention;
	}

	public void setRepairStatus(ItemSelectDialog.ItemBean repairStatus) {
		this.repairStatus = repairStatus;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public void setStartCalendar(Calendar startCalendar) {
		this.startCalendar = startCalendar;
	}

	public void setUrgencyLevel(ItemSelectDialog.ItemBean urgencyLevel) {
		this.urgencyLevel = urgencyLevel;
	}

	public NodeInfo getDeviceDepart() {
		return deviceDepart;
	}

	public NodeInfo getDeviceType() {
		return deviceType;
	}

	public Calendar getEndCalendar() {
		return endCalendar;
	}

	public NodeInfo getFaultPosition() {
		return faultPosition;
	}

	public ItemSelectDialog.ItemBean getIsDetention() {
		return isDetention;
	}

	public ItemSelectDialog.ItemBean getRepairStatus() {
		return repairStatus;
	}

	@Override
	public String toString() {
		return "DisposeFilterBean{" +
				"mSearchKey='" + searchKey + '\'' +
				", mDeviceType=" + deviceType +
				", mFaultPosition=" + faultPosition +
				", mDeviceDepart=" + deviceDepart +
				", mUrgencyLevel=" + urgencyLevel +
				", mStartCalendar=" + startCalendar +
				", mEndCalendar=" + endCalendar +
				", mRepairStatus=" + repairStatus +
				", mIsDetention=" + isDetention +
				'}';
	}

	/**
	 * Used by getParcelableExtra to rebuild instances; createFromParcel delegates to the Parcel
	 * constructor.
	 */
	public static final Creator<DisposeFilterBean> CREATOR = new Creator<DisposeFilterBean>() {
		@Override
		public DisposeFilterBean createFromParcel(Parcel in) {
			return new DisposeFilterBean(in);
		}

		@Override
		public DisposeFilterBean[] newArray(int size) {
			return new DisposeFilterBean[size];
		}
	};

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * The write order is a contract with the Parcel constructor: fields are read back by position,
	 * so adding, removing or reordering one here needs the same change there. Null values are
	 * written with a null marker and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.searchKey);
		dest.writeParcelable(this.deviceType, flags);
		dest.writeParcelable(this.faultPosition, flags);
		dest.writeParcelable(this.deviceDepart, flags);
		dest.writeParcelable(this.urgencyLevel, flags);
		// Calendar is not Parcelable, so both dates go through Java serialization.
		dest.writeSerializable(this.startCalendar);
		dest.writeSerializable(this.endCalendar);
		dest.writeParcelable(this.repairStatus, flags);
		dest.writeParcelable(this.isDetention, flags);
	}

	public String getSearchKey() {
		return searchKey;
	}


	/**
	 * Reads fields in exactly the order writeToParcel wrote them; each nested Parcelable is given
	 * its own class's loader so the NodeInfo and ItemBean classes can be found.
	 */
	protected DisposeFilterBean(Parcel in) {
		this.searchKey = in.readString();
		this.deviceType = in.readParcelable(NodeInfo.class.getClassLoader());
		this.faultPosition = in.readParcelable(NodeInfo.class.getClassLoader());
		this.deviceDepart = in.readParcelable(NodeInfo.class.getClassLoader());
		this.urgencyLevel = in.readParcelable(ItemSelectDialog.ItemBean.class.getClassLoader());
		// The cast matches the writeSerializable calls in writeToParcel; a null date reads back as
		// null.
		this.startCalendar = (Calendar) in.readSerializable();
		this.endCalendar = (Calendar) in.readSerializable();
		this.repairStatus = in.readParcelable(ItemSelectDialog.ItemBean.class.getClassLoader());
		this.isDetention = in.readParcelable(ItemSelectDialog.ItemBean.class.getClassLoader());
	}

}
