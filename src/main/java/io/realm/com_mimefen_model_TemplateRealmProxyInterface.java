package io.realm;

/**
 * Accessor pairs for each persisted field of Template, as its generated proxy calls them. rxtId (the
 * primary key), hcpId and hcoId are primitive ints, and every other field a nullable String.
 */
public interface com_mimefen_model_TemplateRealmProxyInterface {
    public int realmGet$rxtId();
    public void realmSet$rxtId(int value);
    public String realmGet$templateName();
    public void realmSet$templateName(String value);
    public String realmGet$diseaseArea();
    public void realmSet$diseaseArea(String value);
    public int realmGet$hcpId();
    public void realmSet$hcpId(int value);
    public int realmGet$hcoId();
    public void realmSet$hcoId(int value);
    public String realmGet$speciality();
    public void realmSet$speciality(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$consultNote();
    public void realmSet$consultNote(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
}
