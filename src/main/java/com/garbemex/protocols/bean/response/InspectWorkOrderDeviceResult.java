/*
 * Holds one checklist item of an inspected device and carries it through an Android Parcel. It has
 * a work order number, an equipment id, a standard detail id, a suggested handling, an item name,
 * a required flag and the recorded InspectResult. The write and read methods keep the same field
 * order, and the nested InspectResult is written and restored by its own Parcelable code.
 * InspectWorkOrderDevice keeps a list of these.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class InspectWorkOrderDeviceResult implements Parcelable {
    /**
     * EquipID is a String here, while InspectWorkOrderDevice keeps EquipID as an int, so matching
     * the two needs a conversion.
     */
    private String WorkOrderNo, EquipID, StandardDetailID;
    private String ExceptionHandleSuggestion;
    private String DetailName;
    private boolean Required;
    private com.garbemex.protocols.bean.response.InspectResult InspectResult;

    protected InspectWorkOrderDeviceResult(Parcel in) {
        WorkOrderNo = in.readString();
        EquipID = in.readString();
        StandardDetailID = in.readString();
        ExceptionHandleSuggestion = in.readString();
        DetailName = in.readString();
        // Required travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        Required = in.readByte() != 0;
        // Because writeParcelable stores the class name first, a null InspectResult on the sending
        // side is restored as null.
        InspectResult = in.readParcelable(InspectResult.class.getClassLoader());
    }

    public static final Creator<InspectWorkOrderDeviceResult> CREATOR = new Creator<InspectWorkOrderDeviceResult>() {
        @Override
        public InspectWorkOrderDeviceResult createFromParcel(Parcel in) {
            return new InspectWorkOrderDeviceResult(in);
        }

        @Override
        public InspectWorkOrderDeviceResult[] newArray(int size) {
            return new InspectWorkOrderDeviceResult[size];
        }
    };

    public String getDetailName() {
        return DetailName;
    }

    public String getEquipID() {
        return EquipID;
    }

    public String getExceptionHandleSuggestion() {
        return ExceptionHandleSuggestion;
    }

    public InspectResult getInspectResult() {
        return InspectResult;
    }

    public String getStandardDetailID() {
        return StandardDetailID;
    }

    public String getWorkOrderNo() {
        return WorkOrderNo;
    }

    public boolean isRequired() {
        return Required;
    }

    public void setDetailName(String detailName) {
        DetailName = detailName;
    }

    public void setEquipID(String equipID) {
        EquipID = equipID;
    }

    public void setExceptionHandleSuggestion(String exceptionHandleSuggestion) {
        ExceptionHandleSuggestion = exceptionHandleSuggestion;
    }

    public void setInspectResult(InspectResult inspectResult) {
        InspectResult = inspectResult;
    }

    public void setRequired(boolean required) {
        Required = required;
    }

    public void setStandardDetailID(String standardDetailID) {
        StandardDetailID = standardDetailID;
    }

    public void setWorkOrderNo(String workOrderNo) {
        WorkOrderNo = workOrderNo;
    }

    /**
     * Includes the nested InspectResult's own toString, so the text shows the whole result down to
     * its Logic.
     */
    @Override
    public String toString() {
        return "InspectWorkOrderDeviceResult{" +
                "WorkOrderNo='" + WorkOrderNo + '\'' +
                ", EquipID='" + EquipID + '\'' +
                ", StandardDetailID='" + StandardDetailID + '\'' +
                ", ExceptionHandleSuggestion='" + ExceptionHandleSuggestion + '\'' +
                ", DetailName='" + DetailName + '\'' +
                ", Required=" + Required +
                ", InspectResult=" + InspectResult +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must stay identical to the Parcel constructor; the flags i are passed on to the
     * nested InspectResult.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(WorkOrderNo);
        parcel.writeString(EquipID);
        parcel.writeString(StandardDetailID);
        parcel.writeString(ExceptionHandleSuggestion);
        parcel.writeString(DetailName);
        parcel.writeByte((byte) (Required ? 1 : 0));
        parcel.writeParcelable(InspectResult, i);
    }
}
