/*
 * Holds one inspection result and moves it between Android components as a Parcel. It carries a
 * type code, a logic id and value, digital low, high and value strings, free text and a nested
 * Logic. writeToParcel writes the fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The nested Logic travels inside the
 * same parcel through its own Parcelable code.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class InspectResult implements Parcelable {
    private int InspectType;
    private String LogicId, LogicValue;
    private String DigitalLow, DigitalHigh, DigitalValue, TextValue;
    private Logic Logic;

    /**
     * Reads fields in exactly the order writeToParcel writes them: one int, six strings, then the
     * Logic. Adding a field means adding it at the same position in both methods, or every later
     * read picks up the wrong bytes.
     */
    protected InspectResult(Parcel in) {
        InspectType = in.readInt();
        LogicId = in.readString();
        LogicValue = in.readString();
        DigitalLow = in.readString();
        DigitalHigh = in.readString();
        DigitalValue = in.readString();
        TextValue = in.readString();
        // readParcelable reads the class name that writeParcelable stored before the Logic, so a
        // null Logic written on the other side comes back as null here.
        Logic = in.readParcelable(Logic.class.getClassLoader());
    }

    public static final Creator<InspectResult> CREATOR = new Creator<InspectResult>() {
        @Override
        public InspectResult createFromParcel(Parcel in) {
            return new InspectResult(in);
        }

        @Override
        public InspectResult[] newArray(int size) {
            return new InspectResult[size];
        }
    };

    public static Parcelable.Creator<InspectResult> getCREATOR() {
        return CREATOR;
    }

    public String getDigitalHigh() {
        return DigitalHigh;
    }

    public String getDigitalLow() {
        return DigitalLow;
    }

    public String getDigitalValue() {
        return DigitalValue;
    }

    public int getInspectType() {
        return InspectType;
    }

    public Logic getLogic() {
        return Logic;
    }

    public String getLogicId() {
        return LogicId;
    }

    public String getLogicValue() {
        return LogicValue;
    }

    public String getTextValue() {
        return TextValue;
    }

    public void setDigitalHigh(String digitalHigh) {
        DigitalHigh = digitalHigh;
    }

    public void setDigitalLow(String digitalLow) {
        DigitalLow = digitalLow;
    }

    public void setDigitalValue(String digitalValue) {
        DigitalValue = digitalValue;
    }

    public void setInspectType(int inspectType) {
        InspectType = inspectType;
    }

    public void setLogic(Logic logic) {
        Logic = logic;
    }

    public void setLogicId(String logicId) {
        LogicId = logicId;
    }

    public void setLogicValue(String logicValue) {
        LogicValue = logicValue;
    }

    public void setTextValue(String textValue) {
        TextValue = textValue;
    }

    @Override
    public String toString() {
        return "InspectResult{" +
                "InspectType=" + InspectType +
                ", LogicId='" + LogicId + '\'' +
                ", LogicValue='" + LogicValue + '\'' +
                ", DigitalLow=" + DigitalLow +
                ", DigitalHigh=" + DigitalHigh +
                ", DigitalValue='" + DigitalValue + '\'' +
                ", TextValue='" + TextValue + '\'' +
                ", Logic=" + Logic +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags value i is passed on to the nested Logic, so it writes itself under the same
     * conditions as this object.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(InspectType);
        parcel.writeString(LogicId);
        parcel.writeString(LogicValue);
        parcel.writeString(DigitalLow);
        parcel.writeString(DigitalHigh);
        parcel.writeString(DigitalValue);
        parcel.writeString(TextValue);
        parcel.writeParcelable(Logic, i);
    }
}
