/*
 * Maps one lab test entry to and from JSON. Each field is bound through its Key annotation to a
 * snake_case JSON name and held as a plain String. Setters return this so an entry can be built in
 * one chained expression.
 */
package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ConsultLabsModel extends GenericJson {
    @Key("clt_id")
    private String cltId;
    @Key("hcp_id")
    private String hcpId;
    @Key("mem_id")
    private String memId;
    /**
     * The date stays a raw string, and nothing here parses or validates it.
     */
    @Key("modified_date")
    private String modifiedDate;
    /**
     * JSON name test_name, bound to this camel-case field by the annotation.
     */
    @Key("test_name")
    private String testName;
    @Key("user_id")
    private String userId;

    public String getCltId() {
        return this.cltId;
    }

    public ConsultLabsModel setCltId(String cltId) {
        this.cltId = cltId;
        return this;
    }

    public String getHcpId() {
        return this.hcpId;
    }

    public ConsultLabsModel setHcpId(String hcpId) {
        this.hcpId = hcpId;
        return this;
    }

    public String getMemId() {
        return this.memId;
    }

    public ConsultLabsModel setMemId(String memId) {
        this.memId = memId;
        return this;
    }

    public String getModifiedDate() {
        return this.modifiedDate;
    }

    public ConsultLabsModel setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }

    public String getTestName() {
        return this.testName;
    }

    public ConsultLabsModel setTestName(String testName) {
        this.testName = testName;
        return this;
    }

    public String getUserId() {
        return this.userId;
    }

    public ConsultLabsModel setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Sets a field or extra key by its JSON name and keeps the ConsultLabsModel type for chaining.
     */
    public ConsultLabsModel set(String fieldName, Object value) {
        return (ConsultLabsModel) super.set(fieldName, value);
    }

    /**
     * Copies the entry through GenericJson and casts the copy back to this type.
     */
    public ConsultLabsModel clone() {
        return (ConsultLabsModel) super.clone();
    }
}
