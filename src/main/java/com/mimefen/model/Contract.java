/*
 * Realm-stored record holding a title, an intro text and an ordered RealmList of BulletPoint
 * objects, with plain getters and setters, no primary key and no JSON parsing.
 */
package com.mimefen.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Contract extends RealmObject{
    private String title;
    private String intro;
    private RealmList<BulletPoint> bulletPoints;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public RealmList<BulletPoint> getBulletPoints() {
        return bulletPoints;
    }

    public void setBulletPoints(RealmList<BulletPoint> bulletPoints) {
        this.bulletPoints = bulletPoints;
    }
}
