/*
 * Carries one broadcast article as public fields and implements Parcelable so it can be passed
 * between Android components in a Bundle or Intent.
 */
package com.mimefen.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BroadcastM implements Parcelable {

    public int art_id;
    public String content;
    public String title;
    public String created_at;
    public String publish_date;
    public String views;
    public String likes;

    public BroadcastM() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: the int id first, then six
     * strings. Changing either order without the other shifts every later field.
     */
    private BroadcastM(Parcel in) {
        art_id = in.readInt();
        content = in.readString();
        title = in.readString();
        created_at = in.readString();
        publish_date = in.readString();
        views = in.readString();
        likes = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<BroadcastM> CREATOR = new Creator<BroadcastM>() {
        @Override
        public BroadcastM createFromParcel(Parcel in) {
            return new BroadcastM(in);
        }

        @Override
        public BroadcastM[] newArray(int size) {
            return new BroadcastM[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(art_id);
        parcel.writeString(content);
        parcel.writeString(title);
        parcel.writeString(created_at);
        parcel.writeString(publish_date);
        parcel.writeString(views);
        parcel.writeString(likes);
    }
}
