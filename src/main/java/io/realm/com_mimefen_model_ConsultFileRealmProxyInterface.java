/*
 * Lists the Realm get and set accessors for each stored field of the ConsultFile model; each
 * getter has a setter with the same name and type.
 */
package io.realm;

public interface com_mimefen_model_ConsultFileRealmProxyInterface {
    public String realmGet$blobKey();
    public int realmGet$constId();
    public String realmGet$createdAt();
    public String realmGet$desc();
    /**
     * documentDate is the only long field here, so it compares numerically, while createdAt holds
     * its date as a String and compares as text.
     */
    public long realmGet$documentDate();
    public String realmGet$documentType();
    public int realmGet$fileId();
    public String realmGet$fileType();
    public int realmGet$hcpId();
    public int realmGet$memId();
    public String realmGet$servingUrl();
    public String realmGet$title();
    public int realmGet$userId();
    public void realmSet$blobKey(String value);
    public void realmSet$constId(int value);
    public void realmSet$createdAt(String value);
    public void realmSet$desc(String value);
    public void realmSet$documentDate(long value);
    public void realmSet$documentType(String value);
    public void realmSet$fileId(int value);
    public void realmSet$fileType(String value);
    public void realmSet$hcpId(int value);
    public void realmSet$memId(int value);
    public void realmSet$servingUrl(String value);
    public void realmSet$title(String value);
    public void realmSet$userId(int value);
}
