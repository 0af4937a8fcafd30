// Stand-in for Realm's io.realm.RealmList: the served realm-android-library needs its native core,
// which cannot load in a JVM (see Realm.java). A plain list, copied deeply with its owner.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
