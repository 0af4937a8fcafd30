package io.realm;

/**
 * Declares the Realm accessors for the HcpProfessional model, one getter and one setter per field.
 * Every field is a String except hcpId.
 */
public interface com_mimefen_model_HcpProfessionalRealmProxyInterface {
    public String realmGet$country();
    public String realmGet$createdAt();
    public String realmGet$createdBy();
    public String realmGet$email();
    public String realmGet$firstName();
    /**
     * hcpId, a primitive int, can never be null and reads 0 when left unset on a new object,
     * unlike the String fields around it.
     */
    public int realmGet$hcpId();
    public String realmGet$lastName();
    public String realmGet$licenceNumber();
    public String realmGet$mobile();
    /**
     * roles is one String, not a list, so any number of roles shares a single stored value and is
     * replaced as a whole by realmSet$roles.
     */
    public String realmGet$roles();
    public String realmGet$speciality();
    public String realmGet$state();
    public String realmGet$status();
    public String realmGet$title();
    public String realmGet$updatedAt();
    public String realmGet$updatedBy();
    public String realmGet$xmppUsername();
    public void realmSet$country(String value);
    public void realmSet$createdAt(String value);
    public void realmSet$createdBy(String value);
    public void realmSet$email(String value);
    public void realmSet$firstName(String value);
    public void realmSet$hcpId(int value);
    public void realmSet$lastName(String value);
    public void realmSet$licenceNumber(String value);
    public void realmSet$mobile(String value);
    public void realmSet$roles(String value);
    public void realmSet$speciality(String value);
    public void realmSet$state(String value);
    public void realmSet$status(String value);
    public void realmSet$title(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$updatedBy(String value);
    public void realmSet$xmppUsername(String value);
}
