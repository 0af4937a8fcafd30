/*
 * Maps one diet restriction entry to and from JSON. Each field is bound through its Key annotation
 * to a snake_case JSON name and held as a plain String. Setters return this so calls chain, and
 * unmatched JSON keys stay available through the generic set and get of GenericJson.
 */
package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ConsultDietModel extends GenericJson {
    @Key("cdr_id")
    private String cdrId;
    @Key("const_id")
    private String constId;
    /**
     * The restriction is held as a single free-text string, not a list, so several items would
     * have to be encoded by the sender.
     */
    @Key("diet_restriction_item")
    private String dietRestrictionItem;
    @Key("hcp_id")
    private String hcpId;
    /**
     * This field has no explicit key name, so the JSON name is the field name itself, initials.
     */
    @Key
    private String initials;
    @Key("mem_id")
    private String memId;
    @Key("user_id")
    private String userId;

    public String getCdrId() {
        return this.cdrId;
    }

    public ConsultDietModel setCdrId(String cdrId) {
        this.cdrId = cdrId;
        return this;
    }

    public String getConstId() {
        return this.constId;
    }

    public ConsultDietModel setConstId(String constId) {
        this.constId = constId;
        return this;
    }

    public String getDietRestrictionItem() {
        return this.dietRestrictionItem;
    }

    public ConsultDietModel setDietRestrictionItem(String dietRestrictionItem) {
        this.dietRestrictionItem = dietRestrictionItem;
        return this;
    }

    public String getHcpId() {
        return this.hcpId;
    }

    public ConsultDietModel setHcpId(String hcpId) {
        this.hcpId = hcpId;
        return this;
    }

    public String getInitials() {
        return this.initials;
    }

    public ConsultDietModel setInitials(String initials) {
        this.initials = initials;
        return this;
    }

    public String getMemId() {
        return this.memId;
    }

    public ConsultDietModel setMemId(String memId) {
        this.memId = memId;
        return this;
    }

    public String getUserId() {
        return this.userId;
    }

    public ConsultDietModel setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Sets a field or extra key by its JSON name and keeps the ConsultDietModel type for chaining.
     */
    public ConsultDietModel set(String fieldName, Object value) {
        return (ConsultDietModel) super.set(fieldName, value);
    }

    /**
     * Copies the entry through GenericJson and casts the copy back to this type.
     */
    public ConsultDietModel clone() {
        return (ConsultDietModel) super.clone();
    }
}
