// Stand-in for Realm's io.realm.RealmConfiguration: the served realm-android-library needs its
// native core, which cannot load in a JVM (see Realm.java). Only the name picks a store; the
// schema version and migration are kept for nothing, as a store in memory never meets an older
// file.
package io.realm;

public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
