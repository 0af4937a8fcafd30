/*
 * Holds a JSON object whose rxList key carries an array of ConsultRxModel entries. GenericJson
 * fills the list when parsing and writes it back when serializing.
 */
package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class ConsultRxListContainer extends GenericJson {
    @Key
    private List<ConsultRxModel> rxList;

    public List<ConsultRxModel> getRxList() {
        return this.rxList;
    }

    public ConsultRxListContainer setRxList(List<ConsultRxModel> rxList) {
        this.rxList = rxList;
        return this;
    }

    /**
     * Sets a field or extra key by its JSON name and returns this container for chaining.
     */
    public ConsultRxListContainer set(String fieldName, Object value) {
        return (ConsultRxListContainer) super.set(fieldName, value);
    }

    /**
     * Copies the container through GenericJson and casts it back so callers need no cast.
     */
    public ConsultRxListContainer clone() {
        return (ConsultRxListContainer) super.clone();
    }
}
