/*
 * Realm-stored department keyed by deptId, filled either through setters or from a server JSON
 * object whose keys differ from the field names, such as dpt_id for deptId and department_name for
 * deptName.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Department extends RealmObject {
    private int primaryHcp;
    @PrimaryKey
    private int deptId;
    private String deptName;
    private int hcoId;

    /**
     * No-argument constructor required by Realm; leaves the ids 0 and the name null.
     */
    public Department() {}

    /**
     * Absent keys become 0 or an empty string, and a present key of the wrong type makes getInt or
     * getString throw JSONException; JSON without dpt_id gives primary key 0.
     */
    public Department(JSONObject jsonObject) throws JSONException {
        primaryHcp = jsonObject.has("primary_hcp") ? jsonObject.getInt("primary_hcp") : 0;
        deptId = jsonObject.has("dpt_id") ? jsonObject.getInt("dpt_id") : 0;
        hcoId = jsonObject.has("hco_id") ? jsonObject.getInt("hco_id") : 0;
        deptName = jsonObject.has("department_name") ? jsonObject.getString("department_name") : "";
    }

    public int getPrimaryHcp() {
        return primaryHcp;
    }

    public void setPrimaryHcp(int primaryHcp) {
        this.primaryHcp = primaryHcp;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getHcoId() {
        return hcoId;
    }

    public void setHcoId(int hcoId) {
        this.hcoId = hcoId;
    }
}
