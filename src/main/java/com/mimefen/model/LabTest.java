package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * Realm model of a lab test ordered on a consult, keyed by cltId. A missing key gives 0 or "".
 * A test picked in the lab list before it is saved has only its name.
 */
public class LabTest extends RealmObject {

    @PrimaryKey
    private int cltId;
    private int constId;
    private int memId;
    private int userId;
    private int hcpId;
    private String testName;
    private String modifiedDate;

    /**
     * Realm needs a public no-argument constructor.
     */
    public LabTest() {
    }

    public LabTest(JSONObject json) {
        this.cltId = json.optInt("clt_id");
        this.constId = json.optInt("const_id");
        this.memId = json.optInt("mem_id");
        this.userId = json.optInt("user_id");
        this.hcpId = json.optInt("hcp_id");
        this.testName = Utils.properString(json.optString("test_name"));
        this.modifiedDate = Utils.properString(json.optString("modified_date"));
    }

    public int getCltId() {
        return cltId;
    }

    public String getTestName() {
        return testName;
    }

    public LabTest setTestName(String testName) {
        this.testName = testName;
        return this;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }
}
