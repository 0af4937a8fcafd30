/*
 * Declares a realmGet$/realmSet$ pair for each business-hour field: three int ids and eight
 * strings. The day, hours and created or updated values are all plain Strings, so this interface
 * enforces no time or date format.
 */
package io.realm;

public interface com_mimefen_model_BusinessHourRealmProxyInterface {
    /**
     * All three ids are primitive ints, so none can be null.
     */
    public int realmGet$bhId();
    public void realmSet$bhId(int value);
    public int realmGet$hcpId();
    public void realmSet$hcpId(int value);
    public int realmGet$hcoId();
    public void realmSet$hcoId(int value);
    public String realmGet$dayOfW();
    public void realmSet$dayOfW(String value);
    public String realmGet$startHours();
    public void realmSet$startHours(String value);
    public String realmGet$endHours();
    public void realmSet$endHours(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public String realmGet$updateAt();
    public void realmSet$updateAt(String value);
}
