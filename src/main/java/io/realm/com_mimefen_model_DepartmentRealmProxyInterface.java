package io.realm;

/**
 * Declares the Realm getter and setter for each of the Department model's four fields: three ints
 * and one String.
 */
public interface com_mimefen_model_DepartmentRealmProxyInterface {
    public int realmGet$deptId();
    public String realmGet$deptName();
    public int realmGet$hcoId();
    public int realmGet$primaryHcp();
    public void realmSet$deptId(int value);
    public void realmSet$deptName(String value);
    public void realmSet$hcoId(int value);
    public void realmSet$primaryHcp(int value);
}
