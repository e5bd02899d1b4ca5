/*
 * Describes one meter with its port, device, energy type and visibility flags, and lets instances
 * cross Android component boundaries as a Parcelable. writeToParcel and the protected Parcel
 * constructor form a pair that writes and reads the twelve fields in one fixed order, and CREATOR
 * calls that constructor when the system rebuilds an object. Any field added, removed or reordered
 * must change in both places at once, or every later field is read from the wrong bytes.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电表
 */

public class MeterResponse implements Parcelable {

    /**
     * ServerID
     */
    private Number ServerID;
    /**
     * PortName
     */
    private String PortName;
    /**
     * PortDescription
     */
    private String PortDescription;
    /**
     * MeasuringDeviceID
     */
    private Number MeasuringDeviceID;
    /**
     * MeasuringDeviceName
     */
    private String MeasuringDeviceName;
    /**
     * EnergyTypeID
     */
    private Number EnergyTypeID;
    /**
     * DeviceContent
     */
    private String DeviceContent;
    /**
     * DeviceSite
     */
    private Object DeviceSite;
    /**
     * IsHide
     */
    private boolean IsHide;
    /**
     * DeleteFlag
     */
    private boolean DeleteFlag;
    /**
     * IsHideEvent
     */
    private boolean IsHideEvent;
    /**
     * DevType
     */
    private String DevType;

    /**
     * Leaves every object field null and every boolean false, to be filled through the setters.
     */
    public MeterResponse() {
        super();
    }

    public String getDevType() {
        return DevType;
    }

    public String getDeviceContent() {
        return DeviceContent;
    }

    public Object getDeviceSite() {
        return DeviceSite;
    }

    public Number getEnergyTypeID() {
        return EnergyTypeID;
    }

    public Number getMeasuringDeviceID() {
        return MeasuringDeviceID;
    }

    public String getMeasuringDeviceName() {
        return MeasuringDeviceName;
    }

    public String getPortDescription() {
        return PortDescription;
    }

    public String getPortName() {
        return PortName;
    }

    public Number getServerID() {
        return ServerID;
    }

    public boolean isDeleteFlag() {
        return DeleteFlag;
    }

    /**
     * The accessor drops the Is prefix of the field, so IsHide is read through isHide() and set
     * through setHide().
     */
    public boolean isHide() {
        return IsHide;
    }

    public boolean isHideEvent() {
        return IsHideEvent;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        DeleteFlag = deleteFlag;
    }

    public void setDevType(String devType) {
        DevType = devType;
    }

    public void setDeviceContent(String deviceContent) {
        DeviceContent = deviceContent;
    }

    public void setDeviceSite(Object deviceSite) {
        DeviceSite = deviceSite;
    }

    public void setEnergyTypeID(Number energyTypeID) {
        EnergyTypeID = energyTypeID;
    }

    public void setHide(boolean hide) {
        IsHide = hide;
    }

    public void setHideEvent(boolean hideEvent) {
        IsHideEvent = hideEvent;
    }

    public void setMeasuringDeviceID(Number measuringDeviceID) {
        MeasuringDeviceID = measuringDeviceID;
    }

    public void setMeasuringDeviceName(String measuringDeviceName) {
        MeasuringDeviceName = measuringDeviceName;
    }

    public void setPortDescription(String portDescription) {
        PortDescription = portDescription;
    }

    public void setPortName(String portName) {
        PortName = portName;
    }

    public void setServerID(Number serverID) {
        ServerID = serverID;
    }

    /**
     * Lists every field for logging; DeviceContent and DevType are printed without the quotes used
     * around the other strings.
     */
    @Override
    public String toString() {
        return "MeterResponse{" +
                "ServerID=" + ServerID +
                ", PortName='" + PortName + '\'' +
                ", PortDescription='" + PortDescription + '\'' +
                ", MeasuringDeviceID=" + MeasuringDeviceID +
                ", MeasuringDeviceName='" + MeasuringDeviceName + '\'' +
                ", EnergyTypeID=" + EnergyTypeID +
                ", DeviceContent=" + DeviceContent +
                ", DeviceSite=" + DeviceSite +
                ", IsHide=" + IsHide +
                ", DeleteFlag=" + DeleteFlag +
                ", IsHideEvent=" + IsHideEvent +
                ", DevType=" + DevType +
                '}';
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three Number IDs go through writeSerializable, which keeps their concrete class,
        // such as Integer or Double, so the reading side gets back the same subtype.
        dest.writeSerializable(this.ServerID);
        dest.writeString(this.PortName);
        dest.writeString(this.PortDescription);
        dest.writeSerializable(this.MeasuringDeviceID);
        dest.writeString(this.MeasuringDeviceName);
        dest.writeSerializable(this.EnergyTypeID);
        dest.writeString(this.DeviceContent);
        // DeviceSite is typed Object, so writeValue records its runtime type; it must hold a type
        // Parcel can write by value, or writing fails.
        dest.writeValue(this.DeviceSite);
        // Each flag is written as one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.IsHide ? (byte) 1 : (byte) 0);
        dest.writeByte(this.DeleteFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHideEvent ? (byte) 1 : (byte) 0);
        dest.writeString(this.DevType);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; the casts to Number hold
     * because only Number values were written in those slots.
     */
    protected MeterResponse(Parcel in) {
        this.ServerID = (Number) in.readSerializable();
        this.PortName = in.readString();
        this.PortDescription = in.readString();
        this.MeasuringDeviceID = (Number) in.readSerializable();
        this.MeasuringDeviceName = in.readString();
        this.EnergyTypeID = (Number) in.readSerializable();
        this.DeviceContent = in.readString();
        // Passes this class's loader so readValue can resolve whatever class DeviceSite held when
        // it was written.
        this.DeviceSite = in.readValue(MeterResponse.class.getClassLoader());
        this.IsHide = in.readByte() != 0;
        this.DeleteFlag = in.readByte() != 0;
        this.IsHideEvent = in.readByte() != 0;
        this.DevType = in.readString();
    }

    /**
     * The static field the platform looks up by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<MeterResponse> CREATOR = new Parcelable.Creator<MeterResponse>() {
        @Override
        public MeterResponse createFromParcel(Parcel source) {
            return new MeterResponse(source);
        }

        @Override
        public MeterResponse[] newArray(int size) {
            return new MeterResponse[size];
        }
    };
}
