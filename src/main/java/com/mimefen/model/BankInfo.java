/*
 * Holds one set of bank account details as a Realm model, filled either field by field or straight
 * from a JSON object. Public getters and setters route through the realmGet$/realmSet$ accessor
 * pairs. A Realm proxy subclass can therefore back them with the database, while an unmanaged
 * instance simply reads and writes its private fields.
 */
package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.com_mimefen_model_BankInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class BankInfo extends RealmObject implements com_mimefen_model_BankInfoRealmProxyInterface {

    private int hcpId;
    private String beneficiaryName;
    private String accountNumber;
    private String ifscCode;
    private String bankName;
    private String branchCode;
    private String cityName;


    //Default constructor
    public BankInfo() {
        // When Realm instantiates its managed proxy subclass, the proxy's object context is
        // injected here before any accessor runs; plain instances skip this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //Custom constructor. Using JSONObject to init the class directly.
    public BankInfo(JSONObject jsonObject) throws JSONException {
        // Injection happens first, as in the default constructor, because the setters below may
        // dispatch to proxy accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every key is optional. A missing hcp_id becomes 0, and missing text keys become the
        // literal "NA" rather than null or empty. The id is read as a string and converted by
        // Utils.properInt instead of getInt.
        setHcpId(jsonObject.has("hcp_id") ? Utils.properInt(jsonObject.getString("hcp_id")) : 0);
        setBeneficiaryName(jsonObject.has("beneficiary_name") ? jsonObject.getString("beneficiary_name") : "NA");
        setAccountNumber(jsonObject.has("account_number") ? jsonObject.getString("account_number") : "NA");
        setIfscCode(jsonObject.has("ifsc_code") ? jsonObject.getString("ifsc_code") : "NA");
        setBankName(jsonObject.has("bank_name") ? jsonObject.getString("bank_name") : "NA");
        // The JSON keys here are "branch" and "city", which do not match the branchCode and
        // cityName field names.
        setBranchCode(jsonObject.has("branch") ? jsonObject.getString("branch") : "NA");
        setCityName(jsonObject.has("city") ? jsonObject.getString("city") : "NA");
    }

    //Get/Set methods

    public int getHcpId() {
        // Getters call realmGet$ rather than reading the field, so a managed proxy's override is
        // the one used.
        return realmGet$hcpId();
    }

    public void setHcpId(int mHcpId) {
        realmSet$hcpId(mHcpId);
    }

    public String getBeneficiaryName() {
        return realmGet$beneficiaryName();
    }

    public void setBeneficiaryName(String mBeneficiaryName) {
        realmSet$beneficiaryName(mBeneficiaryName);
    }

    public String getAccountNumber() {
        return realmGet$accountNumber();
    }

    public void setAccountNumber(String mAccountNumber) {
        realmSet$accountNumber(mAccountNumber);
    }

    public String getIfscCode() {
        return realmGet$ifscCode();
    }

    public void setIfscCode(String mIfscCode) {
        realmSet$ifscCode(mIfscCode);
    }

    public String getBankName() {
        return realmGet$bankName();
    }

    public void setBankName(String mBankName) {
        realmSet$bankName(mBankName);
    }

    public String getBranchCode() {
        return realmGet$branchCode();
    }

    public void setBranchCode(String mBranchCode) {
        realmSet$branchCode(mBranchCode);
    }

    public String getCityName() {
        return realmGet$cityName();
    }

    public void setCityName(String mCityName) {
        realmSet$cityName(mCityName);
    }

    /**
     * These accessors read and write the fields directly; a Realm proxy overrides them, so they
     * act as written only on unmanaged objects.
     */
    @Override
    public String realmGet$accountNumber() {
        return accountNumber;
    }

    @Override
    public String realmGet$bankName() {
        return bankName;
    }

    @Override
    public String realmGet$beneficiaryName() {
        return beneficiaryName;
    }

    @Override
    public String realmGet$branchCode() {
        return branchCode;
    }

    @Override
    public String realmGet$cityName() {
        return cityName;
    }

    @Override
    public int realmGet$hcpId() {
        return hcpId;
    }

    @Override
    public String realmGet$ifscCode() {
        return ifscCode;
    }

    @Override
    public void realmSet$accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public void realmSet$bankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public void realmSet$beneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    @Override
    public void realmSet$branchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    @Override
    public void realmSet$cityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public void realmSet$hcpId(int hcpId) {
        this.hcpId = hcpId;
    }

    @Override
    public void realmSet$ifscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }
}
