/*
 * Describes the inspection logic behind a result and moves it through an Android Parcel. It holds
 * an id, the content to inspect, a list of exception texts, a list of Entry items and a nullable
 * deleted flag. InspectResult embeds one of these and parcels it with writeParcelable, which calls
 * writeToParcel here. The Parcel constructor reads the same fields in the same order.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Logic implements Parcelable {
    private String ID, InspectContent;
    private List<String> ExceptionContent;
    private List<Entry> Content;
    private Boolean IsDeleted;

    protected Logic(Parcel in) {
        ID = in.readString();
        InspectContent = in.readString();
        ExceptionContent = new ArrayList<>();
        // createStringArrayList builds and returns its own list, which becomes the field value in
        // place of the list made just above.
        ExceptionContent= in.createStringArrayList();
        Content = new ArrayList<>();
        // Entry's class loader lets readList rebuild each element from the class name that
        // writeList recorded.
        in.readList(Content, Entry.class.getClassLoader());
        byte tmpIsDeleted = in.readByte();
        // Decodes the marker byte: 0 gives null, 1 gives true, and the 2 written for false gives
        // false.
        IsDeleted = tmpIsDeleted == 0 ? null : tmpIsDeleted == 1;
    }

    public static final Creator<Logic> CREATOR = new Creator<Logic>() {
        @Override
        public Logic createFromParcel(Parcel in) {
            return new Logic(in);
        }

        @Override
        public Logic[] newArray(int size) {
            return new Logic[size];
        }
    };

    public List<Entry> getContent() {
        return Content;
    }

    public Boolean getDeleted() {
        return IsDeleted;
    }

    public List<String> getExceptionContent() {
        return ExceptionContent;
    }

    public String getID() {
        return ID;
    }

    public String getInspectContent() {
        return InspectContent;
    }

    public void setContent(List<Entry> content) {
        Content = content;
    }

    public void setDeleted(Boolean deleted) {
        IsDeleted = deleted;
    }

    public void setExceptionContent(List<String> exceptionContent) {
        ExceptionContent = exceptionContent;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setInspectContent(String inspectContent) {
        InspectContent = inspectContent;
    }

    @Override
    public String toString() {
        return "Logic{" +
                "ID='" + ID + '\'' +
                ", InspectContent='" + InspectContent + '\'' +
                ", ExceptionContent=" + ExceptionContent +
                ", Content=" + Content +
                ", IsDeleted=" + IsDeleted +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the constructor: id, content, exception list, entry list, then the flag
     * byte.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ID);
        parcel.writeString(InspectContent);
        parcel.writeStringList(ExceptionContent);
        parcel.writeList(Content);
        // nullable Boolean as byte: 0 = null, 1 = true, 2 = false
        parcel.writeByte((byte) (IsDeleted == null ? 0 : IsDeleted ? 1 : 2));
    }
}
