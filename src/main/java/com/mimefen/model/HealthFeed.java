/*
 * Holds one health-feed item as a Realm-stored object keyed by artId, built either empty or from a
 * server JSON object. The JSON constructor maps keys such as "art_id", "views" and "hcp_id" onto
 * the art-prefixed fields, defaulting missing text to "", missing counts to 0 and type to
 * "article". The constructor leaves userLike and userShare null, and every field is read and
 * written through its realmGet$/realmSet$ pair.
 */
package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.com_mimefen_model_HealthFeedRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthFeed extends RealmObject implements com_mimefen_model_HealthFeedRealmProxyInterface {

    /**
     * Primary key, read as a string and converted by Utils.properInt; a missing "art_id" gives 0,
     * so every item built without it shares key 0.
     */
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

    /**
     * No-argument constructor required by Realm; it leaves the strings null and the counts 0,
     * unlike the JSON constructor's "" and "article" defaults.
     */
    public HealthFeed() {
    }

    public HealthFeed(JSONObject json) throws JSONException {
        artId = json.has("art_id") ? Utils.properInt(json.getString("art_id")) : 0;
        artTitle = json.has("title") ? json.getString("title") : "";
        artBlobKey = json.has("blob_key") ? json.getString("blob_key") : "";
        artServingUrl = json.has("serving_url") ? json.getString("serving_url") : "";
        artPublishDate = json.has("publish_date") ? json.getString("publish_date") : "";
        artStatus = json.has("status") ? json.getString("status") : "";
        artContent = json.has("content") ? json.getString("content") : "";
        // views and likes use getInt, so a present value that getInt can't convert throws
        // JSONException and no item is built.
        artViewed = json.has("views") ? json.getInt("views") : 0;
        artLikes = json.has("likes") ? json.getInt("likes") : 0;
        // Read from the same "hcp_id" key that HcpProfile uses for its primary key, but here
        // through getString and Utils.properInt.
        docHcpId = json.has("hcp_id") ? Utils.properInt(json.getString("hcp_id")) : 0;
        // Missing "type" falls back to "article"; any other value is stored without checking.
        type = json.has("type") ? json.getString("type") : "article";
    }

    @Override
    public String realmGet$artBlobKey() {
        return artBlobKey;
    }

    @Override
    public String realmGet$artContent() {
        return artContent;
    }

    @Override
    public int realmGet$artId() {
        return artId;
    }

    @Override
    public int realmGet$artLikes() {
        return artLikes;
    }

    @Override
    public String realmGet$artPublishDate() {
        return artPublishDate;
    }

    @Override
    public String realmGet$artServingUrl() {
        return artServingUrl;
    }

    @Override
    public String realmGet$artStatus() {
        return artStatus;
    }

    @Override
    public String realmGet$artTitle() {
        return artTitle;
    }

    @Override
    public int realmGet$artViewed() {
        return artViewed;
    }

    @Override
    public int realmGet$docHcpId() {
        return docHcpId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userLike() {
        return userLike;
    }

    @Override
    public String realmGet$userShare() {
        return userShare;
    }

    @Override
    public void realmSet$artBlobKey(String artBlobKey) {
        this.artBlobKey = artBlobKey;
    }

    @Override
    public void realmSet$artContent(String artContent) {
        this.artContent = artContent;
    }

    @Override
    public void realmSet$artId(int artId) {
        this.artId = artId;
    }

    @Override
    public void realmSet$artLikes(int artLikes) {
        this.artLikes = artLikes;
    }

    @Override
    public void realmSet$artPublishDate(String artPublishDate) {
        this.artPublishDate = artPublishDate;
    }

    @Override
    public void realmSet$artServingUrl(String artServingUrl) {
        this.artServingUrl = artServingUrl;
    }

    @Override
    public void realmSet$artStatus(String artStatus) {
        this.artStatus = artStatus;
    }

    @Override
    public void realmSet$artTitle(String artTitle) {
        this.artTitle = artTitle;
    }

    @Override
    public void realmSet$artViewed(int artViewed) {
        this.artViewed = artViewed;
    }

    @Override
    public void realmSet$docHcpId(int docHcpId) {
        this.docHcpId = docHcpId;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Nothing in the JSON constructor fills userLike or userShare, so these setters or the public
     * fields are the only ways shown to give them a value.
     */
    @Override
    public void realmSet$userLike(String userLike) {
        this.userLike = userLike;
    }

    @Override
    public void realmSet$userShare(String userShare) {
        this.userShare = userShare;
    }
}
