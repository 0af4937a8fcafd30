package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * Realm model of a diet restriction on a consult. It has no primary key, so each copyToRealm adds
 * a row. A missing key gives 0 or "".
 */
public class Diet extends RealmObject {

    private int cdrId;
    private int constId;
    private int memId;
    private int userId;
    private int hcpId;
    private String dietRestrictionItem;
    private String initials;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Diet() {
    }

    public Diet(JSONObject json) {
        this.cdrId = json.optInt("cdr_id");
        this.constId = json.optInt("const_id");
        this.memId = json.optInt("mem_id");
        this.userId = json.optInt("user_id");
        this.hcpId = json.optInt("hcp_id");
        this.dietRestrictionItem = Utils.properString(json.optString("diet_restriction_item"));
        this.initials = Utils.properString(json.optString("initials"));
    }
}
