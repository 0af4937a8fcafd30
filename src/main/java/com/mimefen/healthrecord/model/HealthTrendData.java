/*
 * Maps one JSON reading from the server into a Realm row. The no-argument constructor is for Realm
 * and the JSONObject one is for parsing; getters exist only for htCode, captureDate, value1 and
 * value2.
 */
package com.mimefen.healthrecord.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * Realm model of one health-trend reading (a product SKU in htCode, its values as text), keyed by
 * htdId. captureDate is epoch milliseconds. A missing key gives 0 or "".
 */
public class HealthTrendData extends RealmObject {

    /**
     * Realm keeps one row per htdId. A reading whose JSON lacks htd_id gets 0, so all such
     * readings share that key.
     */
    @PrimaryKey
    private int htdId;
    private int htId;
    private int memId;
    private int constId;
    private String htCode;
    private long captureDate;
    private String value1;
    private String value2;
    private String notes;

    /**
     * Realm builds objects through this no-argument constructor.
     */
    public HealthTrendData() {
    }

    public HealthTrendData(JSONObject json) {
        this.htdId = json.optInt("htd_id");
        this.htId = json.optInt("ht_id");
        this.memId = json.optInt("mem_id");
        this.constId = json.optInt("const_id");
        // optString hands Utils.properString "" when the key is absent.
        this.htCode = Utils.properString(json.optString("ht_code"));
        // A missing or non-numeric capture_date gives 0.
        this.captureDate = json.optLong("capture_date");
        this.value1 = Utils.properString(json.optString("value_1"));
        this.value2 = Utils.properString(json.optString("value_2"));
        this.notes = Utils.properString(json.optString("notes"));
    }

    public String getHtCode() {
        return htCode;
    }

    public long getCaptureDate() {
        return captureDate;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }
}
