package io.realm;

/**
 * Declares the Realm getter and setter for each field of the Medicine model; all ten fields are
 * Strings.
 */
public interface com_mimefen_model_MedicineRealmProxyInterface {
    public String realmGet$brandName();
    public String realmGet$composition();
    public String realmGet$dosage();
    public String realmGet$dosageUnits();
    /**
     * Because durationInDays, dosage and frequency are Strings, arithmetic needs parsing:
     * Integer.parseInt("5") gives 5. The Prescription accessors keep durationInDays as a float
     * instead.
     */
    public String realmGet$durationInDays();
    public String realmGet$frequency();
    public String realmGet$frequencyUnit();
    public String realmGet$genericName();
    public String realmGet$medicineName();
    public String realmGet$type();
    public void realmSet$brandName(String value);
    public void realmSet$composition(String value);
    public void realmSet$dosage(String value);
    public void realmSet$dosageUnits(String value);
    public void realmSet$durationInDays(String value);
    public void realmSet$frequency(String value);
    public void realmSet$frequencyUnit(String value);
    public void realmSet$genericName(String value);
    public void realmSet$medicineName(String value);
    public void realmSet$type(String value);
}
