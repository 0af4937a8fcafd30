/*
 * Holds a patient search result that is parsed from JSON and passed between Android components as
 * a Parcelable. writeToParcel and the private Parcel constructor must handle the same fields in
 * the same order. CREATOR is how Android rebuilds instances from a Parcel.
 */
package com.mimefen.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientSearchModel implements Parcelable {

    public String firstName;
    public String lastName;
    public String mobileNo;
    public int memId;
    public int userId;

    public PatientSearchModel() {
    }

    /**
     * isNull is true both for a missing key and for an explicit JSON null, so each name and mobile
     * becomes "" in either case. The ids use has instead: a key that is present but holds null
     * makes getInt throw JSONException.
     */
    public PatientSearchModel(JSONObject object) throws JSONException {
        this.firstName = !object.isNull("first_name") ? object.getString("first_name") : "";
        this.lastName = !object.isNull("last_name") ? object.getString("last_name") : "";
        this.mobileNo = !object.isNull("mobile") ? object.getString("mobile") : "";
        this.userId = object.has("user_id") ? object.getInt("user_id") : 0;
        this.memId = object.has("mem_id") ? object.getInt("mem_id") : 0;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The write order is userId, memId, mobileNo, firstName, lastName. The private constructor
     * reads the fields back in exactly this order, so reordering either side would put values into
     * the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeInt(this.memId);
        dest.writeString(this.mobileNo);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
    }

    private PatientSearchModel(Parcel in) {
        this.userId = in.readInt();
        this.memId = in.readInt();
        this.mobileNo = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels the object and when it
     * builds arrays of it.
     */
    public static final Parcelable.Creator<PatientSearchModel> CREATOR = new Parcelable.Creator<PatientSearchModel>() {
        @Override
        public PatientSearchModel createFromParcel(Parcel source) {
            return new PatientSearchModel(source);
        }

        @Override
        public PatientSearchModel[] newArray(int size) {
            return new PatientSearchModel[size];
        }
    };
}
