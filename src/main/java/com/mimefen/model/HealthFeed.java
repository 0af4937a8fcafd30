package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stored in Realm with artId as the primary key. Feeds parsed without "art_id" all get key 0 and
 * collide.
 */
public class HealthFeed extends RealmObject {

    @PrimaryKey
    public int artId;
    public int artViewed;
    public int artLikes;
    public int docHcpId;
    public String artTitle;
    public String artBlobKey;
    public String artServingUrl;
    public String artPublishDate;
    public String artStatus;
    public String artContent;
    public String userLike;
    public String userShare;
    public String type;

    public HealthFeed() {
    }

    public HealthFeed(JSONObject json) throws JSONException {
        // Read as a string and converted, so ids sent either as numbers or as strings are
        // accepted.
        artId = json.has("art_id") ? Utils.properInt(json.getString("art_id")) : 0;
        artTitle = json.has("title") ? json.getString("title") : "";
        artBlobKey = json.has("blob_key") ? json.getString("blob_key") : "";
        artServingUrl = json.has("serving_url") ? json.getString("serving_url") : "";
        artPublishDate = json.has("publish_date") ? json.getString("publish_date") : "";
        artStatus = json.has("status") ? json.getString("status") : "";
        artContent = json.has("content") ? json.getString("content") : "";
        artViewed = json.has("views") ? json.getInt("views") : 0;
        artLikes = json.has("likes") ? json.getInt("likes") : 0;
        docHcpId = json.has("hcp_id") ? Utils.properInt(json.getString("hcp_id")) : 0;
        // Defaults to "article" when the server sends no type.
        type = json.has("type") ? json.getString("type") : "article";
    }
}
