package io.realm;

import com.mimefen.model.BulletPoint;

/**
 * Declares the Realm accessors for the Contract model: two String fields, plus a RealmList of
 * BulletPoint objects that is read and replaced through its own getter and setter.
 */
public interface com_mimefen_model_ContractRealmProxyInterface {
    public RealmList<BulletPoint> realmGet$bulletPoints();
    public String realmGet$intro();
    public String realmGet$title();
    public void realmSet$bulletPoints(RealmList<BulletPoint> value);
    public void realmSet$intro(String value);
    public void realmSet$title(String value);
}
