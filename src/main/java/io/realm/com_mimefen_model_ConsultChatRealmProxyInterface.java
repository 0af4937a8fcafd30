/*
 * Declares the getter and setter pair Realm binds to each stored field of the ConsultChat model,
 * one realmGet$ and one realmSet$ per field with matching types. Realm's proxy for the model
 * implements these. On a managed object each call reads or writes the database directly, and a
 * realmSet$ call outside a write transaction makes Realm throw.
 */
package io.realm;

public interface com_mimefen_model_ConsultChatRealmProxyInterface {
    public String realmGet$blobKey();
    /**
     * Call duration, callTimeStamp and sentTime are long, while createdAt and readTime are String.
     * Longs compare numerically and Strings compare lexically, so the two kinds of time field do
     * not sort the same way.
     */
    public long realmGet$callDurationInSecond();
    public String realmGet$callId();
    public long realmGet$callTimeStamp();
    public String realmGet$chatAction();
    public int realmGet$chatId();
    public String realmGet$chatStatus();
    public int realmGet$constId();
    public String realmGet$createdAt();
    public String realmGet$fileType();
    public int realmGet$hcpId();
    public int realmGet$memId();
    public String realmGet$message();
    public String realmGet$messageRead();
    public String realmGet$messageSent();
    public String realmGet$readTime();
    public String realmGet$sender();
    public long realmGet$sentTime();
    public String realmGet$servingUrl();
    public String realmGet$stanzaId();
    public int realmGet$userId();
    public void realmSet$blobKey(String value);
    public void realmSet$callDurationInSecond(long value);
    public void realmSet$callId(String value);
    public void realmSet$callTimeStamp(long value);
    public void realmSet$chatAction(String value);
    public void realmSet$chatId(int value);
    public void realmSet$chatStatus(String value);
    public void realmSet$constId(int value);
    public void realmSet$createdAt(String value);
    public void realmSet$fileType(String value);
    public void realmSet$hcpId(int value);
    public void realmSet$memId(int value);
    public void realmSet$message(String value);
    public void realmSet$messageRead(String value);
    public void realmSet$messageSent(String value);
    public void realmSet$readTime(String value);
    public void realmSet$sender(String value);
    public void realmSet$sentTime(long value);
    public void realmSet$servingUrl(String value);
    public void realmSet$stanzaId(String value);
    public void realmSet$userId(int value);
}
