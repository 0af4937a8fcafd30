// Stand-in for Realm's io.realm.exceptions.RealmException: the served realm-android-library needs
// its native core, which cannot load in a JVM (see io.realm.Realm).
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
