/*
 * Stores one service or procedure entry as a Realm object keyed by servId. It is built either
 * empty, for Realm, or from a JSON object whose absent keys default to 0 or an empty string.
 * Unlike Prescription, its setters return nothing, so calls cannot be chained.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Procedure extends RealmObject
{
    /**
     * Realm primary key; entries parsed without serv_id all get 0 and so share that key.
     */
    @PrimaryKey
    private int servId;
    private int hcoId;
    private int dptId;
    private String procedureType;
    private String procedureName;

    public Procedure() {
    }

    /**
     * has() guards only against missing keys; a present value that cannot be read as the expected
     * type makes the getter throw JSONException to the caller.
     */
    public Procedure(JSONObject json) throws JSONException {
        setServId(json.has("serv_id") ? json.getInt("serv_id") : 0);
        setHcoId(json.has("hco_id") ? json.getInt("hco_id") : 0);
        setDptId(json.has("dpt_id") ? json.getInt("dpt_id") : 0);
        setProcedureType(json.has("service_type") ? json.getString("service_type") : "");
        setProcedureName(json.has("service_name") ? json.getString("service_name") : "");
    }

    public int getServId() {
        return servId;
    }

    public void setServId(int servId) {
        this.servId = servId;
    }

    public int getHcoId() {
        return hcoId;
    }

    public void setHcoId(int hcoId) {
        this.hcoId = hcoId;
    }

    public int getDptId() {
        return dptId;
    }

    public void setDptId(int dptId) {
        this.dptId = dptId;
    }

    public String getProcedureType() {
        return procedureType;
    }

    public void setProcedureType(String procedureType) {
        this.procedureType = procedureType;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }
}
