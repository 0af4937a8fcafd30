/*
 * Declares realmGet$/realmSet$ pairs for bank account details: one int hcpId and six strings.
 * Account number, branch code and IFSC code are Strings, so values with leading zeros or letters
 * keep their exact form, which an int field could not.
 */
package io.realm;

public interface com_mimefen_model_BankInfoRealmProxyInterface {
    public int realmGet$hcpId();
    public void realmSet$hcpId(int value);
    public String realmGet$bankName();
    public void realmSet$bankName(String value);
    public String realmGet$branchCode();
    public void realmSet$branchCode(String value);
    public String realmGet$accountNumber();
    public void realmSet$accountNumber(String value);
    public String realmGet$ifscCode();
    public void realmSet$ifscCode(String value);
    public String realmGet$beneficiaryName();
    public void realmSet$beneficiaryName(String value);
    public String realmGet$cityName();
    public void realmSet$cityName(String value);
}
