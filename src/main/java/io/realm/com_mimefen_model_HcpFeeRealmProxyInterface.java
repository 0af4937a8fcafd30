package io.realm;

/**
 * Declares the Realm accessors for the HcpFee model, a same-typed getter and setter for each
 * field: int fees and ids, and String currency, description and audit fields.
 */
public interface com_mimefen_model_HcpFeeRealmProxyInterface {
    /**
     * Every fee field, local and USD alike, is an int, so fractions can't be stored. A fee of 99.5
     * must be turned into an int before realmSet$, for example 100 via Math.round.
     */
    public int realmGet$consultFee();
    public int realmGet$consultFeeUSD();
    public String realmGet$createdAt();
    public String realmGet$createdBy();
    public int realmGet$ctId();
    public String realmGet$currency();
    public int realmGet$cvFee();
    public int realmGet$cvFeeUSD();
    public String realmGet$desc();
    /**
     * fuAllowed is an int rather than a boolean, so its setter accepts any int value, not only 0
     * and 1.
     */
    public int realmGet$fuAllowed();
    public int realmGet$fuDay();
    public int realmGet$fuFee();
    public int realmGet$hcoId();
    public int realmGet$hcpFId();
    public int realmGet$hcpId();
    public String realmGet$updatedAt();
    public String realmGet$updatedBy();
    public void realmSet$consultFee(int value);
    public void realmSet$consultFeeUSD(int value);
    public void realmSet$createdAt(String value);
    public void realmSet$createdBy(String value);
    public void realmSet$ctId(int value);
    public void realmSet$currency(String value);
    public void realmSet$cvFee(int value);
    public void realmSet$cvFeeUSD(int value);
    public void realmSet$desc(String value);
    public void realmSet$fuAllowed(int value);
    public void realmSet$fuDay(int value);
    public void realmSet$fuFee(int value);
    public void realmSet$hcoId(int value);
    public void realmSet$hcpFId(int value);
    public void realmSet$hcpId(int value);
    public void realmSet$updatedAt(String value);
    public void realmSet$updatedBy(String value);
}
