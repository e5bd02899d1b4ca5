/*
 * Holds a device ID and name and passes them across Android components as a Parcelable.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordMeterResponse implements Parcelable {

    /**
     * DeviceID : 3743
     * DeviceName : 东桥流量
     */
    private Integer DeviceID;
    private String DeviceName;

    /**
     * The only declared constructor reads from a Parcel: a leading byte of 0 means DeviceID was
     * null, any other byte is followed by the int value, and DeviceName comes last.
     */
    protected RecordMeterResponse(Parcel in) {
        if (in.readByte() == 0) {
            DeviceID = null;
        } else {
            DeviceID = in.readInt();
        }
        DeviceName = in.readString();
    }

    public static final Creator<RecordMeterResponse> CREATOR = new Creator<RecordMeterResponse>() {
        @Override
        public RecordMeterResponse createFromParcel(Parcel in) {
            return new RecordMeterResponse(in);
        }

        @Override
        public RecordMeterResponse[] newArray(int size) {
            return new RecordMeterResponse[size];
        }
    };

    public Integer getDeviceID() {
        return DeviceID;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceID(Integer deviceID) {
        DeviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte before the int because unboxing a null DeviceID for writeInt
        // would throw; this layout must match the constructor exactly, byte for byte.
        if (DeviceID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(DeviceID);
        }
        dest.writeString(DeviceName);
    }
}
