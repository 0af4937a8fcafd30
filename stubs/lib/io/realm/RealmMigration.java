// Compile-only stand-in for Realm's schema API, used by com.mimefen.continuacdc.MigrationRealm: the
// served realm-android-library needs its native core, which cannot load in a JVM (see Realm.java).
// The in-memory store never meets an older file, so no migration ever runs and nothing implements
// this.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
