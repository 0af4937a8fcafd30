// Stand-in for Realm's io.realm.Sort: the served realm-android-library needs its native core,
// which cannot load in a JVM (see Realm.java).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
