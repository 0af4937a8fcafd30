// Stand-in for Realm (io.realm.Realm): the served realm-android-library needs its native core,
// which cannot load in a JVM, so no job could store anything. Only the members the app calls.
// One store in memory per configuration name; a store keeps the model objects themselves, one list
// per model class. Objects that copyToRealm*/createObject add and that queries return are the
// stored instances, so their setters change the store; copyFromRealm returns deep copies. Fields
// are read by name through reflection, the primary key is the field marked @PrimaryKey. Writers
// are serialised by the store's lock; a transaction that throws is not rolled back. No change
// notifications: the app registers no listener.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<?>, List<RealmObject>> tables = new ConcurrentHashMap<>();

        List<RealmObject> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new CopyOnWriteArrayList<>());
        }
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    // One worker runs the async transactions in the order they were asked for.
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async");
        t.setDaemon(true);
        return t;
    });
    private static volatile RealmConfiguration defaultConfiguration;

    // As in Realm, a thread gets one instance per configuration, counted: it closes with its last
    // close().
    private static final ThreadLocal<Map<String, Realm>> THREAD_INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private final Store store;
    private final String name;
    private final Map<String, Realm> threadInstances;
    private volatile int openCount;

    private Realm(Store store, String name, Map<String, Realm> threadInstances) {
        this.store = store;
        this.name = name;
        this.threadInstances = threadInstances;
    }

    public static void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * Only the configuration's name picks the store here, while Realm compares the whole
     * configuration and throws when a different one opens the same file.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        return open(configuration.name);
    }

    private static Realm open(String name) {
        Map<String, Realm> instances = THREAD_INSTANCES.get();
        Realm realm = instances.get(name);
        if (realm == null) {
            synchronized (STORES) {
                realm = new Realm(STORES.computeIfAbsent(name, n -> new Store()), name, instances);
            }
            instances.put(name, realm);
        }
        realm.openCount++;
        return realm;
    }

    /**
     * Here any thread may close an instance, and extra calls do nothing; Realm throws when an
     * instance is closed from a thread other than the one that opened it.
     */
    @Override
    public void close() {
        if (openCount > 0 && --openCount == 0) {
            threadInstances.remove(name);
        }
    }

    public boolean isClosed() {
        return openCount == 0;
    }

    /**
     * Only the open count is checked, not the thread; Realm also throws when an instance is used
     * on a thread other than its own.
     */
    private void checkOpen() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, table(clazz));
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        store.writeLock.lock();
        try {
            transaction.execute(this);
        } finally {
            store.writeLock.unlock();
        }
    }

    /** Runs the transaction on a worker thread with its own instance, closed afterwards. */
    public void executeTransactionAsync(Transaction transaction) {
        runAsync(transaction, () -> { }, e -> Log.e("Realm", "Async transaction failed", e));
    }

    /** As above; the outcome is reported on the calling thread's looper. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Handler handler = new Handler(Looper.myLooper());
        runAsync(transaction, () -> handler.post(onSuccess::onSuccess), e -> handler.post(() -> onError.onError(e)));
    }

    private void runAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        checkOpen();
        ASYNC.execute(() -> {
            Realm bgRealm = open(name);
            try {
                bgRealm.executeTransaction(transaction);
                onSuccess.onSuccess();
            } catch (Throwable e) {
                onError.onError(e);
            } finally {
                bgRealm.close();
            }
        });
    }

    /**
     * No write transaction is required here or in the other writing methods below, while Realm
     * throws IllegalStateException when data is changed outside one.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        if (isManagedHere(object)) {
            return object;
        }
        if (findByPrimaryKey(object) != null) {
            throw new RealmException("Primary key value already exists: " + get(primaryKey(object.getClass()), object));
        }
        return add(copy(object));
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (isManagedHere(object)) {
            return object;
        }
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        E stored = findByPrimaryKey(object);
        if (stored == null) {
            return add(copy(object));
        }
        copyFields(object, stored);
        return stored;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        return add(newInstance(clazz));
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = newInstance(clazz);
        try {
            primaryKey(clazz).set(object, primaryKeyValue);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
        if (findByPrimaryKey(object) != null) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue);
        }
        return add(object);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        table(clazz).clear();
    }

    public void deleteAll() {
        for (List<RealmObject> table : store.tables.values()) {
            table.clear();
        }
    }

    /**
     * Realm accepts only valid managed objects here and throws IllegalArgumentException for
     * others; this stub copies any object, managed or not.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> List<E> table(Class<E> clazz) {
        return (List<E>) store.table(clazz);
    }

    private boolean isManagedHere(RealmObject object) {
        return object.table != null && object.table == store.tables.get(object.getClass());
    }

    private <E extends RealmObject> E add(E object) {
        for (Field f : fields(object.getClass())) {   // as in Realm, a managed list is never null
            try {
                if (f.getType() == RealmList.class && f.get(object) == null) f.set(object, new RealmList<>());
            } catch (IllegalAccessException e) {
                throw new RealmException(e.toString());
            }
        }
        object.table = store.table(object.getClass());
        object.table.add(object);
        return object;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E findByPrimaryKey(E object) {
        Field key = primaryKey(object.getClass());
        if (key == null) {
            return null;
        }
        Object value = get(key, object);
        for (RealmObject stored : store.table(object.getClass())) {
            if (Objects.equals(get(key, stored), value)) {
                return (E) stored;
            }
        }
        return null;
    }

    // ---- reflection over the model classes, shared with RealmQuery and RealmResults

    /** The persisted fields of a model class, those of its superclasses below RealmObject too. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName() + ": " + e);
        }
    }

    /** A deep, unmanaged copy: linked objects and lists are copied too. */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        E copy = newInstance((Class<E>) object.getClass());
        copyFields(object, copy);
        return copy;
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field f : fields(from.getClass())) {
                f.set(to, copyValue(f.get(from)));
            }
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value) {
        if (value instanceof RealmObject) {
            return copy(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<Object>) value) {
                list.add(copyValue(item));
            }
            return list;
        }
        return value;
    }
}
