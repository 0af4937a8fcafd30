package io.realm;

/**
 * Declares the Realm accessors for the ConsultService model, a getter and a setter of the same
 * type for each stored field.
 */
public interface com_mimefen_model_ConsultServiceRealmProxyInterface {
    public int realmGet$constId();
    public String realmGet$desc();
    public int realmGet$hcoId();
    public int realmGet$hcpId();
    public int realmGet$hcpsId();
    public int realmGet$memId();
    public int realmGet$quantity();
    public int realmGet$servId();
    /**
     * serviceFee is a double while quantity is an int, so quantity 2 times serviceFee 150.5 gives
     * 301.0 as a double. servId and srvId are two distinct int fields with their own setters.
     */
    public double realmGet$serviceFee();
    public String realmGet$serviceName();
    public int realmGet$srvId();
    public String realmGet$status();
    public String realmGet$teethChart();
    public int realmGet$userId();
    public void realmSet$constId(int value);
    public void realmSet$desc(String value);
    public void realmSet$hcoId(int value);
    public void realmSet$hcpId(int value);
    public void realmSet$hcpsId(int value);
    public void realmSet$memId(int value);
    public void realmSet$quantity(int value);
    public void realmSet$servId(int value);
    public void realmSet$serviceFee(double value);
    public void realmSet$serviceName(String value);
    public void realmSet$srvId(int value);
    public void realmSet$status(String value);
    public void realmSet$teethChart(String value);
    public void realmSet$userId(int value);
}
