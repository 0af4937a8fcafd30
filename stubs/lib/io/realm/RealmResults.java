// Stand-in for Realm's io.realm.RealmResults: the served realm-android-library needs its native
// core, which cannot load in a JVM (see Realm.java). A list of the stored objects a query matched,
// taken when the query ran (not live).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Class<E> clazz;

    RealmResults(Class<E> clazz) {
        this.clazz = clazz;
    }

    /** A query over these results only. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(clazz, this);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** A sorted copy; the first field decides, the next ones break ties. */
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<E> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = Realm.field(clazz, fieldNames[i]);
            Comparator<E> byField = (a, b) -> RealmQuery.compare(Realm.get(field, a), Realm.get(field, b));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        RealmResults<E> sorted = new RealmResults<>(clazz);
        sorted.addAll(this);
        sorted.sort(order);
        return sorted;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /** Deletes every object of these results from the store; true if there was any. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E object : this) {
            object.deleteFromRealm();
        }
        clear();
        return any;
    }
}
