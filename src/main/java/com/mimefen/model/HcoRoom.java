/*
 * Realm-stored room record keyed by roomId and parsed from a server JSON object, with public
 * fields that are also reachable through the realmGet$ and realmSet$ methods of the imported proxy
 * interface. Each of those methods reads or writes the same-named field directly with no checks.
 * Times, location, room type and day of week are kept as the raw strings from JSON, with no
 * parsing or validation.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.com_mimefen_model_HcoRoomRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class HcoRoom extends RealmObject implements com_mimefen_model_HcoRoomRealmProxyInterface {
    /**
     * Primary key; a JSON object without room_id leaves it 0, so all such rooms share that key.
     */
    @PrimaryKey
    public int roomId;
    public int dptId;
    // fk to table hco_room
    public int hcoRId;
    public String roomName;
    /**
     * Holds the text received under start_time as is; no format is enforced here, and the same
     * goes for endTime.
     */
    public String startTime;
    public String endTime;
    public String location;
    public String roomType;
    public String dayOfWeek;

    /**
     * Public no-argument constructor needed by Realm; string fields stay null until set.
     */
    public HcoRoom() {
    }

    /**
     * Missing keys fall back to 0 or an empty string, and a present key of the wrong type throws
     * JSONException; hcoRId comes from the key hcor_id.
     */
    public HcoRoom(JSONObject jsonObject) throws JSONException {
        roomId = jsonObject.has("room_id") ? jsonObject.getInt("room_id") : 0;
        dptId = jsonObject.has("dpt_id") ? jsonObject.getInt("dpt_id") : 0;
        hcoRId = jsonObject.has("hcor_id") ? jsonObject.getInt("hcor_id") : 0;
        roomName = jsonObject.has("room_name") ? jsonObject.getString("room_name") : "";
        startTime = jsonObject.has("start_time") ? jsonObject.getString("start_time") : "";
        endTime = jsonObject.has("end_time") ? jsonObject.getString("end_time") : "";
        location = jsonObject.has("location") ? jsonObject.getString("location") : "";
        roomType = jsonObject.has("room_type") ? jsonObject.getString("room_type") : "";
        dayOfWeek = jsonObject.has("day_of_week") ? jsonObject.getString("day_of_week") : "";
    }

    /**
     * The accessors below implement the proxy interface by returning or assigning the plain
     * fields, so on this object they and direct field access see the same value.
     */
    @Override
    public String realmGet$dayOfWeek() {
        return dayOfWeek;
    }

    @Override
    public int realmGet$dptId() {
        return dptId;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public int realmGet$hcoRId() {
        return hcoRId;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public int realmGet$roomId() {
        return roomId;
    }

    @Override
    public String realmGet$roomName() {
        return roomName;
    }

    @Override
    public String realmGet$roomType() {
        return roomType;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    /**
     * Setters assign without validation; realmSet$roomId changes the primary key value held by
     * this object.
     */
    @Override
    public void realmSet$dayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public void realmSet$dptId(int dptId) {
        this.dptId = dptId;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$hcoRId(int hcoRId) {
        this.hcoRId = hcoRId;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$roomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public void realmSet$roomName(String roomName) {
        this.roomName = roomName;
    }

    @Override
    public void realmSet$roomType(String roomType) {
        this.roomType = roomType;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }
}
