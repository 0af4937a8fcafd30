// Stand-in for Realm's io.realm.RealmObject: the served realm-android-library needs its native
// core, which cannot load in a JVM (see Realm.java). A model object is managed while it sits in
// one of the store's lists.
package io.realm;

import java.util.List;

public abstract class RealmObject {

    /** The store's list for this class while managed; null for an unmanaged object. */
    List<RealmObject> table;

    public final void deleteFromRealm() {
        if (table == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        table.removeIf(o -> o == this);
    }

    /** An unmanaged object is valid; a managed one until it is deleted. */
    public final boolean isValid() {
        return table == null || table.stream().anyMatch(o -> o == this);
    }
}
