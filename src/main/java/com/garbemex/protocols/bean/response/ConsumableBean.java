/*
 * Describes one consumable item: ID, name, category, price, unit, remarks, deletion flag, count, a
 * checked flag and an index. It can be sent through an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, and CREATOR rebuilds instances
 * from that stream. The nullable ID and isChecked are encoded with marker bytes so that null
 * survives the round trip.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumableBean implements Parcelable {
    private Integer ID;
    private String Name;
    private String Category;
    private String CategoryName;
    private String Price;
    private String Unit;
    private String Remarks;
    private String IsDel;
    private String Count; // 领用数量
    /**
     * Boxed so it has three states (null, true, false), which the parcel code keeps apart.
     */
    private Boolean isChecked;
    /**
     * Not written to the Parcel, so an instance rebuilt from a Parcel has index 0.
     */
    private int index;

    /**
     * Sets only ID, name and category name. The other strings and isChecked stay null, and index
     * stays 0.
     */
    public ConsumableBean(Integer ID, String name, String categoryName) {
        this.ID = ID;
        Name = name;
        CategoryName = categoryName;
    }

    public String getCategory() {
        return Category;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public String getCount() {
        return Count;
    }

    public Integer getID() {
        return ID;
    }

    public int getIndex() {
        return index;
    }

    public String getIsDel() {
        return IsDel;
    }

    public String getName() {
        return Name;
    }

    public String getPrice() {
        return Price;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getUnit() {
        return Unit;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setCount(String count) {
        Count = count;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsDel(String isDel) {
        IsDel = isDel;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte tells the reader whether an int follows: ID 7 writes 1 then 7, and a null
        // ID writes only 0.
        if (ID == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.ID);
        }
        dest.writeString(this.Name);
        dest.writeString(this.Category);
        dest.writeString(this.CategoryName);
        dest.writeString(this.Price);
        dest.writeString(this.Unit);
        dest.writeString(this.Remarks);
        dest.writeString(this.IsDel);
        dest.writeString(this.Count);
        // Encodes null as 0, true as 1 and false as 2, so a missing value stays distinct from
        // false.
        dest.writeByte((byte) (isChecked == null ? 0 : (isChecked ? 1 : 2)));
    }

    protected ConsumableBean(Parcel in) {
        // Must read in exactly the order writeToParcel writes, starting with the ID marker byte.
        if (in.readByte() == 0) {
            this.ID = null;
        } else {
            this.ID = in.readInt();
        }
        this.Name = in.readString();
        this.Category = in.readString();
        this.CategoryName = in.readString();
        this.Price = in.readString();
        this.Unit = in.readString();
        this.Remarks = in.readString();
        this.IsDel = in.readString();
        this.Count = in.readString();
        byte tmpIsChecked = in.readByte();
        // Reverses the encoding: 0 gives null, 1 gives true, and 2 gives false.
        this.isChecked = tmpIsChecked == 0 ? null : tmpIsChecked == 1;
    }

    /**
     * Android rebuilds Parcelable objects through this static CREATOR field, which delegates to
     * the Parcel constructor.
     */
    public static final Creator<ConsumableBean> CREATOR = new Creator<ConsumableBean>() {
        @Override
        public ConsumableBean createFromParcel(Parcel source) {
            return new ConsumableBean(source);
        }

        @Override
        public ConsumableBean[] newArray(int size) {
            return new ConsumableBean[size];
        }
    };
}
