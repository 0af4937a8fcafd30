/*
 * Holds a JSON object whose labsList key carries an array of lab entries. GenericJson converts the
 * array to and from ConsultLabsModel objects.
 */
package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class ConsultLabsListContainer extends GenericJson {
    @Key
    private List<ConsultLabsModel> labsList;

    public List<ConsultLabsModel> getLabsList() {
        return this.labsList;
    }

    public ConsultLabsListContainer setLabsList(List<ConsultLabsModel> labsList) {
        this.labsList = labsList;
        return this;
    }

    /**
     * Sets a field or extra key by its JSON name and returns this container for chaining.
     */
    public ConsultLabsListContainer set(String fieldName, Object value) {
        return (ConsultLabsListContainer) super.set(fieldName, value);
    }

    /**
     * Copies the container through GenericJson and casts it back to this type.
     */
    public ConsultLabsListContainer clone() {
        return (ConsultLabsListContainer) super.clone();
    }
}
