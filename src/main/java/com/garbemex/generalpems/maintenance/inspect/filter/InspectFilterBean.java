/*
 * Parcelable value that carries the inspection filter between screens: the screen type, the chosen
 * plan, a date range and a tri-state status. The inspection screen uses the type only to pick
 * which selectors to show. The parcel layout is written in writeToParcel and read back in the same
 * order by the protected constructor.
 */
package com.garbemex.generalpems.maintenance.inspect.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.garbemex.generalpems.widget.ItemSelectDialog.ItemBean;

import java.util.Calendar;
import java.util.Objects;

public class InspectFilterBean implements Parcelable {
    /**
     * Read by InspectFilterActivity to choose visible selectors. buildFilter never sets it, so a
     * returned filter has a null type.
     */
    private Integer type;
    private ItemBean plan;
    private Calendar startDate;
    private Calendar endDate;
    private Boolean normal; // true: 正常, false: 异常, null: 全部

    public InspectFilterBean() {
    }

    public void setPlan(ItemBean plan) {
        this.plan = plan;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass()) return false;
        InspectFilterBean that = (InspectFilterBean) o;
        // type is not compared, so filters that differ only in type are equal.
        if (!Objects.equals(plan, that.plan)) return false;
        if (!Objects.equals(startDate, that.startDate)) return false;
        if (!Objects.equals(endDate, that.endDate)) return false;
        return Objects.equals(normal, that.normal);
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public Boolean getNormal() {
        return normal;
    }

    public ItemBean getPlan() {
        return plan;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Integer getType() {
        return type;
    }


    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte comes first, since writeInt cannot hold null. A 0 byte means no int
        // follows.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.type);
        }
        // Field order here must match the reading constructor exactly, or every later field is
        // misread.
        dest.writeParcelable(this.plan, flags);
        dest.writeSerializable(this.startDate);
        dest.writeSerializable(this.endDate);
        // Encodes null as 0, true as 1 and false as 2. The reader maps 0 to null and 1 to true,
        // and treats any other byte as false.
        dest.writeByte(this.normal == null ? (byte) 0 : this.normal ? (byte) 1 : (byte) 2);
    }

    public void setNormal(Boolean normal) {
        this.normal = normal;
    }

    protected InspectFilterBean(Parcel in) {
        byte typeNull = in.readByte();
        if (typeNull == 0) {
            this.type = null;
        } else {
            this.type = in.readInt();
        }
        // ItemBean's class loader is needed to recreate the plan in another component.
        this.plan = in.readParcelable(ItemBean.class.getClassLoader());
        // Calendar is written as Serializable, so it comes back as a deserialized copy.
        this.startDate = (Calendar) in.readSerializable();
        this.endDate = (Calendar) in.readSerializable();
        byte normalVal = in.readByte();
        this.normal = normalVal == 0 ? null : normalVal == 1;
    }

    public static final Creator<InspectFilterBean> CREATOR = new Creator<InspectFilterBean>() {
        @Override
        public InspectFilterBean createFromParcel(Parcel source) {
            return new InspectFilterBean(source);
        }

        @Override
        public InspectFilterBean[] newArray(int size) {
            return new InspectFilterBean[size];
        }
    };
}
