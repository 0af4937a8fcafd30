// Stand-in for Realm's io.realm.internal.RealmObjectProxy: the served realm-android-library needs
// its native core, which cannot load in a JVM (see io.realm.Realm). Only the member the models
// call; the in-memory store keeps the model objects themselves, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
