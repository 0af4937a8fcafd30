// Stand-in for Realm's io.realm.RealmQuery: the served realm-android-library needs its native core,
// which cannot load in a JVM (see Realm.java). Only the operators the app uses. Conditions are
// joined by AND; or() starts a new alternative in the current group (AND binds tighter than OR, as
// in Realm), and beginGroup()/endGroup() nest a group as one condition.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<E> table;
    /** Open groups, innermost first; a group is a list of alternatives, each a list of conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    RealmQuery(Class<E> clazz, List<E> table) {
        this.clazz = clazz;
        this.table = table;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object object) {
        return group.stream().anyMatch(conditions -> conditions.stream().allMatch(p -> p.test(object)));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    /** A condition on the value of the named field. */
    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        return add(o -> test.test(Realm.get(field, o)));
    }

    /** Orders values as Realm does: null first, numbers by value, the rest by their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean integral = !(a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double);
            return integral ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean same(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : Objects.equals(a, b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = groups.pop();
        return add(o -> matches(group, o));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(clazz);
        List<List<Predicate<Object>>> root = groups.getLast();
        for (E object : table) {
            if (matches(root, object)) {
                results.add(object);
            }
        }
        return results;
    }

    public E findFirst() {
        List<List<Predicate<Object>>> root = groups.getLast();
        for (E object : table) {
            if (matches(root, object)) {
                return object;
            }
        }
        return null;
    }

    public long count() {
        return findAll().size();
    }
}
