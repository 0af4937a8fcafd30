package io.realm;

/**
 * Declares the Realm accessors for the Patient model: four String fields, one int and one boolean,
 * each with a getter and setter.
 */
public interface com_mimefen_model_PatientRealmProxyInterface {
    public String realmGet$email();
    public String realmGet$fullName();
    public String realmGet$mobileNo();
    /**
     * needToInvite is a primitive boolean, false on a new object until set.
     */
    public boolean realmGet$needToInvite();
    public String realmGet$servingUrl();
    public int realmGet$userId();
    public void realmSet$email(String value);
    public void realmSet$fullName(String value);
    public void realmSet$mobileNo(String value);
    public void realmSet$needToInvite(boolean value);
    public void realmSet$servingUrl(String value);
    public void realmSet$userId(int value);
}
