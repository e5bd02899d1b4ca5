/*
 * Carries one set of maintenance order filter values (type, keyword, status, date range and custom
 * flag) between screens as a Parcelable. writeToParcel and the Parcel constructor must keep
 * exactly the same field order, because the parcel holds no field names.
 */
package com.garbemex.generalpems.maintenance.upkeep.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class UpkeepFilterBean implements Parcelable {

    private Integer type;

    private String keyword;

    private Integer status;

    private Calendar startDate;

    private Calendar endDate;

    private Boolean custom;

    public void setCustom(Boolean custom) {
        this.custom = custom;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public Boolean getCustom() {
        return custom;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Integer getType() {
        return type;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getStatus() {
        return status;
    }

    public UpkeepFilterBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpkeepFilterBean> CREATOR = new Creator<UpkeepFilterBean>() {
        @Override
        public UpkeepFilterBean createFromParcel(Parcel in) {
            return new UpkeepFilterBean(in);
        }

        @Override
        public UpkeepFilterBean[] newArray(int size) {
            return new UpkeepFilterBean[size];
        }
    };

    /**
     * Each nullable Integer is written as a presence byte (0 for null, 1 for present), followed by
     * the int only when present, so null survives the round trip instead of turning into 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type == null)
            dest.writeByte((byte) 0x00);
        else
        {
            dest.writeByte((byte) 0x01);
            dest.writeInt(type);
        }
        dest.writeString(keyword);
        if (status == null)
            dest.writeByte((byte) 0x00);
        else
        {
            dest.writeByte((byte) 0x01);
            dest.writeInt(status);
        }
        // The Calendars go through Java serialization, so a null date comes back as null.
        dest.writeSerializable(startDate);
        dest.writeSerializable(endDate);
        // custom is packed into one byte with three states: 0 for null, 1 for true and 2 for
        // false.
        dest.writeByte((byte) (custom == null ? 0x00 : custom ? 0x01 : 0x02));
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; CREATOR calls it to rebuild a
     * bean.
     */
    protected UpkeepFilterBean(Parcel in) {
        if (in.readByte() == 0x00)
            type = null;
        else
            type = in.readInt();
        keyword = in.readString();
        if (in.readByte() == 0x00)
            status = null;
        else
            status = in.readInt();
        startDate = (Calendar) in.readSerializable();
        endDate = (Calendar) in.readSerializable();
        byte custom_ = in.readByte();
        // Any non-zero byte other than 1 reads back as false, matching the 2 that is written for
        // false.
        custom = custom_ == 0x00 ? null : custom_ == 0x01;
    }
}
