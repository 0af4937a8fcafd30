/*
 * Stores one text bullet as a Realm model, with its getter and setter routed through the
 * realmGet$/realmSet$ pair that a Realm proxy can override.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.com_mimefen_model_BulletPointRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BulletPoint extends RealmObject implements com_mimefen_model_BulletPointRealmProxyInterface {

    private String bullet;

    public BulletPoint() {
        // Injects the Realm object context when this instance is a managed proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBullet() {
        return realmGet$bullet();
    }

    public void setBullet(String bullet) {
        realmSet$bullet(bullet);
    }

    @Override
    public String realmGet$bullet() {
        return bullet;
    }

    @Override
    public void realmSet$bullet(String bullet) {
        this.bullet = bullet;
    }
}
