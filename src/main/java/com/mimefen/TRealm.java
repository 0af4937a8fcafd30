/*
 * Opens a separate Realm file named "temp.realm" that shares the app's schema version and
 * migration. Each call returns an instance that the caller must close.
 */
package com.mimefen;

import com.mimefen.continuacdc.ContinuaCDCApp;
import com.mimefen.continuacdc.MigrationRealm;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class TRealm {

    public static Realm getTempRealm(){
        return Realm.getInstance(new RealmConfiguration.Builder()
                .name("temp.realm")
                .schemaVersion(ContinuaCDCApp.SCHEMA_VERSION)
                .migration(new MigrationRealm())
                .deleteRealmIfMigrationNeeded()
                .build());

    }

}
