/*
 * Parcelable carrier of one set of filter choices, passed into DeviceFilterActivity and returned
 * from it in the result intent. It holds two text fields, three tree picks (NodeInfo) and four
 * dialog picks (ItemBean), any of which may be null. writeToParcel and the Parcel constructor must
 * handle the same nine fields in the same order, because a Parcel is read back by position, not by
 * name.
 */
package com.garbemex.generalpems.maintenance.device.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.protocols.database.bean.NodeInfo;

public class DeviceFilterBean implements Parcelable {

    private String deviceCode;
    private String deviceName;
    /**
     * Tree picks returned by the selector activity for device type, fault position and department.
     */
    private NodeInfo deviceType;
    private NodeInfo faultPosition;
    private NodeInfo deviceDepart;
    /**
     * A null value means nothing was picked, while the 全部 entry (id 0, no payload) means "all" was
     * picked explicitly.
     */
    private ItemSelectDialog.ItemBean deviceStatus;
    /**
     * Picks for columns 22, 23 and 24, taken from the enum options built in DeviceFilterViewModel.
     */
    private ItemSelectDialog.ItemBean field22Item;
    private ItemSelectDialog.ItemBean field23Item;
    private ItemSelectDialog.ItemBean field24Item;

    public ItemSelectDialog.ItemBean getField23Item() {
        return field23Item;
    }

    public ItemSelectDialog.ItemBean getField24Item() {
        return field24Item;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceDepart(NodeInfo deviceDepart) {
        this.deviceDepart = deviceDepart;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceStatus(ItemSelectDialog.ItemBean deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceType(NodeInfo deviceType) {
        this.deviceType = deviceType;
    }

    public void setFaultPosition(NodeInfo faultPosition) {
        this.faultPosition = faultPosition;
    }

    public void setField22Item(ItemSelectDialog.ItemBean field22Item) {
        this.field22Item = field22Item;
    }

    public void setField23Item(ItemSelectDialog.ItemBean field23Item) {
        this.field23Item = field23Item;
    }

    public void setField24Item(ItemSelectDialog.ItemBean field24Item) {
        this.field24Item = field24Item;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public NodeInfo getDeviceDepart() {
        return deviceDepart;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public ItemSelectDialog.ItemBean getDeviceStatus() {
        return deviceStatus;
    }

    public NodeInfo getDeviceType() {
        return deviceType;
    }

    public NodeInfo getFaultPosition() {
        return faultPosition;
    }

    @Override
    public String toString() {
        // The labels carry an m prefix that the field names lack; they are only used for display.
        return "DeviceFilterBean{" +
                "mDeviceCode='" + deviceCode + '\'' +
                ", mDeviceName='" + deviceName + '\'' +
                ", mDeviceType=" + deviceType +
                ", mFaultPosition=" + faultPosition +
                ", mDeviceDepart=" + deviceDepart +
                ", mDeviceStatus=" + deviceStatus +
                ", mField22=" + field22Item +
                ", mField23=" + field23Item +
                ", mField24=" + field24Item +
                '}';
    }

    /**
     * Used by DeviceFilterViewModel.buildFilter, which then sets each field.
     */
    public DeviceFilterBean() {

    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings first, then the three NodeInfo values, then the four ItemBeans; the Parcel
        // constructor reads in exactly this order, so adding a field means adding it to both at
        // the same position.
        dest.writeString(this.deviceCode);
        dest.writeString(this.deviceName);
        dest.writeParcelable(this.deviceType, flags);
        dest.writeParcelable(this.faultPosition, flags);
        dest.writeParcelable(this.deviceDepart, flags);
        dest.writeParcelable(this.deviceStatus, flags);
        dest.writeParcelable(this.field22Item, flags);
        dest.writeParcelable(this.field23Item, flags);
        dest.writeParcelable(this.field24Item, flags);
    }

    public ItemSelectDialog.ItemBean getField22Item() {
        return field22Item;
    }

    /**
     * Reads fields in the write order; reordering either side would put values into the wrong
     * fields.
     */
    protected DeviceFilterBean(Parcel in) {
        this.deviceCode = in.readString();
        this.deviceName = in.readString();
        // Each nested Parcelable is read with its own class's loader so the right CREATOR can be
        // found; a null written by writeParcelable reads back as null.
        this.deviceType = in.readParcelable(NodeInfo.class.getClassLoader());
        this.faultPosition = in.readParcelable(NodeInfo.class.getClassLoader());
        this.deviceDepart = in.readParcelable(NodeInfo.class.getClassLoader());
        this.deviceStatus = in.readParcelable(ItemSelectDialog.ItemBean.class.getClassLoader());
        this.field22Item = in.readParcelable(ItemSelectDialog.ItemBean.class.getClassLoader());
        this.field23Item = in.readParcelable(ItemSelectDialog.ItemBean.class.getClassLoader());
        this.field24Item = in.readParcelable(ItemSelectDialog.ItemBean.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; getParcelableExtra uses it to rebuild the bean from the
     * intent.
     */
    public static final Parcelable.Creator<DeviceFilterBean> CREATOR = new Parcelable.Creator<DeviceFilterBean>() {
        @Override
        public DeviceFilterBean createFromParcel(Parcel source) {
            return new DeviceFilterBean(source);
        }

        @Override
        public DeviceFilterBean[] newArray(int size) {
            return new DeviceFilterBean[size];
        }
    };
}
