// Compile-only stand-in for Realm's schema API, used by com.mimefen.continuacdc.MigrationRealm: the
// served realm-android-library needs its native core, which cannot load in a JVM (see Realm.java).
// The in-memory store never meets an older file, so no migration ever runs and nothing implements
// this.
package io.realm;

public abstract class DynamicRealmObject {

    public abstract String getString(String fieldName);

    public abstract int getInt(String fieldName);

    public abstract void setString(String fieldName, String value);

    public abstract void setLong(String fieldName, long value);

    public abstract void setFloat(String fieldName, float value);

    public abstract void setDouble(String fieldName, double value);
}
