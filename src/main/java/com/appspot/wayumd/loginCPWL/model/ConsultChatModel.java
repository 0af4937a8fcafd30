/*
 * Maps one chat message to and from JSON. Each field is bound through its Key annotation to a
 * snake_case JSON name, and JSON keys with no matching field are still kept by GenericJson as
 * generic entries. Every value is held as a String, timestamps included, apart from two Boolean
 * flags, so no dates or numbers are parsed here. Setters return this so a message can be built in
 * one chained expression.
 */
package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ConsultChatModel extends GenericJson {
    /**
     * Kept as an opaque string; this class neither reads nor checks its contents.
     */
    @Key("blob_key")
    private String blobKey;
    @Key("chat_action")
    private String chatAction;
    @Key("chat_id")
    private String chatId;
    /**
     * Like the other id fields in this class, this is only a string, and nothing here ties it to
     * another record.
     */
    @Key("const_id")
    private String constId;
    /**
     * This value, updated_at, sent_time and read_time all stay raw strings, so any formatting or
     * ordering is left to the caller.
     */
    @Key("created_at")
    private String createdAt;
    @Key("created_by_email")
    private String createdByEmail;
    @Key("file_type")
    private String fileType;
    @Key("hcp_id")
    private String hcpId;
    @Key("mem_id")
    private String memId;
    @Key
    private String message;
    /**
     * These Boolean wrappers stay null when the JSON omits the key, which is a different state
     * from false.
     */
    @Key("message_read")
    private Boolean messageRead;
    @Key("message_sent")
    private Boolean messageSent;
    @Key("read_time")
    private String readTime;
    @Key
    private String sender;
    @Key("sent_time")
    private String sentTime;
    @Key("serving_url")
    private String servingUrl;
    @Key("updated_at")
    private String updatedAt;
    @Key("updated_by_email")
    private String updatedByEmail;
    @Key("user_id")
    private String userId;

    public String getBlobKey() {
        return this.blobKey;
    }

    public ConsultChatModel setBlobKey(String blobKey) {
        this.blobKey = blobKey;
        return this;
    }

    public String getChatAction() {
        return this.chatAction;
    }

    public ConsultChatModel setChatAction(String chatAction) {
        this.chatAction = chatAction;
        return this;
    }

    public String getChatId() {
        return this.chatId;
    }

    public ConsultChatModel setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    public String getConstId() {
        return this.constId;
    }

    public ConsultChatModel setConstId(String constId) {
        this.constId = constId;
        return this;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public ConsultChatModel setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getCreatedByEmail() {
        return this.createdByEmail;
    }

    public ConsultChatModel setCreatedByEmail(String createdByEmail) {
        this.createdByEmail = createdByEmail;
        return this;
    }

    public String getFileType() {
        return this.fileType;
    }

    public ConsultChatModel setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    public String getHcpId() {
        return this.hcpId;
    }

    public ConsultChatModel setHcpId(String hcpId) {
        this.hcpId = hcpId;
        return this;
    }

    public String getMemId() {
        return this.memId;
    }

    public ConsultChatModel setMemId(String memId) {
        this.memId = memId;
        return this;
    }

    public String getMessage() {
        return this.message;
    }

    public ConsultChatModel setMessage(String message) {
        this.message = message;
        return this;
    }

    public Boolean getMessageRead() {
        return this.messageRead;
    }

    public ConsultChatModel setMessageRead(Boolean messageRead) {
        this.messageRead = messageRead;
        return this;
    }

    public Boolean getMessageSent() {
        return this.messageSent;
    }

    public ConsultChatModel setMessageSent(Boolean messageSent) {
        this.messageSent = messageSent;
        return this;
    }

    public String getReadTime() {
        return this.readTime;
    }

    public ConsultChatModel setReadTime(String readTime) {
        this.readTime = readTime;
        return this;
    }

    public String getSender() {
        return this.sender;
    }

    public ConsultChatModel setSender(String sender) {
        this.sender = sender;
        return this;
    }

    public String getSentTime() {
        return this.sentTime;
    }

    public ConsultChatModel setSentTime(String sentTime) {
        this.sentTime = sentTime;
        return this;
    }

    public String getServingUrl() {
        return this.servingUrl;
    }

    public ConsultChatModel setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
        return this;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public ConsultChatModel setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public String getUpdatedByEmail() {
        return this.updatedByEmail;
    }

    public ConsultChatModel setUpdatedByEmail(String updatedByEmail) {
        this.updatedByEmail = updatedByEmail;
        return this;
    }

    public String getUserId() {
        return this.userId;
    }

    public ConsultChatModel setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Lets the caller set any field or extra key by its JSON name and keeps the ConsultChatModel
     * type for chaining.
     */
    public ConsultChatModel set(String fieldName, Object value) {
        return (ConsultChatModel) super.set(fieldName, value);
    }

    /**
     * Copies the message through GenericJson and casts the copy back to this type.
     */
    public ConsultChatModel clone() {
        return (ConsultChatModel) super.clone();
    }
}
