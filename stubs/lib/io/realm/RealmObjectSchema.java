// Compile-only stand-in for Realm's schema API, used by com.mimefen.continuacdc.MigrationRealm: the
// served realm-android-library needs its native core, which cannot load in a JVM (see Realm.java).
// The in-memory store never meets an older file, so no migration ever runs and nothing implements
// this.
package io.realm;

public abstract class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes);

    public abstract RealmObjectSchema removeField(String fieldName);

    public abstract RealmObjectSchema renameField(String currentFieldName, String newFieldName);

    public abstract RealmObjectSchema addPrimaryKey(String fieldName);

    public abstract RealmObjectSchema transform(Function function);

    public abstract RealmFieldType getFieldType(String fieldName);
}
