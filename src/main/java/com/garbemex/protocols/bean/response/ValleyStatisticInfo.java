/*
 * Accumulates a running total for one time slot of a given display type and exposes it scaled by a
 * multiplier, and can be passed between Android components as a Parcelable. Values are summed
 * through addValue and read back either raw or multiplied via getChargeValue. Parceling writes and
 * reads the fields in the fixed order type, value, time, multiply.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

// 峰平谷统计
public class ValleyStatisticInfo implements Parcelable {
    // 显示类型： 1=Tip，2=峰，3=普，4=谷
    private static final int TYPE_TIP = 1;
    private static final int TYPE_PEAK = 2;
    @SuppressWarnings("unused")
    private static final int TYPE_FLAT = 3;
    @SuppressWarnings("unused")
    private static final int TYPE_VALLEY = 4;

    private int type;      // 显示类型： 1=Tip，2=峰，3=普，4=谷
    private String time;   // 时间值
    /**
     * Boxed so that null can mean nothing has been added yet; getChargeValue passes that null
     * through instead of reporting 0.
     */
    private Float value;   // 累计值
    private float multiply;// 乘数

    public ValleyStatisticInfo(int type, String time, float multiply) {
        this.type = type;
        this.time = time;
        this.multiply = multiply;
    }

    /**
     * Null inputs are ignored. The first non-null value replaces the null total and later ones add
     * to it, so adding 2 then 3.5 leaves 5.5.
     */
    public void addValue(Number val) {
        if (val == null) {
            return;
        }
        if (value == null) {
            setValue(val.floatValue());
        } else {
            value += val.floatValue();
        }
    }

    /**
     * Returns null while nothing has been added, otherwise total times multiplier; a total of 5.5
     * with multiply 2 gives 11.0.
     */
    public Float getChargeValue() {
        if (value == null) {
            return null;
        }
        return value * multiply;
    }

    public float getMultiply() {
        return multiply;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public Float getValue() {
        return value;
    }

    public void setMultiply(float multiply) {
        this.multiply = multiply;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // writeValue is used because value may be null; the Parcel constructor must read the four
        // fields back in exactly this order or they land in the wrong fields.
        dest.writeValue(this.value);
        dest.writeString(this.time);
        dest.writeFloat(this.multiply);
    }

    public ValleyStatisticInfo(int type, Float value, String time, float multiply) {
        this.type = type;
        this.value = value;
        this.time = time;
        this.multiply = multiply;
    }

    /**
     * Mirrors writeToParcel field by field, and readValue restores a null total as null.
     */
    protected ValleyStatisticInfo(Parcel in) {
        this.type = in.readInt();
        this.value = (Float) in.readValue(Float.class.getClassLoader());
        this.time = in.readString();
        this.multiply = in.readFloat();
    }

    public static final Creator<ValleyStatisticInfo> CREATOR = new Creator<ValleyStatisticInfo>() {
        @Override
        public ValleyStatisticInfo createFromParcel(Parcel source) {
            return new ValleyStatisticInfo(source);
        }

        @Override
        public ValleyStatisticInfo[] newArray(int size) {
            return new ValleyStatisticInfo[size];
        }
    };
}
