/*
 * Holds a JSON object whose dietList key carries an array of diet entries. GenericJson converts
 * the array to and from ConsultDietModel objects.
 */
package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class ConsultDietListContainer extends GenericJson {
    @Key
    private List<ConsultDietModel> dietList;

    public List<ConsultDietModel> getDietList() {
        return this.dietList;
    }

    public ConsultDietListContainer setDietList(List<ConsultDietModel> dietList) {
        this.dietList = dietList;
        return this;
    }

    public ConsultDietListContainer set(String fieldName, Object value) {
        return (ConsultDietListContainer) super.set(fieldName, value);
    }

    /**
     * Copies the container through GenericJson and casts it back so callers need no cast.
     */
    public ConsultDietListContainer clone() {
        return (ConsultDietListContainer) super.clone();
    }

    static {
        // Runs once when the class loads and makes the library create and cache its null marker
        // instance for ConsultDietModel.
        Data.nullOf(ConsultDietModel.class);
    }
}
