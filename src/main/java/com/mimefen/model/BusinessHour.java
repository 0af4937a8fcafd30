/*
 * Represents one business-hours entry as a Realm model keyed by bhId: a day-of-week string with
 * start and end times, a description and audit fields. It can be built from a JSON object whose
 * keys differ from the field names. Every public accessor goes through a realmGet$/realmSet$ pair
 * so a Realm proxy can store the entry in the database. hasBusinessId reports whether the id is
 * positive.
 */
package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_mimefen_model_BusinessHourRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessHour extends RealmObject implements com_mimefen_model_BusinessHourRealmProxyInterface {

    /**
     * Because this is the primary key, Realm keeps one stored entry per bhId value. Entries parsed
     * without bh_id all get 0 and so share that key.
     */
    @PrimaryKey
    private int bhId;

    private int hcpId;
    private int hcoId;

    private String dayOfW;
    private String startHours;
    private String endHours;

    private String desc;

    private String createdAt;
    private String updateAt;
    private String createdBy;
    private String updatedBy;

    //default constructor
    public BusinessHour() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //Custom constructor. Using JSONObject to init the class directly.
    public BusinessHour(JSONObject jsonObject) throws JSONException {
        // Injects the proxy context before the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // hcp_id and hco_id are read with getInt, while bh_id is read as a string and passed
        // through Utils.properInt. All three default to 0 when absent.
        setHcpId(jsonObject.has("hcp_id") ? jsonObject.getInt("hcp_id") : 0);
        setHcoId(jsonObject.has("hco_id") ? jsonObject.getInt("hco_id") : 0);
        setBhId(jsonObject.has("bh_id") ? Utils.properInt(jsonObject.getString("bh_id")) : 0);
        // Text fields default to "" when missing. The day, start and end times and description go
        // through Utils.properString. The timestamps and the created_by_email/updated_by_email
        // values are stored exactly as received.
        setDayOfW(jsonObject.has("days_of_week") ? Utils.properString(jsonObject.getString("days_of_week")) : "");
        setStartHours(jsonObject.has("start_hours") ? Utils.properString(jsonObject.getString("start_hours")) : "");
        setEndHours(jsonObject.has("end_hours") ? Utils.properString(jsonObject.getString("end_hours")) : "");
        setDesc(jsonObject.has("description") ? Utils.properString(jsonObject.getString("description")) : "");
        setCreatedAt(jsonObject.has("created_at") ? jsonObject.getString("created_at") : "");
        setUpdateAt(jsonObject.has("updated_at") ? jsonObject.getString("updated_at") : "");
        setCreatedBy(jsonObject.has("created_by_email") ? jsonObject.getString("created_by_email") : "");
        setUpdatedBy(jsonObject.has("updated_by_email") ? jsonObject.getString("updated_by_email") : "");

    }

    //Get/Set methods

    public int getHcpId() {
        // Delegates to realmGet$ so a managed proxy returns the stored value.
        return realmGet$hcpId();
    }

    public void setHcpId(int mHcpId) {
        realmSet$hcpId(mHcpId);
    }

    public int getHcoId() {
        return realmGet$hcoId();
    }

    public void setHcoId(int mHcoId) {
        realmSet$hcoId(mHcoId);
    }

    public int getBhId() {
        return realmGet$bhId();
    }

    public void setBhId(int mBhId) {
        realmSet$bhId(mBhId);
    }

    public String getDayOfW() {
        return realmGet$dayOfW();
    }

    public void setDayOfW(String dayOfW) {
        realmSet$dayOfW(dayOfW);
    }

    public String getStartHours() {
        return realmGet$startHours();
    }

    public void setStartHours(String startHours) {
        realmSet$startHours(startHours);
    }

    public String getEndHours() {
        return realmGet$endHours();
    }

    public void setEndHours(String endHours) {
        realmSet$endHours(endHours);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getUpdateAt() {
        return realmGet$updateAt();
    }

    public void setUpdateAt(String updateAt) {
        realmSet$updateAt(updateAt);
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public String getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public void setUpdatedBy(String updatedBy) {
        realmSet$updatedBy(updatedBy);
    }


    //Helpers
    public boolean hasBusinessId() {
        // True only for a positive id. The 0 left by the default constructor, or by JSON without
        // bh_id, counts as no id: bhId 7 gives true, while 0 or -1 gives false.
        return realmGet$bhId() > 0;
    }

    /**
     * Plain field access applies only on unmanaged instances; a Realm proxy overrides these
     * accessors to read and write the database instead.
     */
    @Override
    public int realmGet$bhId() {
        return bhId;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public String realmGet$dayOfW() {
        return dayOfW;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$endHours() {
        return endHours;
    }

    @Override
    public int realmGet$hcoId() {
        return hcoId;
    }

    @Override
    public int realmGet$hcpId() {
        return hcpId;
    }

    @Override
    public String realmGet$startHours() {
        return startHours;
    }

    @Override
    public String realmGet$updateAt() {
        return updateAt;
    }

    @Override
    public String realmGet$updatedBy() {
        return updatedBy;
    }

    @Override
    public void realmSet$bhId(int bhId) {
        this.bhId = bhId;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$dayOfW(String dayOfW) {
        this.dayOfW = dayOfW;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$endHours(String endHours) {
        this.endHours = endHours;
    }

    @Override
    public void realmSet$hcoId(int hcoId) {
        this.hcoId = hcoId;
    }

    @Override
    public void realmSet$hcpId(int hcpId) {
        this.hcpId = hcpId;
    }

    @Override
    public void realmSet$startHours(String startHours) {
        this.startHours = startHours;
    }

    @Override
    public void realmSet$updateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    @Override
    public void realmSet$updatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
