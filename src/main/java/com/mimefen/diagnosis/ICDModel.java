/*
 * Holds one ICD code and description, built directly or from one JSON search entry where an absent
 * key becomes an empty string.
 */
package com.mimefen.diagnosis;

import org.json.JSONException;
import org.json.JSONObject;

public class ICDModel {
    public String icdCode;
    public String icdDesc;

    public ICDModel(String icdCode, String icdDesc) {
        this.icdCode = icdCode;
        this.icdDesc = icdDesc;
    }

    ///icd_code,icd_description
    public ICDModel(JSONObject object) throws JSONException {
        icdCode = object.has("icd_code") ? object.getString("icd_code") : "";
        icdDesc = object.has("icd_description") ? object.getString("icd_description") : "";
    }
}
