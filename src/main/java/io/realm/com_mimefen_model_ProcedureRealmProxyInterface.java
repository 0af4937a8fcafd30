package io.realm;

/**
 * Declares the Realm getter and setter for each of the Procedure model's five fields, three int
 * ids and two String names, with matching types.
 */
public interface com_mimefen_model_ProcedureRealmProxyInterface {
    public int realmGet$dptId();
    public int realmGet$hcoId();
    public String realmGet$procedureName();
    public String realmGet$procedureType();
    public int realmGet$servId();
    public void realmSet$dptId(int value);
    public void realmSet$hcoId(int value);
    public void realmSet$procedureName(String value);
    public void realmSet$procedureType(String value);
    public void realmSet$servId(int value);
}
