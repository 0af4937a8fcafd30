package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and set directly, with no accessors. Start and end times and the day of week
 * stay as the server's strings, unparsed.
 */
public class HcoRoom extends RealmObject {
    @PrimaryKey
    public int roomId;
    public int dptId;
    // fk to table hco_room
    public int hcoRId;
    public String roomName;
    public String startTime;
    public String endTime;
    public String location;
    public String roomType;
    public String dayOfWeek;

    public HcoRoom() {
    }

    /**
     * Absent keys default to 0 or an empty string, and a present key with a wrong-typed value
     * throws JSONException. A room without room_id gets primary key 0.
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
}
