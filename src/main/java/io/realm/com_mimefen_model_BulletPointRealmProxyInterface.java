/*
 * Accessor pair for the bullet string, implemented by com_mimefen_model_BulletPointRealmProxy,
 * which casts objects to this type.
 */
package io.realm;

public interface com_mimefen_model_BulletPointRealmProxyInterface {
    public String realmGet$bullet();
    public void realmSet$bullet(String value);
}
