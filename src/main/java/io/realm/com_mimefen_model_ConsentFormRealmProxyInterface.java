/*
 * Declares realmGet$/realmSet$ pairs for a consent form: six int ids and twelve strings, covering
 * text sections, service and department names, status, photo, serving URL, consent date and a
 * first and last name.
 */
package io.realm;

public interface com_mimefen_model_ConsentFormRealmProxyInterface {
    /**
     * All ids are primitive ints, so none can be null; an absent id can only show up as some int
     * value.
     */
    public int realmGet$cfmId();
    public void realmSet$cfmId(int value);
    public int realmGet$hcoId();
    public void realmSet$hcoId(int value);
    public int realmGet$hcfId();
    public void realmSet$hcfId(int value);
    public int realmGet$memId();
    public void realmSet$memId(int value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public int realmGet$servId();
    public void realmSet$servId(int value);
    public String realmGet$departmentName();
    public void realmSet$departmentName(String value);
    public String realmGet$generalInfo();
    public void realmSet$generalInfo(String value);
    public String realmGet$introPara();
    public void realmSet$introPara(String value);
    public String realmGet$sideEffects();
    public void realmSet$sideEffects(String value);
    public String realmGet$consent();
    public void realmSet$consent(String value);
    public String realmGet$serviceName();
    public void realmSet$serviceName(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$servingUrl();
    public void realmSet$servingUrl(String value);
    /**
     * consentDate is a String, so this interface imposes no date format or ordering.
     */
    public String realmGet$consentDate();
    public void realmSet$consentDate(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
}
