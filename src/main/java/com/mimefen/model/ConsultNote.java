/*
 * Parses one consult note from server JSON into a Realm row. createdDate stays as the server's
 * text and is not parsed into a date.
 */
package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * Realm model of a note written on a consult, keyed by noteId. A missing key gives 0 or "".
 */
public class ConsultNote extends RealmObject {

    /**
     * A note whose JSON lacks note_id gets 0, so all such notes share one key.
     */
    @PrimaryKey
    private int noteId;
    private int constId;
    private int memId;
    private int hcpId;
    private String note;
    private String createdDate;

    /**
     * Realm builds objects through this no-argument constructor.
     */
    public ConsultNote() {
    }

    public ConsultNote(JSONObject json) {
        this.noteId = json.optInt("note_id");
        this.constId = json.optInt("const_id");
        this.memId = json.optInt("mem_id");
        this.hcpId = json.optInt("hcp_id");
        this.note = Utils.properString(json.optString("note"));
        this.createdDate = Utils.properString(json.optString("created_date"));
    }

    public int getNoteId() {
        return noteId;
    }

    public String getNote() {
        return note;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
