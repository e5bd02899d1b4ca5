/*
 * A Parcelable pair of an int key and a string value. writeToParcel writes the key and then the
 * value, the Parcel constructor reads them back in that order, and CREATOR delegates to that
 * constructor.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Entry implements Parcelable {
    private int    Key;
    private String Value;

    public Entry(int key, String value) {
        Key = key;
        Value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }

    public void setKey(int key) {
        Key = key;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public String toString() {
        // Formats as, for example, Entry{Key=3, Value='abc'}, with the value quoted even when it
        // is null.
        return "Entry{" + "Key=" + Key + ", Value='" + Value + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Key);
        dest.writeString(this.Value);
    }

    /**
     * The read order must match writeToParcel: the int key first, then the string.
     */
    protected Entry(Parcel in) {
        this.Key = in.readInt();
        this.Value = in.readString();
    }

    public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
        public Entry createFromParcel(Parcel source) {
            return new Entry(source);
        }

        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };
}
