/*
 * Declares realmGet$/realmSet$ pairs for a clinic record: one int hcoId, sixteen strings for
 * names, location, contact, fees, status and logo URL, and six booleans for offered features and
 * admin status.
 */
package io.realm;

public interface com_mimefen_model_ClinicRealmProxyInterface {
    public int realmGet$hcoId();
    public void realmSet$hcoId(int value);
    public String realmGet$orgName();
    public void realmSet$orgName(String value);
    public String realmGet$orgType();
    public void realmSet$orgType(String value);
    public String realmGet$about();
    public void realmSet$about(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * Flags are primitive booleans, so each reads strictly true or false, with no unknown state.
     */
    public boolean realmGet$onLineConsult();
    public void realmSet$onLineConsult(boolean value);
    public boolean realmGet$assessment();
    public void realmSet$assessment(boolean value);
    /**
     * Fees are Strings in both a local and a USD form, so comparing or summing them needs parsing
     * first; nothing here keeps the two in step.
     */
    public String realmGet$ocFee();
    public void realmSet$ocFee(String value);
    public String realmGet$ocFeeInUSD();
    public void realmSet$ocFeeInUSD(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public boolean realmGet$clinicVisit();
    public void realmSet$clinicVisit(boolean value);
    public boolean realmGet$videoFeature();
    public void realmSet$videoFeature(boolean value);
    public boolean realmGet$voiceFeature();
    public void realmSet$voiceFeature(boolean value);
    /**
     * cvFee and cvFeeInUSD follow the same String pairing as ocFee and ocFeeInUSD.
     */
    public String realmGet$cvFee();
    public void realmSet$cvFee(String value);
    public String realmGet$cvFeeInUSD();
    public void realmSet$cvFeeInUSD(String value);
    public boolean realmGet$isDocAdmin();
    public void realmSet$isDocAdmin(boolean value);
}
