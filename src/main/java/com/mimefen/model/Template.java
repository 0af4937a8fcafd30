/*
 * Holds one template record as a Realm object keyed by rxtId, and can fill it from a JSONObject
 * whose snake_case keys map onto the fields.
 */
package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Template extends RealmObject {

    @PrimaryKey
    public int rxtId;
    public int hcoId;
    public int hcpId;
    public String templateName;
    public String diseaseArea;
    public String consultNote;
    public String desc;
    public String speciality;

    public String createdAt;
    public String createdBy;
    public String updatedAt;
    public String updatedBy;

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public Template() {
    }

    /**
     * Missing keys fall back to 0 for ids and an empty string for text. Ids are read as strings
     * and passed through Utils.properInt. The audit fields are not set here and stay null.
     */
    public Template(JSONObject jo) throws JSONException {
        this.rxtId = jo.has("rxt_id") ? Utils.properInt(jo.getString("rxt_id")) : 0;
        this.hcoId = jo.has("hco_id") ? Utils.properInt(jo.getString("hco_id")) : 0;
        this.hcpId = jo.has("hcp_id") ? Utils.properInt(jo.getString("hcp_id")) : 0;
        this.templateName = jo.has("template_name") ? jo.getString("template_name") : "";
        this.diseaseArea = jo.has("disease_area") ? jo.getString("disease_area") : "";
        this.consultNote = jo.has("consultation_notes") ? jo.getString("consultation_notes") : "";
        this.desc = jo.has("description") ? jo.getString("description") : "";
        this.speciality = jo.has("specialty") ? jo.getString("specialty") : "";
    }


}
