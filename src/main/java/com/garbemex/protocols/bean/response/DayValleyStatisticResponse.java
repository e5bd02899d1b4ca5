/*
 * Groups a day number with a list of ValleyStatisticInfo entries and derives totals from that list
 * on demand. getSumValue and getSumCharge add up the non-null values and charges, and
 * getAveragePrice divides the charge total by the value total. Each call walks the current list
 * again, so changing the list changes the next results. Only the day and the list cross a Parcel.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DayValleyStatisticResponse implements Parcelable {
    public static final Creator<DayValleyStatisticResponse> CREATOR =
            new Creator<DayValleyStatisticResponse>() {
                @Override
                public DayValleyStatisticResponse createFromParcel(Parcel source) {
                    return new DayValleyStatisticResponse(source);
                }

                @Override
                public DayValleyStatisticResponse[] newArray(int size) {
                    return new DayValleyStatisticResponse[size];
                }
            };
    private List<ValleyStatisticInfo> mValleyStatisticInfoList;
    /**
     * Holds only the most recent result of getAveragePrice. It is not parceled.
     */
    private Float averagePrice;
    private int day;

    public DayValleyStatisticResponse(int day, List<ValleyStatisticInfo> valleyStatisticInfoList) {
        this.day = day;
        mValleyStatisticInfoList = valleyStatisticInfoList;
    }

    public Float getAveragePrice() {
        // Returns null when either sum is null, meaning no entry had that field, or when the value
        // sum is 0. For example, values 2 and 3 with charges 1.0 and 1.5 give 2.5 / 5 = 0.5.
        if (getSumValue() != null && getSumCharge() != null) {
            // The average is worked out again from the current list on every call.
            if (this.getSumValue() != 0) {
                averagePrice = getSumCharge() / getSumValue();
            } else {
                averagePrice = null;
            }
            return averagePrice;
        }
        return null;
    }

    public int getDay() {
        return day;
    }

    public Float getSumCharge() {
        // Starts as null rather than 0, so an empty list or one where every charge is null yields
        // null. A null list throws NullPointerException at size().
        Float sumValue = null;
        for (int i = 0; i < mValleyStatisticInfoList.size(); i++) {
            if (mValleyStatisticInfoList.get(i).getChargeValue() != null) {
                if (sumValue == null) {
                    sumValue = 0f;
                }
                sumValue += mValleyStatisticInfoList.get(i).getChargeValue();
            }
        }
        return sumValue;
    }

    public Float getSumValue() {
        // Same scheme as getSumCharge but over getValue: values 2, null and 3 sum to 5, and all
        // nulls give null.
        Float sumValue = null;
        for (int i = 0; i < mValleyStatisticInfoList.size(); i++) {
            if (mValleyStatisticInfoList.get(i).getValue() != null) {
                if (sumValue == null) {
                    sumValue = 0f;
                }
                sumValue += mValleyStatisticInfoList.get(i).getValue();
            }
        }
        return sumValue;
    }

    public List<ValleyStatisticInfo> getValleyStatisticInfoList() {
        return mValleyStatisticInfoList;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setValleyStatisticInfoList(List<ValleyStatisticInfo> valleyStatisticInfoList) {
        mValleyStatisticInfoList = valleyStatisticInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the day and then the typed list. The Parcel constructor reads them in the same
        // order and rebuilds each entry with ValleyStatisticInfo.CREATOR.
        dest.writeInt(this.day);
        dest.writeTypedList(this.mValleyStatisticInfoList);
    }

    protected DayValleyStatisticResponse(Parcel in) {
        this.day = in.readInt();
        this.mValleyStatisticInfoList = in.createTypedArrayList(ValleyStatisticInfo.CREATOR);
    }
}
