/*
 * Holds a value, a url and a name and makes them Parcelable so they can be passed between
 * components; of the three, only url has a getter.
 */
package com.garbemex.generalpems.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImagesEntity implements Parcelable {
    public ImagesEntity() {
    }

    public String getUrl() {
        return url;
    }

    private Number value;

    private String url;

    private String name;

    public static final Creator<ImagesEntity> CREATOR = new Creator<ImagesEntity>() {
        @Override
        public ImagesEntity createFromParcel(Parcel in) {
            return new ImagesEntity(in);
        }

        @Override
        public ImagesEntity[] newArray(int size) {
            return new ImagesEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the order value, url, name, and the Parcel constructor must read them
     * in that same order. Value goes through writeSerializable and comes back by a cast to Number.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(value);
        dest.writeString(url);
        dest.writeString(name);
    }

    protected ImagesEntity(Parcel in) {
        value = (Number) in.readSerializable();
        url = in.readString();
        name = in.readString();
    }
}
