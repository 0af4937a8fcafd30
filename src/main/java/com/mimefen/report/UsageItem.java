/*
 * One row of the usage report: a label, a value text and a flag for a rupee sign. It is Parcelable
 * so rows can be put into a Bundle or an Intent.
 */
package com.mimefen.report;

import android.os.Parcel;
import android.os.Parcelable;

public class UsageItem implements Parcelable{
    public String tagName;
    public String tagValue;
    public boolean hasRupeeSymbol;

    public UsageItem(){ }

    /**
     * Fields are read in the order writeToParcel writes them, with the flag stored as one byte, 1
     * or 0.
     */
    public UsageItem(Parcel parcel){
        tagName = parcel.readString();
        tagValue = parcel.readString();
        hasRupeeSymbol = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagName);
        dest.writeString(tagValue);
        dest.writeByte((byte)(hasRupeeSymbol ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UsageItem> CREATOR = new Creator<UsageItem>() {
        @Override
        public UsageItem createFromParcel(Parcel parcel) {
            return new UsageItem(parcel);
        }

        @Override
        public UsageItem[] newArray(int i) {
            return new UsageItem[i];
        }
    };
}
