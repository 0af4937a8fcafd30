/*
 * Holds one consult service record that is stored in Realm under srvId, built from a server JSON
 * object and passed between Android components as a Parcelable. The JSON constructor fills each
 * field through the chainable setters. The Parcel constructor and writeToParcel move the same
 * fourteen fields in one fixed order, and CREATOR is how Android reaches that constructor when
 * unpacking.
 */
package com.mimefen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultService extends RealmObject implements Parcelable {
    /**服务ID**/
    @PrimaryKey
    private int srvId;
    /**视讯医生ID**/
    private int hcpsId;
    /**医生ID**/
    private int hcpId;
    /**用户ID(平台用)**/
    private int userId;
    /**成员ID(平台用)**/
    private int memId;
    private int hcoId;
    private int constId;
    private double serviceFee;
    private String desc;
    private String serviceName;
    private int servId;
    private String status;
    private int quantity;
    private String teethChart;

    /**
     * Realm needs a public no-argument constructor; fields keep Java defaults here (0, 0.0, null
     * strings).
     */
    public ConsultService() {

    }

    /**
     * Each key is checked with has before reading, so a missing key yields 0, 0.0 or an empty
     * string, while a key that is present but not readable as the requested type makes the getter
     * throw JSONException to the caller.
     */
    public ConsultService(JSONObject jsonObject) throws JSONException {
        setSrvId(jsonObject.has("srv_id") ? jsonObject.getInt("srv_id") : 0);
        setHcpsId(jsonObject.has("hcps_id") ? jsonObject.getInt("hcps_id") : 0);
        setHcpId(jsonObject.has("hcp_id") ? jsonObject.getInt("hcp_id") : 0);
        setUserId(jsonObject.has("user_id") ? jsonObject.getInt("user_id") : 0);
        setMemId(jsonObject.has("mem_id") ? jsonObject.getInt("mem_id") : 0);
        setHcoId(jsonObject.has("hco_id") ? jsonObject.getInt("hco_id") : 0);
        setConstId(jsonObject.has("const_id") ? jsonObject.getInt("const_id") : 0);
        setServiceFee(jsonObject.has("service_fee") ? jsonObject.getDouble("service_fee") : 0);
        setDesc(jsonObject.has("description") ? jsonObject.getString("description") : "");
        setServiceName(jsonObject.has("service_name") ? jsonObject.getString("service_name") : "");
        // Unlike the other integers, serv_id and quantity go through getString and
        // ParseUtils.parInteger, so how non-numeric text is handled depends on that helper rather
        // than on getInt.
        setServId(jsonObject.has("serv_id") ? ParseUtils.parInteger(jsonObject.getString("serv_id")) : 0);
        setStatus(jsonObject.has("status") ? jsonObject.getString("status") : "");
        setQuantity(jsonObject.has("quantity") ? ParseUtils.parInteger(jsonObject.getString("quantity")) : 0);
        setTeethChart(jsonObject.has("teeth_chart") ? jsonObject.getString("teeth_chart") : "");
    }

    public int getSrvId() {
        return srvId;
    }

    /**
     * Setters return this so calls can be chained, as the JSON constructor does.
     */
    public ConsultService setSrvId(int srvId) {
        this.srvId = srvId;
        return this;
    }

    public int getHcpsId() {
        return hcpsId;
    }

    public ConsultService setHcpsId(int hcpsId) {
        this.hcpsId = hcpsId;
        return this;
    }

    public int getHcpId() {
        return hcpId;
    }

    public ConsultService setHcpId(int hcpId) {
        this.hcpId = hcpId;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public ConsultService setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getMemId() {
        return memId;
    }

    public ConsultService setMemId(int memId) {
        this.memId = memId;
        return this;
    }

    public int getHcoId() {
        return hcoId;
    }

    public ConsultService setHcoId(int hcoId) {
        this.hcoId = hcoId;
        return this;
    }

    public int getConstId() {
        return constId;
    }

    public ConsultService setConstId(int constId) {
        this.constId = constId;
        return this;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public ConsultService setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public ConsultService setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ConsultService setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public int getServId() {
        return servId;
    }

    public ConsultService setServId(int servId) {
        this.servId = servId;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public ConsultService setStatus(String status) {
        this.status = status;
        return this;
    }

    public int getQuantity() {
        return quantity;
    }

    public ConsultService setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public String getTeethChart() {
        return teethChart;
    }

    public ConsultService setTeethChart(String teethChart) {
        this.teethChart = teethChart;
        return this;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so adding, removing or reordering a field on one side only shifts every later value
     * into the wrong field.
     */
    protected ConsultService(Parcel in) {
        srvId = in.readInt();
        hcpsId = in.readInt();
        hcpId = in.readInt();
        userId = in.readInt();
        memId = in.readInt();
        hcoId = in.readInt();
        constId = in.readInt();
        serviceFee = in.readDouble();
        // readString returns null when null was written, so null strings from the no-argument
        // constructor survive the round trip as null.
        desc = in.readString();
        serviceName = in.readString();
        servId = in.readInt();
        status = in.readString();
        quantity = in.readInt();
        teethChart = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(srvId);
        dest.writeInt(hcpsId);
        dest.writeInt(hcpId);
        dest.writeInt(userId);
        dest.writeInt(memId);
        dest.writeInt(hcoId);
        dest.writeInt(constId);
        dest.writeDouble(serviceFee);
        dest.writeString(desc);
        dest.writeString(serviceName);
        dest.writeInt(servId);
        dest.writeString(status);
        dest.writeInt(quantity);
        dest.writeString(teethChart);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling; newArray serves
     * typed array reads.
     */
    public static final Creator<ConsultService> CREATOR = new Creator<ConsultService>() {
        @Override
        public ConsultService createFromParcel(Parcel in) {
            return new ConsultService(in);
        }

        @Override
        public ConsultService[] newArray(int size) {
            return new ConsultService[size];
        }
    };
}
