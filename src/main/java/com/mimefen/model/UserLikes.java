package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of the likes and shares of one health-tip article, keyed by artId.
 */
public class UserLikes extends RealmObject {

    @PrimaryKey
    private int artId;
    private int likes;
    private int shares;

    /**
     * Realm needs a public no-argument constructor.
     */
    public UserLikes() {
    }

    public int getLikes() {
        return likes;
    }

    public int getShares() {
        return shares;
    }
}
