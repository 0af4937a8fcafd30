/*
 * Holds one consultation file record stored in Realm under an integer file id, with hcp, const,
 * mem and user ids, descriptive text, storage references and a document date. The JSON constructor
 * fills each field from an optional snake_case key. A missing numeric key gives 0 and a missing
 * string key gives "", while document_date is read as a string and converted through
 * ParseUtils.parseLong. The no-arg constructor leaves every field at its Java default.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultFile extends RealmObject {
    /**
     * fileId is the Realm primary key; a JSON object without file_id yields 0 as the key.
     */
    @PrimaryKey
    private int fileId;
    private int hcpId, constId, memId, userId;
    private String desc, servingUrl, blobKey, fileType;
    /**
     * Stored as a long converted from the document_date string, and 0 when that key is absent.
     */
    private long documentDate;
    private String title, documentType, createdAt;

    /**
     * Realm needs this public no-arg constructor; all String fields stay null and all numbers 0
     * until set.
     */
    public ConsultFile() {
    }

    /**
     * getInt throws JSONException when a present numeric key holds a value that cannot be
     * converted to an int, so one malformed id aborts the whole construction.
     */
    public ConsultFile(JSONObject fileObject) throws JSONException {
        setHcpId(fileObject.has("hcp_id") ? fileObject.getInt("hcp_id") : 0);
        setFileId(fileObject.has("file_id") ? fileObject.getInt("file_id") : 0);
        setConstId(fileObject.has("const_id") ? fileObject.getInt("const_id") : 0);
        setMemId(fileObject.has("mem_id") ? fileObject.getInt("mem_id") : 0);
        setUserId(fileObject.has("user_id") ? fileObject.getInt("user_id") : 0);
        setDesc(fileObject.has("description") ? fileObject.getString("description") : "");
        setServingUrl(fileObject.has("serving_url") ? fileObject.getString("serving_url") : "");
        setBlobKey(fileObject.has("blob_key") ? fileObject.getString("blob_key") : "");
        setFileType(fileObject.has("file_type") ? fileObject.getString("file_type") : "");
        // document_date is fetched with getString even when the JSON holds a number, then
        // ParseUtils.parseLong turns that text into the long stored in documentDate.
        setDocumentDate(fileObject.has("document_date") ? ParseUtils.parseLong(fileObject.getString("document_date")) : 0);
        setTitle(fileObject.has("title") ? fileObject.getString("title") : "");
        setDocumentType(fileObject.has("document_type") ? fileObject.getString("document_type") : "");
        setCreatedAt(fileObject.has("created_at") ? fileObject.getString("created_at") : "");
    }

    public int getHcpId() {
        return hcpId;
    }

    public void setHcpId(int hcpId) {
        this.hcpId = hcpId;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public int getConstId() {
        return constId;
    }

    public void setConstId(int constId) {
        this.constId = constId;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public void setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
    }

    public String getBlobKey() {
        return blobKey;
    }

    public void setBlobKey(String blobKey) {
        this.blobKey = blobKey;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public long getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(long documentDate) {
        this.documentDate = documentDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


}
